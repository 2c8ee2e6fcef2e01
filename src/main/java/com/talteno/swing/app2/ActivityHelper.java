package com.talteno.swing.app2;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import com.talteno.swing.strings.AppUtils;
import com.talteno.swing.ui.ActivityHolder;
import com.talteno.swing.ui.AppPanel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The app wall's start.
 */
public class ActivityHelper {

	/**
	 * Puts a new AppPanel (showing its spinner) on the activity and loads the list from the server
	 * off the main thread: its lines go to ActivityHolder.handler with code 6; a failure hands on an
	 * empty list, so the panel ends with its refresh button and no entries.
	 * Call it on the main thread.
	 */
	public static void initContent(Activity activity) {
		AppPanel panel = new AppPanel(activity);
		ActivityHolder.setActivity(activity);
		ActivityHolder.setListener(panel);
		activity.setContentView(panel);
		final Context ctx = activity.getApplicationContext();
		new Thread() {
			public void run() {
				Message msg = Message.obtain();
				msg.what = 6;
				try {
					msg.obj = fetchLines(AppUtils.getServerUrl(ctx) + "list");
				} catch (Exception e) {
					msg.obj = new String[0];
				}
				ActivityHolder.handler.sendMessage(msg);
			}
		}.start();
	}

	private static String[] fetchLines(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10 * 1000);
		conn.setReadTimeout(10 * 1000);
		InputStream in = conn.getInputStream();
		try {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				body.write(buffer, 0, len);
			}
			return body.toString("UTF-8").split("\r?\n");
		} finally {
			in.close();
		}
	}
}
