/*
 * Starts each download on its own new thread through DownloadRunnable; the caller's handler gets
 * msg once the file has been fetched.
 */
package com.talteno.swing.download2;

import android.os.Handler;
import android.os.Message;

public class Downloader
{
    public Downloader()
    {
    }

    public void startDownload(String url, String destFile, Handler mainHandler, Message msg)
    {
        (new Thread(new DownloadRunnable(this, url, destFile, mainHandler, msg))).start();
    }
}
