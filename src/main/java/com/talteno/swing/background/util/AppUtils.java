package com.talteno.swing.background.util;

import android.content.Context;

import com.talteno.swing.background.PositionStore;

/**
 * Reads back the position that background/PositionStore keeps; 0 until one is saved.
 */
public final class AppUtils {

    public static int getPositionIndex(Context ctx) {
        return ctx.getSharedPreferences(PositionStore.PREFS_NAME, Context.MODE_PRIVATE).getInt(PositionStore.INDEX_KEY, 0);
    }

    public static int getPositionOffset(Context ctx) {
        return ctx.getSharedPreferences(PositionStore.PREFS_NAME, Context.MODE_PRIVATE).getInt(PositionStore.OFFSET_KEY, 0);
    }
}
