package com.talteno.swing.download3;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Launches image downloads
 * 
 */
public class ImageLoader {
	/**
	 * Downloads waiting to run, keyed by id: {id, url, size, name}.
	 */
	public static Map pendingQueue = new HashMap();
	/**
	 * Names of the downloads running now.
	 */
	public static List downloadingNames = new ArrayList();

	/**
	 * A null url starts nothing; every other call starts its own thread, with no limit on how many
	 * run.
	 */
	public void loadBitmapAsync(String imageUrl, int index, Handler handler) {
		if (imageUrl != null) {
			new Thread(new BitmapLoadTask(this, imageUrl, index, handler)).start();
		}
	}
}
