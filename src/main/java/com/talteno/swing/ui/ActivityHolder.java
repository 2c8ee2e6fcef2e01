/*
 * Static holder for the current activity, the panel and one shared MessageHandler, so handler
 * messages can reach them without references being passed around.
 */
package com.talteno.swing.ui;

import android.app.Activity;
import android.os.Handler;

public class ActivityHolder {
	static Activity activity = null;
	static AppPanel listener = null;

	public static Activity getActivity() {
		return activity;
	}

	public static void setActivity(Activity activity) {
		ActivityHolder.activity = activity;
	}
	
	public static Handler handler = new MessageHandler();

	public static void setListener(AppPanel appPanel) {
		ActivityHolder.listener = appPanel;
	}

}
