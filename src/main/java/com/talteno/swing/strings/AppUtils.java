package com.talteno.swing.strings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import org.json.JSONArray;
import org.json.JSONObject;

import com.talteno.swing.ads.AdItem;
import com.talteno.swing.ads.RecordItem;
import com.talteno.swing.app.DownloadListener;
import com.talteno.swing.app.NetworkHelper;
import com.talteno.swing.download2.DownloadManager;
import com.talteno.swing.download2.DownloadTask;
import com.talteno.swing.util.StringConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Device, settings and record helpers shared by the ads, app and preview packages.
 */
public final class AppUtils {

	private static final String PREFS = "swing";
	private static final String PREFS_RECORDS = "swing_records";
	private static final String KEY_PENDING = "pending";

	/**
	 * Base address of the ad server, from the manifest's meta-data, with its trailing slash.
	 */
	public static String getServerUrl(Context context) {
		// Null when the manifest names no server.
		return getMetaData(context).getString("com.talteno.swing.SERVER_URL");
	}

	/**
	 * Gives an empty Bundle when the package has no meta-data or cannot be found, so callers get
	 * null from getString and their default from getInt.
	 */
	private static Bundle getMetaData(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (info.metaData != null)
				return info.metaData;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return new Bundle();
	}

	/**
	 * Splits on the delimiter as plain text, keeping empty pieces between delimiters; a trailing
	 * delimiter adds no piece. Null text gives null.
	 */
	public static String[] split(String text, String delimiter) {
		if (text == null)
			return null;
		List<String> parts = new ArrayList<String>();
		int start = 0;
		int end;
		// Example: split("a,,b,", ",") gives ["a", "", "b"]; empty text gives an empty array.
		while ((end = text.indexOf(delimiter, start)) != -1) {
			parts.add(text.substring(start, end));
			start = end + delimiter.length();
		}
		if (start < text.length())
			parts.add(text.substring(start));
		return parts.toArray(new String[parts.size()]);
	}

	public static String getMacAddress(Context context) {
		// Taken from the application context so the service holds no activity.
		WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wm.getConnectionInfo().getMacAddress();
	}

	public static String getSimSerial(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Needs READ_PHONE_STATE; without it the call throws SecurityException.
		return tm.getSimSerialNumber();
	}

