package com.talteno.swing.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.talteno.swing.preview.BitmapLoader;
import com.talteno.swing.strings.StringConstants;

/**
 * Places downloaded bitmaps. Index -1 is the icon and 0 or more is an image slot. Anything below
 * -1 is ignored.
 */
class ResultHandler extends Handler {

    final DetailPresenter owner;

    ResultHandler(DetailPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void handleMessage(Message msg) {

        Bundle b = msg.getData();

        // A missing index reads 0 and fills the first image slot.
        int index = b.getInt(StringConstants.extraIndex);
        String path = b.getString(StringConstants.extraPath);

        if (index == -1) {

            this.owner.detailView.setIcon(BitmapLoader.loadBitmap(this.owner.activity, path));

        } else if (index > -1) {

            this.owner.detailView.showBitmap(BitmapLoader.loadBitmap(this.owner.activity, path), index);
        }
    }
}
