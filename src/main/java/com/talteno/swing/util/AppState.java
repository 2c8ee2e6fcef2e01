package com.talteno.swing.util;

import android.content.Context;
import android.net.NetworkInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * State of the app wall shared by the whole process. The maps are read by the download threads
 * too.
 */
public class AppState {
	/** The percent label of each entry, keyed by the entry's url (its download URL). */
	public static Map progressTexts = Collections.synchronizedMap(new HashMap());
	/** The name label of each entry, keyed by the entry's url. */
	public static Map nameTexts = Collections.synchronizedMap(new HashMap());
	/** The progress bar of each entry, keyed by the entry's url. */
	public static Map progressBars = Collections.synchronizedMap(new HashMap());
	public static boolean loading = false;

	public static boolean isNetworkAvailable(Context ctx) {
		NetworkInfo info = AppUtils.getNetworkInfo(ctx);
		// Connected, not merely present: a network that is still connecting counts as unavailable.
		return info != null && info.isConnected();
	}
}
