package com.talteno.swing.ads;

import org.json.JSONObject;

interface JsonEntity {
    /**
     * Key under which JsonMapper finds this entity in the top-level JSON.
     */
    String getKey();
    /**
     * Fills fields from the object found under getKey().
     */
    void fromJson(JSONObject data);
}
