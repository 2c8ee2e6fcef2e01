package com.talteno.swing.ads;

import android.content.Context;

/**
 * Fire-and-forget: each launch starts a new UploadThread.
 */
public class UploadLauncher {
    public void launch(Context context) {
        UploadThread uploadThread = new UploadThread(this, context);
        uploadThread.start();
    }
}
