package com.talteno.swing.ads;

import java.util.HashMap;

import com.talteno.swing.strings.AppUtils;

/**
 * One fetch per thread: sends the pending data and the item's version, then posts any ads to the
 * listener.
 */
class FetchThread extends Thread {
    final RequestManager manager;
    final RecordItem item;

    FetchThread(RequestManager manager, RecordItem item) {
        super();
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void run() {
        manager.busy = true;
        ServerApiClient serverApiClient = ServerApiClient.getInstance(manager.context);
        String pendingData = AppUtils.getPendingData(manager.context);
        // The version is sent as text. The result map is keyed by class name.
        HashMap results = serverApiClient.fetchAll("" + item.version, pendingData);
        if (results != null) {
            StatusResult status = (StatusResult) results.get(StatusResult.class.getName());
            if (status != null) {
                // Pending data is saved again unless the status is exactly 0, so failed, missing
                // or unparsed replies keep it for the next fetch.
                if (status.status != 0) {
                    AppUtils.savePendingData(manager.context, pendingData);
                }
            } else {
                AppUtils.savePendingData(manager.context, pendingData);
            }
            AdItem[] ads = (AdItem[]) results.get(AdItem.class.getName());
            // The listener is checked here, but it is read again on the handler thread when the
            // callback runs.
            if (ads != null && manager.listener != null) {
                manager.handler.post(new CallbackRunnable(this, ads));
            }
        } else {
            AppUtils.savePendingData(manager.context, pendingData);
        }
        try {
            // Keeps busy true for a short moment after the results are handled.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        manager.busy = false;
    }
}
