package com.talteno.swing.background;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the current position (index and offset) in shared preferences, where
 * background/util/AppUtils reads it back.
 */
public class PositionStore {
	public static final String PREFS_NAME = "position";
	public static final String INDEX_KEY = "index";
	public static final String OFFSET_KEY = "offset";
	private final SharedPreferences prefs;

	private PositionStore(Context ctx) {
		prefs = ctx.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static PositionStore getInstance(Context ctx) {
		return new PositionStore(ctx);
	}

	public void savePosition(int index, int offset) {
		prefs.edit().putInt(INDEX_KEY, index).putInt(OFFSET_KEY, offset).commit();
	}
}
