package com.talteno.swing.ads;

import android.content.Context;

/**
 * Sends the records' saved states (AppUtils.getUploadInfo) to the server's upload path.
 */
class FileApiClient {

    private static FileApiClient instance;

    final Context context;

    private FileApiClient(Context context) {
        this.context = context;
    }

    static synchronized FileApiClient getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new FileApiClient(app);
        }
        return instance;
    }

    /**
     * The reply is not read; a failed send is dropped, and the next upload sends the states again.
     */
    void fetchInfo(String info) {
        ServerApiClient.post(context, "upload", info);
    }
}
