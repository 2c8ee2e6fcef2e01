package com.talteno.swing.ads;

/**
 * Receives ads on the RequestManager handler thread.
 */
public interface ResultListener {
    void onAdsLoaded(AdItem[] ads);
}
