package com.talteno.swing.ads;

import java.io.Serializable;

import org.json.JSONObject;

import com.talteno.swing.strings.StringConstants;

/**
 * Ad entry delivered to ResultListener. Shares key "b" with RecordItem, so both read the same JSON
 * section.
 */
public class AdItem implements JsonEntity, Serializable {

    private static final String DELIMITER = StringConstants.DELIMITER;

    public String key;
    public String label;
    public int type;
    public String url;
    public int priority;
    public String title;
    public String imageUrl;
    public String description;
    public int weight;
    public String startTime;
    public String endTime;
    public String region;

    public boolean enabled;
    public boolean visible;
    public boolean expanded;
    public String platform;
    public boolean cached;
    public String targetUrl;
    public String extra;
    public int delay;
    public int timeout;

    public int shownCount = 0;
    public int lastShown = 0;
    public String extraData;
    /**
     * fromJson overwrites these defaults with null when keys "v" and "w" are null.
     */
    public String fallbackText = "";
    public String fallbackUrl = "";
    public boolean tracked = false;

    @Override
    public String getKey() {
        return "b";
    }

    @Override
    public void fromJson(JSONObject data) {
        if (data != null) {
            try {
                key = data.isNull("a") ? null : data.getString("a");
                label = data.isNull("b") ? null : data.getString("b");
                type = data.isNull("c") ? -1 : data.getInt("c");
                url = data.isNull("d") ? null : data.getString("d");
                priority = data.isNull("e") ? -1 : data.getInt("e");
                title = data.isNull("f") ? null : data.getString("f");
                imageUrl = data.isNull("g") ? null : data.getString("g");
                description = data.isNull("h") ? null : data.getString("h");
                weight = data.isNull("i") ? -1 : data.getInt("i");
                startTime = data.isNull("j") ? null : data.getString("j");
                endTime = data.isNull("k") ? null : data.getString("k");
                region = data.isNull("l") ? null : data.getString("l");
                // enabled and visible default to true when absent. expanded and cached default to
                // false.
                enabled = data.isNull("m") ? true : data.getBoolean("m");
                visible = data.isNull("n") ? true : data.getBoolean("n");
                expanded = data.isNull("o") ? false : data.getBoolean("o");
                platform = data.isNull("p") ? null : data.getString("p");
                cached = data.isNull("q") ? false : data.getBoolean("q");
                targetUrl = data.isNull("r") ? null : data.getString("r");
                extra = data.isNull("s") ? null : data.getString("s");
                delay = data.isNull("t") ? 0 : data.getInt("t");
                timeout = data.isNull("u") ? 0 : data.getInt("u");
                fallbackText = data.isNull("v") ? null : data.getString("v");
                fallbackUrl = data.isNull("w") ? null : data.getString("w");
                extraData = data.isNull("x") ? null : data.getString("x");
            } catch (Exception ign) {
                ign.printStackTrace();
            }
        }
    }

    @Override
    public String toString() {
        return "";
    }
}
