package com.talteno.swing.ads;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.talteno.swing.strings.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class UploadLauncherTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Object server;

    @After
    public void tearDown() throws Exception {
        FetchThreadTest.stopServer(server);
    }

    @Test
    public void launchSendsTheSavedStatesOfTheRecords() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File folder = FetchThreadTest.sampleCopy(context, tmp.getRoot());
        server = FetchThreadTest.startServer(folder);
        RecordItem item = new RecordItem();
        item.version = 101;
        item.lastShownTime = 2;
        item.shownCount = 1;
        AppUtils.saveRecord(context, item);

        new UploadLauncher().launch(context);

        String line = FetchThreadTest.awaitLog(folder, "upload ");
        assertTrue(line, line.contains("{\"a\":101,\"b\":2,\"c\":1}"));
    }
}
