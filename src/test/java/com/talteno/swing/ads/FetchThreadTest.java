package com.talteno.swing.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.talteno.swing.StubServer;
import com.talteno.swing.strings.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class FetchThreadTest {

    @Rule
    public StubServer server = new StubServer();
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    RecordItem record(int version) {
        RecordItem item = new RecordItem();
        item.version = version;
        return item;
    }

    void fetch() {
        // run() rather than start(), so the fetch runs on the test thread.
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
        // Waiting idles the main looper, where the listener is called.
        StubServer.waitFor(() -> received[0] != null);
        assertEquals(2, received[0].length);
        assertEquals("com.example.puzzle", received[0][0].title);
        assertEquals(StubServer.base() + "page.html", received[0][1].label);
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
        assertTrue(server.awaitLine("ads ").contains("\"b\":\"101\""));
    }

    @Test
    public void trackedActionGoesWithTheNextFetchAndIsDroppedOnStatusZero() throws Exception {
        AppStatusTracker.getTracker().track(context, 102, 1);
        fetch();
        // The pending data travels as a JSON string inside the request, hence the escaped quotes.
        assertTrue(server.awaitLine("ads ").contains("{\\\"a\\\":102,\\\"b\\\":1}"));
        assertNull(AppUtils.getPendingData(context));
    }

    @Test
    public void nonZeroOrMissingStatusKeepsThePendingData() throws Exception {
        File ads = new File(server.folder, "ads.json");
        for (String reply : new String[] {"{\"c\":{\"a\":1,\"b\":\"busy\"},\"b\":[]}", "{\"b\":[]}"}) {
            Files.write(ads.toPath(), reply.getBytes(StandardCharsets.UTF_8));
            AppStatusTracker.getTracker().track(context, 102, 1);
            fetch();
            // Reading the pending data also clears it, so the next round starts with none.
            assertEquals("[{\"a\":102,\"b\":1}]", AppUtils.getPendingData(context));
        }
    }

    @Test
    public void noReplyKeepsThePendingData() throws Exception {
        server.stop();
        AppStatusTracker.getTracker().track(context, 102, 1);
        fetch();
        assertEquals("[{\"a\":102,\"b\":1}]", AppUtils.getPendingData(context));
    }
}
