package com.talteno.swing.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.talteno.swing.ads.RecordItem;
import com.talteno.swing.download2.DownloadTask;
import com.talteno.swing.strings.StringConstants;

/**
 * Follows the downloads of one record. With a result handler (the detail screen's pictures) it
 * tells that handler each finished task's tag and file (ResultHandler). Without one (the record's
 * package) it tells the shared handler of the open detail screen the progress, a failure or the
 * finished file (ProgressHandler), and marks the record's package as there to install. Called on
 * the download thread.
 */
public class DownloadListener implements com.talteno.swing.download2.DownloadListener {

    private static Handler sharedHandler;

    private final RecordItem item;
    private final Handler resultHandler;
    private int lastPercent = -1;

    public DownloadListener(Context context, RecordItem item, Handler resultHandler) {
        this.item = item;
        this.resultHandler = resultHandler;
    }

    public static void setSharedHandler(Handler handler) {
        sharedHandler = handler;
    }

    @Override
    public void onStatusChanged(DownloadTask task, int state) {

        if (resultHandler != null) {
            if (state == 4) {
                Bundle b = new Bundle();
                b.putInt(StringConstants.extraIndex, ((Integer) task.getTag()).intValue());
                b.putString(StringConstants.extraPath, task.getFile().getAbsolutePath());
                Message msg = resultHandler.obtainMessage();
                msg.setData(b);
                resultHandler.sendMessage(msg);
            }
            return;
        }

        if (state == 4) {
            item.shown = true;
            sendProgress(false, true, 100);
        } else if (state == 5) {
            sendProgress(true, false, 0);
        } else if (state == 1 || state == 2) {
            sendProgress(false, false, percentOf(task));
        }
    }

    @Override
    public void onProgressUpdated(DownloadTask task, long increasedBytes) {

        int percent = percentOf(task);
        if (resultHandler == null && percent != lastPercent) {
            lastPercent = percent;
            sendProgress(false, false, percent);
        }
    }

    private int percentOf(DownloadTask task) {
        int total = task.getTotalLength();
        return total > 0 ? (int) (100L * task.getDownloadedBytes() / total) : 0;
    }

    private void sendProgress(boolean failed, boolean cached, int percent) {

        Handler handler = sharedHandler;
        if (handler == null) return;

        Bundle b = new Bundle();
        b.putInt(StringConstants.extraVersion, item.version);
        b.putBoolean(StringConstants.extraFailed, failed);
        b.putBoolean(StringConstants.extraCached, cached);
        b.putInt(StringConstants.extraProgress, percent);
        Message msg = handler.obtainMessage();
        msg.setData(b);
        handler.sendMessage(msg);
    }
}
