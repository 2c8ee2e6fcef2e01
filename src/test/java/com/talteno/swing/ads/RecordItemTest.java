package com.talteno.swing.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Round trip through serialize and parseFields. A second serialize must give the same string, so
 * no field is lost or shifted between them.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordItemTest {

    @Test
    public void serializedRecordIsReadBackByParseFields() throws Exception {
        // fromJson leaves extra, extraData and targetUrl empty: empty pieces must survive the split
        RecordItem item = new RecordItem();
        item.fromJson(new JSONObject("{\"a\":\"Text\",\"b\":\"http://127.0.0.1:18080/sample.apk\",\"c\":1,"
                + "\"e\":101,\"f\":\"com.example.puzzle\",\"i\":5000,\"l\":\"a.png;b.png\",\"t\":120}"));
        // Set by hand after fromJson, so back has to read these fields at their own places too.
        item.lastShownTime = 2;
        item.shownCount = 1;

        RecordItem back = new RecordItem();
        assertTrue(back.parseFields(item.serialize()));
        assertEquals(item.serialize(), back.serialize());
        assertEquals("", back.extra);
        assertEquals(101, back.version);
        assertEquals("a.png;b.png", back.region);
        assertEquals(2, back.lastShownTime);
    }
}
