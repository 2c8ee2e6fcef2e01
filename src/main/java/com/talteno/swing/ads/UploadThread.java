package com.talteno.swing.ads;

import android.content.Context;

import com.talteno.swing.strings.AppUtils;

/**
 * Sends upload info from AppUtils through FileApiClient on a background thread.
 */
class UploadThread extends Thread {

    final UploadLauncher uploadLauncher;
    final Context context;

    UploadThread(UploadLauncher uploadLauncher, Context context) {
        super();
        this.uploadLauncher = uploadLauncher;
        this.context = context;
    }

    @Override
    public void run() {
        // Thread.run does nothing here, since the thread was built without a Runnable.
        super.run();
        FileApiClient.getInstance(context).fetchInfo(AppUtils.getUploadInfo(context));
    }
}
