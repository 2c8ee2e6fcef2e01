package com.talteno.swing.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import com.talteno.swing.ui.ActivityHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Helpers of the app wall and its downloads. Network type and proxy live in app/NetworkHelper.
 */
public class AppUtils {

	public static NetworkInfo getNetworkInfo(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo();
	}

	public static void showNoNetworkDialog(Context ctx) {
		new AlertDialog.Builder(ctx).setMessage(StringConstants.MSG_NO_NETWORK)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	/**
	 * Offers the network settings.
	 */
	public static void showNetworkDialog(final Context ctx) {
		new AlertDialog.Builder(ctx).setMessage(StringConstants.MSG_NO_NETWORK)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
						// NEW_TASK because ctx need not be an Activity.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						ctx.startActivity(intent);
					}
				}).setNegativeButton(android.R.string.cancel, null).show();
	}

	public static void showToast(Context ctx, String msg) {
		Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows the toast on the app wall's activity.
	 */
	public static void showToast(String msg) {
		Activity activity = ActivityHolder.getActivity();
		// No toast while no activity is held.
		if (activity != null) {
			showToast(activity, msg);
		}
	}

	/**
	 * The folder of the entry at position: its download and its icon are kept there.
	 */
	public static String getStorageDir(int position) {
		// The position is joined straight onto IMAGE_ROOT_DIR; the same position always gives the
		// same folder.
		return Environment.getExternalStorageDirectory() + "/" + StringConstants.IMAGE_ROOT_DIR + position;
	}

	public static File getStorageFile(int position) {
		return new File(getStorageDir(position));
	}

	public static boolean fileExists(Context ctx, String path) {
		return new File(path).exists();
	}

	public static void removeFile(String name, Context ctx, int position) {
		// A missing file leaves nothing to delete and nothing else happens.
		new File(getStorageDir(position), name).delete();
	}

	/**
	 * The intent that installs the downloaded file; newTask adds FLAG_ACTIVITY_NEW_TASK.
	 */
	public static Intent createFileIntent(Context ctx, File file, boolean newTask) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), StringConstants.MIME_APK);
		if (newTask) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return intent;
	}

	/**
	 * Downloads and decodes an image; null when it fails.
	 */
	public static Bitmap loadBitmap(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Only connecting is bounded, at 5 s. Any failure, including an image that cannot be
			// decoded, gives null.
			conn.setConnectTimeout(5 * 1000);
			InputStream in = conn.getInputStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				// Closed even when decoding throws.
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Saves the icon of the entry at index where ui/AppListAdapter reads it.
	 */
	public static void cacheBitmap(int index, Bitmap bitmap) throws Exception {
		File file = new File(getStorageDir(index) + "/" + StringConstants.ICON_SUBDIR + StringConstants.ICON_FILE_NAME);
		// The icon's folder may not exist yet, and FileOutputStream does not create it.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		try {
			// PNG is lossless, so the quality of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
	}
}
