package com.talteno.swing.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.talteno.swing.strings.StringConstants;

/**
 * Updates the caption from download progress messages. Messages for other versions are ignored.
 */
class ProgressHandler extends Handler {

    final DetailPresenter owner;

    ProgressHandler(DetailPresenter presenter) {

        this.owner = presenter;
    }

    @Override
    public void handleMessage(Message msg) {

        Bundle b = msg.getData();
        // A missing version reads -1, which matches only an item whose version is -1.
        int version = b.getInt(StringConstants.extraVersion, -1);
        boolean hasError = b.getBoolean(StringConstants.extraFailed, false);
        boolean isCached = b.getBoolean(StringConstants.extraCached, false);
        int perc = b.getInt(StringConstants.extraProgress, 0);

        if (this.owner.item.version == version) {

            // An error wins over cached, and cached wins over progress. A perc of 37 shows the
            // downloading text, four spaces and "37 %".
            if (hasError) {
                this.owner.detailView.setCaption(StringConstants.statusFailed);
            } else if (isCached) {
                this.owner.detailView.setCaption(StringConstants.statusCached);
            } else {
                this.owner.detailView.setCaption(StringConstants.statusDownloading + "    " + perc + " %");
            }
        }
    }
}
