package com.talteno.swing.download2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.talteno.swing.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest
{
    @Rule
    public StubServer server = new StubServer();

    @Test
    public void savesTheServedFileAndSendsTheMessage() throws Exception
    {
        // 200000 bytes from a fixed seed, the same on every run. The byte-for-byte compare catches
        // any missing or reordered chunk.
        byte[] data = new byte[200000];
        new Random(9).nextBytes(data);
        Files.write(new File(server.folder, "app.apk").toPath(), data);
        final List<Integer> received = new ArrayList<Integer>();
        // Messages land on the main looper, so the list fills only while that looper runs.
        Handler handler = new Handler(Looper.getMainLooper())
        {
            public void handleMessage(Message msg)
            {
                received.add(msg.what);
            }
        };
        File dest = new File(server.folder, "out.apk");

        // Exactly one message, code 7, is expected once the file is complete.
        new Downloader().startDownload(StubServer.base() + "app.apk", dest.getPath(), handler, handler.obtainMessage(7));
        StubServer.waitFor(() -> !received.isEmpty());
        assertEquals(Arrays.asList(7), received);
        assertArrayEquals(data, Files.readAllBytes(dest.toPath()));
    }
}
