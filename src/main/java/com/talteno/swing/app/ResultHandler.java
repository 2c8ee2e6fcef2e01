package com.talteno.swing.app;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.talteno.swing.preview.BitmapLoader;
import com.talteno.swing.strings.StringConstants;

class ResultHandler extends Handler {

    final DetailPresenter owner;

    ResultHandler(DetailPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void handleMessage(Message msg) {

        Bundle b = msg.getData();

        int num = b.getInt(StringConstants.extraIndex);
        String path = b.getString(StringConstants.extraPath);

        if (num == -1) {

            Bitmap b1 = BitmapLoader.loadBitmap(this.owner.activity, path);
            this.owner.listView.setIcon(b1);

        } else if (num > -1) {

            Bitmap b2 = BitmapLoader.loadBitmap(this.owner.activity, path);
            this.owner.listView.showBitmap(b2, num);
        }
    }
}
