package com.talteno.swing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.BindException;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import com.talteno.swing.ads.RecordItem;
import com.talteno.swing.strings.AppUtils;

/**
 * The stand-in ad server (stubs/AdServer.java) as a rule: before each test it copies stubs/sample
 * into a temp folder (a test may add its own files there), brings up a WIFI network and starts
 * AdServer on the port of the manifest's server setting; after it, stops it and deletes the folder.
 * Also the helpers the tests share: the network, the wait on the main looper, a view look-up.
 */
public class StubServer extends ExternalResource {

    public File folder;
    private Object server; // AdServer sits in the default package, which a named package cannot import

    /** The manifest's server setting, with its trailing slash. */
    public static String base() {
        return AppUtils.getServerUrl(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void before() throws Throwable {
        folder = Files.createTempDirectory("adserver").toFile();
        // Only the top level of stubs/sample is copied.
        for (File f : new File("stubs/sample").listFiles()) {
            // not the log of a server started by hand over stubs/sample
            if (!f.getName().equals("received.log")) Files.copy(f.toPath(), new File(folder, f.getName()).toPath());
        }
        // Set before the server starts, so code run by the test sees a connected network from the
        // start.
        setNetwork("WIFI");
        // other test runs may hold the port for a while: wait for it
        long end = System.currentTimeMillis() + 300000;
        // Retries every 200 ms for up to 5 minutes, and only on BindException; any other failure
        // of start is thrown at once.
        while (server == null) {
            try {
                // start is static, hence the null target.
                server = Class.forName("AdServer").getMethod("start", int.class, File.class)
                        .invoke(null, URI.create(base()).getPort(), folder);
            } catch (InvocationTargetException e) {
                if (!(e.getCause() instanceof BindException) || System.currentTimeMillis() > end) throw e;
                Thread.sleep(200);
            }
        }
    }

    @Override
    protected void after() {
        stop();
        for (File f : folder.listFiles()) f.delete();
        folder.delete();
    }

    /** Stops the server; a test may do it early, to have no server answering. */
    public void stop() {
        // A second call does nothing, so after() still works when a test stopped the server early.
        if (server == null) return;
        try {
            server.getClass().getMethod("stop").invoke(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server = null;
    }

    /** The lines of the server's received.log; none before its first logged request. */
    public List<String> log() {
        File log = new File(folder, "received.log");
        try {
            return log.exists() ? Files.readAllLines(log.toPath()) : new ArrayList<String>();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Waits for the first line of received.log that starts with the prefix, and returns it. */
    public String awaitLine(String prefix) {
        String[] line = new String[1];
        // A one-element array, because the lambda cannot assign a local variable.
        waitFor(() -> (line[0] = log().stream().filter(l -> l.startsWith(prefix)).findFirst().orElse(null)) != null);
        return line[0];
    }

    /** The first ad of the served ads.json, as a record of the given version. */
    public RecordItem record(int version) throws Exception {
        // The ads are the array under key "b".
        JSONObject ads = new JSONObject(new String(Files.readAllBytes(new File(folder, "ads.json").toPath()), "UTF-8"));
        RecordItem item = new RecordItem();
        item.fromJson(ads.getJSONArray("b").getJSONObject(0));
        item.version = version;
        return item;
    }

    /** Makes the active network one of the given type name; null: no active network. */
    public static void setNetwork(String typeName) {
        NetworkInfo info = null;
        if (typeName != null) {
            // The type stays TYPE_WIFI; only the name that getTypeName returns is set to the given
            // one.
            info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                    true, NetworkInfo.State.CONNECTED);
            ReflectionHelpers.setField(info, "mTypeName", typeName);
        }
        Context ctx = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    /** Runs the main looper until the condition holds; fails after 60 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            // Idling the main looper runs what other threads have posted to it, such as result
            // callbacks.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first view of the type in the tree under the view (itself included), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        // Depth-first with children in order, so the first match is the one nearest the start of
        // the tree.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
