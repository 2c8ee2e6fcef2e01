/*
 * Runnable started by Downloader that fetches url into localPath with DownloadUtils.downloadFile
 * and then sends the given message to the handler.
 */
package com.talteno.swing.download2;

import android.os.Handler;
import android.os.Message;

import com.talteno.swing.ads2.DownloadUtils;

import java.io.IOException;

class DownloadRunnable
    implements Runnable
{

    final Downloader owner;
    final String url;
    final String localPath;
    final Handler handler;
    final Message message;

    DownloadRunnable(Downloader owner, String url, String localPath, Handler mainHandler, Message message)
    {
        this.owner = owner;
        this.url = url;
        this.localPath = localPath;
        handler = mainHandler;
        this.message = message;
    }

    public void run()
    {
        try
        {
            DownloadUtils.downloadFile(url, localPath);
            // Reached only when the download returned without an IOException, so the handler hears
            // only of success; a failure is just printed.
            handler.sendMessage(message);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
