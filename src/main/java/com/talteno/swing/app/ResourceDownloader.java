package com.talteno.swing.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talteno.swing.ads.RecordItem;
import com.talteno.swing.download2.Downloader;
import com.talteno.swing.strings.AppUtils;
import com.talteno.swing.strings.StringConstants;

/**
 * Fetches the floating ad's picture (the record's targetUrl) into its file in the cache folder,
 * one at a time, and runs the caller's callback on the main thread once the file is there.
 */
public class ResourceDownloader {

    private static ResourceDownloader instance;

    private final Context context;
    private final Downloader downloader = new Downloader();
    private final Handler handler = new LoadedHandler();
    private Runnable pending;

    private ResourceDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ResourceDownloader getInstance(Context ctx) {
        if (instance == null) {
            instance = new ResourceDownloader(ctx);
        }
        return instance;
    }

    /**
     * Starts fetching the record's picture; a record without one is left alone. Starting a new
     * fetch cancels the callback of the one before.
     */
    public synchronized void download(RecordItem item, Runnable onLoaded) {

        if (item.targetUrl == null || item.targetUrl.length() == 0) return;

        pending = onLoaded;
        String path = AppUtils.resolveFile(context, StringConstants.cacheFolder, item.version).getAbsolutePath();
        downloader.startDownload(item.targetUrl, path, handler, handler.obtainMessage(0, onLoaded));
    }

    /**
     * The running fetch still finishes writing its file (a later show finds it cached), but its
     * callback no longer runs.
     */
    public synchronized void cancel() {
        pending = null;
    }

    private synchronized boolean takePending(Object callback) {
        boolean current = callback != null && callback == pending;
        if (current) pending = null;
        return current;
    }

    private class LoadedHandler extends Handler {

        LoadedHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            if (takePending(msg.obj)) {
                ((Runnable) msg.obj).run();
            }
        }
    }
}
