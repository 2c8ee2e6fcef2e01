package com.talteno.swing.ads;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import com.talteno.swing.strings.AppUtils;

/**
 * Records user actions on ads as pending data, which the next ad fetch sends to the server.
 */
public class AppStatusTracker {

    private static final AppStatusTracker tracker = new AppStatusTracker();

    public static AppStatusTracker getTracker() {
        return tracker;
    }

    /**
     * Adds {"a": version, "b": action} to the pending data (a JSON array).
     */
    public void track(Context context, int version, int action) {
        try {
            JSONArray entry = new JSONArray();
            entry.put(new JSONObject().put("a", version).put("b", action));
            AppUtils.savePendingData(context, entry.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
