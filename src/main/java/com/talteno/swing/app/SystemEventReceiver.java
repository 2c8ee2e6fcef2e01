package com.talteno.swing.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talteno.swing.ads.RecordItem;
import com.talteno.swing.strings.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the package-added broadcast (see the manifest) and tells the listeners about the kept
 * record (AppUtils.saveRecord) whose package was added. Listeners are held weakly, so a closed
 * detail screen drops out by itself.
 */
public class SystemEventReceiver extends BroadcastReceiver {

    private static final List<WeakReference<InstallListener>> listeners =
            new ArrayList<WeakReference<InstallListener>>();

    public static synchronized void addListener(InstallListener listener) {
        listeners.add(new WeakReference<InstallListener>(listener));
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String packageName = intent.getData().getSchemeSpecificPart();
        RecordItem item = AppUtils.findRecord(context, packageName);
        if (item == null) return;

        synchronized (SystemEventReceiver.class) {
            for (WeakReference<InstallListener> ref : listeners) {
                InstallListener listener = ref.get();
                if (listener != null) {
                    listener.onPackageInstalled(item);
                }
            }
        }
    }
}
