/*
 * Callbacks from DownloadTask: the new state after each change, and the byte count of each chunk
 * written, not a running total.
 */
package com.talteno.swing.download2;

public interface DownloadListener
{

    void onStatusChanged(DownloadTask task, int state);

    void onProgressUpdated(DownloadTask task, long increasedBytes);
}
