package com.talteno.swing.ads;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reflection-based parser: builds JsonEntity instances and fills them through fromJson.
 */
public class JsonMapper {

    /**
     * Maps JVM type descriptor letters to primitive classes. It is not used by the methods shown.
     */
    public static Map primitiveTypes = new HashMap();
    static {
        primitiveTypes.put("Z", boolean.class);
        primitiveTypes.put("B", byte.class);
        primitiveTypes.put("C", char.class);
        primitiveTypes.put("D", double.class);
        primitiveTypes.put("F", float.class);
        primitiveTypes.put("I", int.class);
        primitiveTypes.put("J", long.class);
        primitiveTypes.put("S", short.class);
    }

    /**
     * The class needs a public no-arg constructor. Returns null for null data, bad JSON, a missing
     * key, or a failed instantiation.
     */
    public static JsonEntity parseObject(Class clazz, String data) {
        JsonEntity object = null;
        if (data == null) return object;
        try {
            JSONObject root = new JSONObject(data);
            // A throwaway instance is created first, only to learn which key to read.
            object = (JsonEntity) clazz.newInstance(); // try to build an instance
            if (!root.isNull(object.getKey())) {
                JSONObject jsonObject = root.getJSONObject(object.getKey());
                object.fromJson(jsonObject);
            } else {
                object = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            object = null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            object = null;
        } catch (InstantiationException e) {
            e.printStackTrace();
            object = null;
        }
        return object;
    }

    /**
     * Returns null, never an empty array, on null data, a missing key or an error. A JSON array of
     * length 0 gives a zero-length array.
     */
    public static JsonEntity[] parseArray(Class clazz, String data) {
        JsonEntity[] result = null;
        if (data == null) return null;
        try {
            JSONObject root = new JSONObject(data);
            JsonEntity dummy = (JsonEntity) clazz.newInstance();
            if (!root.isNull(dummy.getKey())) {
                JSONArray jsonArray = root.getJSONArray(dummy.getKey());
                if (jsonArray != null) {
                    // The array is created with the concrete class, so callers can cast it, for
                    // example to AdItem[].
                    result = (JsonEntity[]) Array.newInstance(clazz, jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // A fresh instance per element. A failure on any element discards the
                        // whole result.
                        JsonEntity object = (JsonEntity) clazz.newInstance();
                        object.fromJson(jsonArray.getJSONObject(i));
                        result[i] = object;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            result = null;
        } catch (InstantiationException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }
}
