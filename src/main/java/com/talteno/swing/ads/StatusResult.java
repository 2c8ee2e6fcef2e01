package com.talteno.swing.ads;

import org.json.JSONObject;

/**
 * Server status reply, read from key "c".
 */
class StatusResult implements JsonEntity {

    /**
     * 0 means normal. -1 means missing or unparsed.
     */
    public int status = -1; //0:Normal
    public String message;

    @Override
    public String getKey() {
        return "c";
    }

    /**
     * No null check on data, unlike the other entities: a null argument throws inside try and is
     * only printed.
     */
    @Override
    public void fromJson(JSONObject data) {
        try {
            status = data.isNull("a") ? -1 : data.getInt("a");
            message = data.isNull("b") ? null : data.getString("b");
        } catch (Exception ign) {
            ign.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "";
    }
}
