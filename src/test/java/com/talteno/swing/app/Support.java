package com.talteno.swing.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import com.talteno.swing.ads.RecordItem;
import com.talteno.swing.download2.DownloadManager;

/** The stand-in server over a copy of stubs/sample, and small view look-ups. */
class Support {

    File folder;
    Object server;

    /** WIFI up (so the clients have a network) and AdServer on the manifest's port. */
    Support(Context context) throws Exception {
        folder = Files.createTempDirectory("adserver").toFile();
        for (File f : new File("stubs/sample").listFiles()) {
            Files.copy(f.toPath(), new File(folder, f.getName()).toPath());
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        // AdServer sits in the default package, so it is reached by reflection; another run may
        // hold the port for a while
        for (int i = 0; server == null; i++) {
            try {
                server = Class.forName("AdServer").getMethod("start", int.class, File.class).invoke(null, 18080, folder);
            } catch (InvocationTargetException e) {
                if (i == 400 || !(e.getCause() instanceof BindException)) throw e;
                Thread.sleep(300);
            }
        }
    }

    void stop() throws Exception {
        server.getClass().getMethod("stop").invoke(server);
    }

    /** The first ad of the sample's reply, as a record of the given version. */
    RecordItem record(int version) throws Exception {
        String json = new String(Files.readAllBytes(new File(folder, "ads.json").toPath()), "UTF-8");
        RecordItem item = new RecordItem();
        item.fromJson(new JSONObject(json).getJSONArray("b").getJSONObject(0));
        item.version = version;
        return item;
    }

    void copy(String name, File to) throws Exception {
        Files.copy(new File(folder, name).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * download2's store can't be made (its SQL is a hidden literal): the first getInstance throws,
     * and leaves the manager without a store, which serves as long as no task is added to it.
     */
    static void managerWithoutStore(Context context) {
        try {
            DownloadManager.getInstance(context);
        } catch (SQLiteException expected) {
        }
    }

    /** Whether the server's received.log has a line starting with the prefix. */
    boolean received(String prefix) throws Exception {
        File log = new File(folder, "received.log");
        return log.exists() && Files.readAllLines(log.toPath()).stream().anyMatch(l -> l.startsWith(prefix));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the check holds, for at most 10 s. */
    static void await(java.util.concurrent.Callable<Boolean> check) throws Exception {
        for (int i = 0; i < 200 && !check.call(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** The texts of all TextViews under the view, one per line. */
    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    static <T extends View> T find(View view, Class<T> type) {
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
