package com.talteno.swing.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;

public class UiUtils {
	
	 public static int dpToPx(Context context,int dp) {
		    // Rounds to the nearest pixel rather than truncating: 60dp at density 1.5 gives 90.5,
		    // cast to 90.
		    float density = context.getResources().getDisplayMetrics().density;
		    return (int)(dp * density + 0.5f);
		}
	
	/**
	 * Returns null for a null bitmap; i and j are never read, so the scale depends only on the
	 * screen's densityDpi.
	 */
	public static Bitmap scaleBitmap(Bitmap bm, Context context, int i, int j) {
	  if(bm == null) return null;
	  int width = bm.getWidth();
	  int height = bm.getHeight();
	  Matrix matrix = new Matrix();
	  int density = context.getResources().getDisplayMetrics().densityDpi;
	  // Bands: up to 200 scales by 0.666, 201-280 by 1, 281-360 by 1.333, above 360 by 2. A
	  // densityDpi of 0 or less leaves the identity matrix.
	  if(200 < density && density <= 280) {
	    matrix.postScale(1f, 1f);
	  } else if(0 < density && density <= 200) {
	    matrix.postScale(0.666f, 0.666f);
	  } else if(280 < density && density <= 360){
	    matrix.postScale(1.333f, 1.333f);
	  } else if(360 < density) {
	    matrix.postScale(2f, 2f);
	  }
	  // Filtering is on because the bitmap may be scaled down as well as up.
	  return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
	}

	/**
	 * Asks the launcher to create a shortcut on the home screen
	 * 
	 * @param title - the shortcut label.
	 * @param iconBitmap - the shortcut icon.
	 * @param mainClass - the activity the shortcut starts.
	 */
	public static void createShortcut(Context context, String title,
			Bitmap iconBitmap, Class mainClass) {
		Intent shortcutIntent = new Intent(
				StringConstants.ACTION_INSTALL_SHORTCUT);

		// Set the shortcut name and the duplicate flag
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
		// False asks the launcher not to add a second shortcut when one with the same name already
		// exists.
		shortcutIntent.putExtra(StringConstants.EXTRA_DUPLICATE, false);

		// The intent the shortcut launches
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setClass(context, mainClass);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);

		// Shortcut icon
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, iconBitmap);

		// Hand the request to the launcher
		context.sendBroadcast(shortcutIntent);

	}
	
}
