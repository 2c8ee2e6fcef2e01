package com.talteno.swing.download3;

import android.os.Handler;

/**
 * Launches image downloads
 * 
 */
public class ImageLoader {

	public void loadBitmapAsync(String imageURL, int imageView, Handler hanlder) {
		if (imageURL != null) {
			new Thread(new BitmapLoadTask(this, imageURL, imageView, hanlder)).start();
		}
	}
}