	/**
	 * ConnectivityManager's type of the active network, -1 when there is none.
	 */
	public static int getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info == null ? -1 : info.getType();
	}

	public static String getAppName(Context context) {
		return getApplicationLabel(context, context.getPackageManager());
	}

	public static String getApplicationLabel(Context context, PackageManager pm) {
		return pm.getApplicationLabel(context.getApplicationInfo()).toString();
	}

	/**
	 * The host's channel from its manifest meta-data, null when it names none.
	 */
	public static String getChannel(Context context) {
		return getMetaData(context).getString("com.talteno.swing.CHANNEL");
	}

	public static String getUserAgent(Context context) {
		return System.getProperty("http.agent");
	}

	/**
	 * True when the user agent names an emulator ("sdk") build.
	 */
	public static boolean isSandboxed(Context context, String userAgent) {
		return userAgent != null && userAgent.contains("sdk");
	}

	/**
	 * The host's display mode from its manifest meta-data, 0 when it names none.
	 */
	public static int getMode(Context context) {
		return getMetaData(context).getInt("com.talteno.swing.MODE", 0);
	}

	/**
	 * Hands over the pending data and clears it; a caller whose send fails saves it back.
	 */
	public static synchronized String getPendingData(Context context) {
		// Synchronized with savePendingData, so no save can land between this read and the removal
		// and be lost.
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String data = prefs.getString(KEY_PENDING, null);
		// commit, not apply: the removal is on disk before the data is handed over.
		prefs.edit().remove(KEY_PENDING).commit();
		return data;
	}

	/**
	 * Adds the data (a JSON array of entries) in front of what is pending, so data handed back
	 * after a failed send keeps what was added meanwhile. Null or empty data changes nothing.
	 */
	public static synchronized void savePendingData(Context context, String data) {
		if (data == null || data.length() == 0)
			return;
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String kept = prefs.getString(KEY_PENDING, null);
		// When either string is not a JSON array, data is stored as given, in place of what was
		// kept.
		try {
			if (kept != null) {
				// Example: data [A] with [B, C] kept gives [A, B, C].
				JSONArray merged = new JSONArray(data);
				JSONArray later = new JSONArray(kept);
				for (int i = 0; i < later.length(); i++)
					merged.put(later.get(i));
				data = merged.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		prefs.edit().putString(KEY_PENDING, data).commit();
	}

	/**
	 * Keeps the record's serialize() form under its version, replacing the one kept before.
	 */
	public static void saveRecord(Context context, RecordItem item) {
		// Keyed by the version as text, so a second record of the same version overwrites the
		// first.
		context.getSharedPreferences(PREFS_RECORDS, Context.MODE_PRIVATE).edit()
				.putString("" + item.version, item.serialize()).commit();
	}

	/**
	 * The kept records' states as a JSON array: "a" the version, "b" the state (lastShownTime: 0
	 * shown, 1 clicked, 2 downloaded), "c" the shown count.
	 */
	public static String getUploadInfo(Context context) {
		JSONArray states = new JSONArray();
		for (RecordItem item : loadRecords(context)) {
			try {
				JSONObject state = new JSONObject();
				// Example entry: {"a":101,"b":1,"c":3}. An entry that fails to build is left out
				// and the rest still go.
				state.put("a", item.version);
				state.put("b", item.lastShownTime);
				state.put("c", item.shownCount);
				states.put(state);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return states.toString();
	}

	/**
	 * The kept record whose package (title) is the given one; null when none is kept.
	 */
	public static RecordItem findRecord(Context context, String packageName) {
		for (RecordItem item : loadRecords(context)) {
			// packageName must not be null.
			if (packageName.equals(item.title))
				return item;
		}
		return null;
	}

	/**
	 * The records kept by saveRecord that read back whole.
	 */
	private static List<RecordItem> loadRecords(Context context) {
		List<RecordItem> items = new ArrayList<RecordItem>();
		// Every value here is a String, since only saveRecord writes this file; values that
		// parseFields rejects are skipped.
		for (Object value : context.getSharedPreferences(PREFS_RECORDS, Context.MODE_PRIVATE).getAll().values()) {
			RecordItem item = new RecordItem();
			if (item.parseFields((String) value))
				items.add(item);
		}
		return items;
	}

	/**
	 * A file of the record's version: <external storage>/swing/<version>/<name>.
	 */
	public static File resolveFile(Context context, String name, int version) {
		File dir = new File(Environment.getExternalStorageDirectory(), "swing/" + version);
		// Made on each call so the file can be written at once. Example: version 101 and name
		// "p.apk" give <external storage>/swing/101/p.apk.
		dir.mkdirs();
		return new File(dir, name);
	}

	/**
	 * The name of the record's downloaded package file.
	 */
	public static String getFileName(RecordItem item) {
		return item.title + ".apk";
	}

	public static boolean isInstalled(Context context, String packageName) {
		try {
			// Any failure, such as NameNotFoundException, counts as not installed.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static void launchApp(Context context, String packageName) {
		// Null when the package is missing or has no launcher activity; then nothing starts.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			// Needed because the context need not be an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	/**
	 * Opens the downloaded package for installing.
	 */
	public static void openFile(Context context, String path, String title) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(new File(path)), StringConstants.MIME_APK);
		context.startActivity(intent);
	}

	/**
	 * Starts the download of the record's package (its link) through the download manager.
	 */
	public static void openItem(Context context, RecordItem item) {
		// a new DownloadTask takes its context from the manager, so the manager must be made first
		DownloadManager.getInstance(context);
		// The file lands in the record's version folder, named by getFileName.
		DownloadTask task = new DownloadTask(item.label, resolveFile(context, getFileName(item), item.version), 0);
		NetworkHelper.fetchWithCallback(context, task, new DownloadListener(context, item, null));
	}

	/**
	 * The record that the detail screen shows for an ad; fields pair by their JSON keys.
	 */
	public static RecordItem toDisplayItem(AdItem ad) {
		RecordItem item = new RecordItem();
		item.key = ad.key;
		item.label = ad.label;
		item.type = ad.type;
		item.url = ad.url;
		item.version = ad.priority;
		item.title = ad.title;
		item.imageUrl = ad.imageUrl;
		item.description = ad.description;
		item.weight = ad.weight;
		item.startTime = ad.startTime;
		item.endTime = ad.endTime;
		item.region = ad.region;
		item.platform = ad.platform;
		item.extra = ad.extra;
		item.extraData = ad.extraData;
		item.targetUrl = ad.targetUrl;
		item.delay = ad.delay;
		item.timeout = ad.timeout;
		return item;
	}

	public static int getDisplayWidth(Context context) {
		return getDisplayMetrics(context).widthPixels;
	}

	public static int getDisplayHeight(Context context) {
		return getDisplayMetrics(context).heightPixels;
	}

	private static DisplayMetrics getDisplayMetrics(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
		return dm;
	}
}
