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
	 * off the main thread: its lines go to ActivityHolder.handler with code 6, a failure with code 5.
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
				try {
					msg.obj = fetchLines(AppUtils.getServerUrl(ctx) + "list");
					msg.what = 6;
				} catch (Exception e) {
					msg.what = 5;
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
