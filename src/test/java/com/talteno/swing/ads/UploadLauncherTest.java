package com.talteno.swing.ads;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.talteno.swing.StubServer;
import com.talteno.swing.strings.AppUtils;

/**
 * The saved record goes out on the upload line as version, lastShownTime and shownCount under keys
 * a, b and c, in that order: 101, 2 and 1 give {"a":101,"b":2,"c":1}.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadLauncherTest {

    @Rule
    public StubServer server = new StubServer();

    @Test
    public void launchSendsTheSavedStatesOfTheRecords() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RecordItem item = new RecordItem();
        item.version = 101;
        item.lastShownTime = 2;
        item.shownCount = 1;
        AppUtils.saveRecord(context, item);

        new UploadLauncher().launch(context);

        String line = server.awaitLine("upload ");
        assertTrue(line, line.contains("{\"a\":101,\"b\":2,\"c\":1}"));
    }
}
