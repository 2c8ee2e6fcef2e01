package com.talteno.swing.ads;

import org.json.JSONObject;

import com.talteno.swing.strings.AppUtils;
import com.talteno.swing.strings.StringConstants;

/**
 * Ad record that round-trips through two formats: JSON read by fromJson, and a delimiter-joined
 * string written by serialize and read back by parseFields.
 */
public class RecordItem implements JsonEntity {

    public String key;
    public String label;
    public int type;
    public String url;
    public int version;
    public String title;
    public String imageUrl;
    public String description;
    public int weight;
    public String startTime;
    public String endTime;
    public String region;
    public String platform;
    public String extra;
    public String extraData;
    public int width;
    public int height;
    public String targetUrl;
    /**
     * Defaults hold only until fromJson runs, which sets delay to 0 and timeout to 0 when their
     * keys are null.
     */
    public int delay = 0;
    public int timeout = 120000;
    public boolean loaded = false;
    public boolean shown = false;
    public boolean sent = false;
    /**
     * -1 until parseFields restores a stored value; fromJson never touches it.
     */
    public int lastShownTime = -1;
    public int shownCount = 0;

    /**
     * JsonMapper looks up this record's object or array under this key in the top-level JSON.
     */
    @Override
    public String getKey() {
        return "b";
    }

    /**
     * Fields are filled in key order. If a getter throws, the fields before it are set, the rest
     * keep old values, and the exception is only printed.
     */
    @Override
    public void fromJson(JSONObject data) {
        if (data == null) return;
        try {
            key = data.isNull("a") ? null : data.getString("a");
            label = data.isNull("b") ? null : data.getString("b");
            type = data.isNull("c") ? -1 : data.getInt("c");
            url = data.isNull("d") ? null : data.getString("d");
            version = data.isNull("e") ? -1 : data.getInt("e");
            title = data.isNull("f") ? null : data.getString("f");
            imageUrl = data.isNull("g") ? null : data.getString("g");
            description = data.isNull("h") ? null : data.getString("h");
            weight = data.isNull("i") ? -1 : data.getInt("i");
            startTime = data.isNull("j") ? null : data.getString("j");
            endTime = data.isNull("k") ? null : data.getString("k");
            region = data.isNull("l") ? null : data.getString("l");
            platform = data.isNull("m") ? null : data.getString("m");
            // Unlike the other strings, these three fall back to "" rather than null.
            extra = data.isNull("n") ? "" : data.getString("n");
            extraData = data.isNull("o") ? "" : data.getString("o");
            width = data.isNull("p") ? -1 : data.getInt("p");
            height = data.isNull("q") ? -1 : data.getInt("q");
            targetUrl = data.isNull("r") ? "" : data.getString("r");
            delay = data.isNull("s") ? 0 : data.getInt("s");
            timeout = data.isNull("t") ? 0 : data.getInt("t");
        } catch (Exception ign) {
            ign.printStackTrace();
        }
    }


    /**
     * Returns true only if all 22 fields parsed. A short array or a bad number stops part-way and
     * returns false, leaving the earlier fields overwritten.
     */
    public boolean parseFields(String data) {
        boolean result = false;
        String[] fields = AppUtils.split(data, StringConstants.DELIMITER);
        if (fields != null) {
            // serialize writes a null string as "null": it reads back as null
            for (int i = 0; i < fields.length; i++)
                if ("null".equals(fields[i])) fields[i] = null;
            try {
                int idx = 0;
                key = fields[idx++];
                label = fields[idx++];
                // Byte.valueOf limits type to -128..127, though serialize writes it as an int.
                type = Byte.valueOf(fields[idx++]);
                url = fields[idx++];
                version = Integer.valueOf(fields[idx++]);
                title = fields[idx++];
                imageUrl = fields[idx++];
                description = fields[idx++];
                weight = Integer.valueOf(fields[idx++]);
                startTime = fields[idx++];
                endTime = fields[idx++];
                region = fields[idx++];
                platform = fields[idx++];
                extra = fields[idx++];
                extraData = fields[idx++];
                width = Integer.valueOf(fields[idx++]);
                height = Integer.valueOf(fields[idx++]);
                targetUrl = fields[idx++];
                lastShownTime = Integer.valueOf(fields[idx++]);
                shownCount = Integer.valueOf(fields[idx++]);
                delay = Integer.valueOf(fields[idx++]);
                timeout = Integer.valueOf(fields[idx++]);
                result = true;
            } catch (Exception ign) {

            }
        }
        return result;
    }

    /**
     * Field order must match parseFields exactly. Null strings are written as "null" and read back
     * as null. A trailing delimiter follows the last field.
     */
    public String serialize() {
        StringBuffer sb = new StringBuffer();
        sb.append(key).append(StringConstants.DELIMITER);
        sb.append(label).append(StringConstants.DELIMITER);
        sb.append(type).append(StringConstants.DELIMITER);
        sb.append(url).append(StringConstants.DELIMITER);
        sb.append(version).append(StringConstants.DELIMITER);
        sb.append(title).append(StringConstants.DELIMITER);
        sb.append(imageUrl).append(StringConstants.DELIMITER);
        sb.append(description).append(StringConstants.DELIMITER);
        sb.append(weight).append(StringConstants.DELIMITER);
        sb.append(startTime).append(StringConstants.DELIMITER);
        sb.append(endTime).append(StringConstants.DELIMITER);
        sb.append(region).append(StringConstants.DELIMITER);
        sb.append(platform).append(StringConstants.DELIMITER);
        sb.append(extra).append(StringConstants.DELIMITER);
        sb.append(extraData).append(StringConstants.DELIMITER);
        sb.append(width).append(StringConstants.DELIMITER);
        sb.append(height).append(StringConstants.DELIMITER);
        sb.append(targetUrl).append(StringConstants.DELIMITER);
        sb.append(lastShownTime).append(StringConstants.DELIMITER);
        sb.append(shownCount).append(StringConstants.DELIMITER);
        sb.append(delay).append(StringConstants.DELIMITER);
        sb.append(timeout).append(StringConstants.DELIMITER);
        return sb.toString();
    }

    @Override
    public String toString() {
        return "";
    }
}
