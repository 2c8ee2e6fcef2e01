package com.talteno.swing.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.HashMap;

/**
 * Decodes downloaded pictures from their files.
 */
public class BitmapLoader {

	private static final HashMap cache = new HashMap();

	/**
	 * Decodes the file anew each time; null when it is missing or not a picture.
	 */
	public static Bitmap loadBitmap(Context context, String path) {
		if (path == null || !new File(path).isFile())
			return null;
		return BitmapFactory.decodeFile(path);
	}

	/**
	 * Like loadBitmap, but keeps the decoded picture in memory under its path, so later calls for
	 * the same file return it without decoding again. A missing file is not remembered.
	 */
	public static synchronized Bitmap loadCachedBitmap(Context context, String path) {
		Bitmap bitmap = (Bitmap) cache.get(path);
		if (bitmap == null) {
			bitmap = loadBitmap(context, path);
			if (bitmap != null)
				cache.put(path, bitmap);
		}
		return bitmap;
	}
}
