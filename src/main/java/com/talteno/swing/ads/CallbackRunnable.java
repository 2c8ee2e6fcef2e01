package com.talteno.swing.ads;

/**
 * Runs on the manager's handler thread to hand loaded ads to the listener.
 */
class CallbackRunnable implements Runnable {
    final FetchThread fetchThread;
    final AdItem[] ads;

    CallbackRunnable(FetchThread fetchThread, AdItem[] ads) {
        this.fetchThread = fetchThread;
        this.ads = ads;
    }

    @Override
    public void run() {
        // Reads the listener at run time. If it has been cleared since posting, this throws.
        fetchThread.manager.listener.onAdsLoaded(ads);
    }
}
