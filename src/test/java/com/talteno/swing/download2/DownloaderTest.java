package com.talteno.swing.download2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Object server;  // AdServer sits in the default package, which a named package cannot import

    @After
    public void tearDown() throws Exception
    {
        if (server != null)
            server.getClass().getMethod("stop").invoke(server);
    }

    @Test
    public void savesTheServedFileAndSendsTheMessage() throws Exception
    {
        File folder = tmp.newFolder("sample");
        byte[] data = new byte[200000];
        new Random(9).nextBytes(data);
        Files.write(new File(folder, "app.apk").toPath(), data);
        server = Class.forName("AdServer").getMethod("start", int.class, File.class).invoke(null, 18080, folder);
        final List<Integer> received = new ArrayList<Integer>();
        Handler handler = new Handler(Looper.getMainLooper())
        {
            public void handleMessage(Message msg)
            {
                received.add(msg.what);
            }
        };
        File dest = new File(tmp.getRoot(), "out.apk");

        new Downloader().startDownload("http://127.0.0.1:18080/app.apk", dest.getPath(), handler, handler.obtainMessage(7));
        for (int i = 0; i < 500 && received.isEmpty(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(7), received);
        assertArrayEquals(data, Files.readAllBytes(dest.toPath()));
    }
}
