package com.talteno.swing.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import com.talteno.swing.strings.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class FetchThreadTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Context context;
    File folder;
    Object server;

    /** A copy of stubs/sample for the stand-in server; WIFI up, so NetworkHelper gives a client. */
    static File sampleCopy(Context context, File folder) throws IOException {
        for (File f : new File("stubs/sample").listFiles()) {
            Files.copy(f.toPath(), new File(folder, f.getName()).toPath());
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        return folder;
    }

    /**
     * AdServer, on the manifest's address. It sits in the default package, which a named package
     * cannot import, so it is reached by reflection; waits while another run holds the port.
     */
    static Object startServer(File folder) throws Exception {
        for (int i = 0; ; i++) {
            try {
                return Class.forName("AdServer").getMethod("start", int.class, File.class).invoke(null, 18080, folder);
            } catch (InvocationTargetException e) {
                if (i == 100 || !(e.getCause() instanceof BindException)) throw e;
                Thread.sleep(300);
            }
        }
    }

    static void stopServer(Object server) throws Exception {
        if (server != null) server.getClass().getMethod("stop").invoke(server);
    }

    /** Waits for a line of received.log that starts with the prefix. */
    static String awaitLog(File folder, String prefix) throws Exception {
        File log = new File(folder, "received.log");
        for (int i = 0; i < 100; i++) {
            if (log.exists()) {
                for (String line : Files.readAllLines(log.toPath())) {
                    if (line.startsWith(prefix)) return line;
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        folder = sampleCopy(context, tmp.getRoot());
        server = startServer(folder);
    }

    @After
    public void tearDown() throws Exception {
        stopServer(server);
    }

    RecordItem record(int version) {
        RecordItem item = new RecordItem();
        item.version = version;
        return item;
    }

    void fetch() {
        new FetchThread(new RequestManager(context), record(101)).run();
    }

    @Test
    public void requestAdsDeliversTheServersAdsOnTheHandlerThread() throws Exception {
        final AdItem[][] received = new AdItem[1][];
        final Thread[] thread = new Thread[1];
        RequestManager manager = new RequestManager(context);
        manager.setListener(new ResultListener() {
            @Override
            public void onAdsLoaded(AdItem[] ads) {
                received[0] = ads;
                thread[0] = Thread.currentThread();
            }
        });
        manager.requestAds(record(101));
        for (int i = 0; i < 100 && received[0] == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(received[0]);
        assertEquals(2, received[0].length);
        assertEquals("com.example.puzzle", received[0][0].title);
        assertEquals("http://127.0.0.1:18080/page.html", received[0][1].label);
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
        assertTrue(awaitLog(folder, "ads ").contains("\"b\":\"101\""));
    }

    @Test
    public void trackedActionGoesWithTheNextFetchAndIsDroppedOnStatusZero() throws Exception {
        AppStatusTracker.getTracker().track(context, 102, 1);
        fetch();
        assertTrue(awaitLog(folder, "ads ").contains("{\\\"a\\\":102,\\\"b\\\":1}"));
        assertNull(AppUtils.getPendingData(context));
    }

    @Test
    public void nonZeroOrMissingStatusKeepsThePendingData() throws Exception {
        File ads = new File(folder, "ads.json");
        for (String reply : new String[] {"{\"c\":{\"a\":1,\"b\":\"busy\"},\"b\":[]}", "{\"b\":[]}"}) {
            Files.write(ads.toPath(), reply.getBytes(StandardCharsets.UTF_8));
            AppStatusTracker.getTracker().track(context, 102, 1);
            fetch();
            assertEquals("[{\"a\":102,\"b\":1}]", AppUtils.getPendingData(context));
        }
    }

    @Test
    public void noReplyKeepsThePendingData() throws Exception {
        stopServer(server);
        server = null;
        AppStatusTracker.getTracker().track(context, 102, 1);
        fetch();
        assertEquals("[{\"a\":102,\"b\":1}]", AppUtils.getPendingData(context));
    }
}
