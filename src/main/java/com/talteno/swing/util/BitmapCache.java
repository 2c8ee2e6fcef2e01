package com.talteno.swing.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BitmapCache {

	/**
	 * Reads the image file at path; null when it cannot be decoded.
	 */
	public static Drawable loadDrawable(Context ctx, String path) {
		// Null for a missing file as well as for data that cannot be decoded.
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (bitmap == null) {
			return null;
		}
		return new BitmapDrawable(ctx.getResources(), bitmap);
	}
}
