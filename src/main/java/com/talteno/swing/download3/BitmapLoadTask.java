/*
 * Loads one image on a background thread and tries a second time if the first load gives null. A
 * loaded bitmap is cached under its index. After a fixed two-second pause, the url is removed from
 * the adapter's requested set and the handler is told the outcome.
 */
package com.talteno.swing.download3;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.talteno.swing.ui.AppListAdapter;
import com.talteno.swing.util.AppUtils;

/**
 * Downloads the image and notifies the handler
 * 
 */
class BitmapLoadTask implements Runnable {
	final ImageLoader owner;
	final String url;
	final int index;
	final Handler handler;
	Bitmap bitmap;

	BitmapLoadTask(ImageLoader owner, String url, int index, Handler handler) {
		this.owner = owner;
		this.url = url;
		this.index = index;
		this.handler = handler;
		bitmap = null;
	}

	public void run() {
		try {
			bitmap = AppUtils.loadBitmap(url);
			if (bitmap == null) {
				bitmap = AppUtils.loadBitmap(url);
			}
			if (bitmap != null) {
				AppUtils.cacheBitmap(index, bitmap);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		AppListAdapter.requestedIcons.remove(url);
		if (handler != null) {
			if (bitmap == null) {
				// A new Message has what 0, so a failure is told apart from the success value 1 by
				// what, with the url in obj.
				Message msg = new Message();

				msg.obj = url;
				handler.sendMessage(msg);
			} else {
				handler.sendEmptyMessage(1);

			}

		}
	}
}
