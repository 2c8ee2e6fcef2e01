package com.talteno.swing.ads;

import android.content.Context;
import android.os.Handler;

/**
 * Starts background ad fetches and delivers their results on the thread that constructed it,
 * through its Handler.
 */
public class RequestManager {
    Context context;
    /**
     * Bound to the constructing thread's Looper, so this must be created on a thread that has one.
     */
    Handler handler = new Handler();
    /**
     * Set and cleared by FetchThread without synchronization. Nothing here stops overlapping
     * requests.
     */
    volatile boolean busy = false;
    ResultListener listener = null;

    public RequestManager(Context context) {
        this.context = context;
    }

    /**
     * Each call starts a new thread, even while another fetch is still running.
     */
    public void requestAds(RecordItem ad) {
        FetchThread fetchThread = new FetchThread(this, ad);
        fetchThread.start();
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public boolean isBusy() {
        return busy;
    }
}
