package com.talteno.swing.app2;

import android.content.Context;

import com.talteno.swing.strings.AppUtils;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reports the state of an app-wall entry to the server (1 started, 2 downloaded).
 */
public class Downloader {
	private static Downloader instance;

	public static synchronized Downloader getInstance() {
		if (instance == null) {
			instance = new Downloader();
		}
		return instance;
	}

	/**
	 * Sends &lt;server&gt;state?position=..&amp;state=.. off the main thread; failures are dropped.
	 */
	public void updateState(Context ctx, final int position, final int state) {
		final String base = AppUtils.getServerUrl(ctx);
		new Thread() {
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(base + "state?position=" + position + "&state="
							+ state).openConnection();
					conn.setConnectTimeout(10 * 1000);
					conn.getResponseCode();
					conn.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
}
