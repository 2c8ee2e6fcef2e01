package com.talteno.swing.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import org.json.JSONObject;

import com.talteno.swing.strings.AppUtils;
import com.talteno.swing.strings.StringConstants;

/**
 * Snapshot of device and app details taken at construction and sent as JSON under key "a".
 */
class DeviceProfile implements JsonEntity {
    /**
     * Static and shared by every instance. fromJson overwrites it, unless key "s" is null.
     */
    public static String libraryVersion = "1.0.9";

    public String sdkVersion;
    public String model;
    public String macAddress;
    public String imei;
    public String versionName;
    public int versionCode;
    public int densityDpi;
    public int screenWidth;
    public int screenHeight;
    public double latitude;
    public double longitude;
    public String carrier;
    public String channel;
    public String appName;
    public String simSerial;
    public String appPackage;
    public String packageName;
    public int networkType;
    public String userAgent;
    public int sandboxed;
    public int mode;

    /**
     * Needs telephony and window services. The calls on tm and wm assume both services are
     * present.
     */
    public DeviceProfile(Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        macAddress = AppUtils.getMacAddress(context);
        imei = tm.getDeviceId();
        simSerial = AppUtils.getSimSerial(context);
        model = Build.PRODUCT;
        sdkVersion = Build.VERSION.SDK;
        appPackage = context.getPackageName();
        networkType = AppUtils.getNetworkType(context);
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        densityDpi = dm.densityDpi;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        // If the package lookup fails, versionName stays null and versionCode stays 0.
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        appName = AppUtils.getAppName(context);
        // Keeps the raw channel and replaces it with the default only when it is null.
        channel = AppUtils.getChannel(context);
        if (channel == null) {
            channel = StringConstants.DEFAULT_CHANNEL;
        }
        userAgent = AppUtils.getUserAgent(context);
        // Stored as 1/0 rather than boolean to match the integer field in the JSON.
        sandboxed = AppUtils.isSandboxed(context, userAgent) ? 1 : 0;
        mode = AppUtils.getMode(context);
    }

    @Override
    public String getKey() {
        return "a";
    }

    @Override
    public void fromJson(JSONObject data) {
        if (data == null) return;
        try {
            sdkVersion = data.isNull("a") ? null : data.getString("a");
            model = data.isNull("b") ? null : data.getString("b");
            macAddress = data.isNull("c") ? null : data.getString("c");
            imei = data.isNull("d") ? null : data.getString("d");
            versionName = data.isNull("e") ? null : data.getString("e");
            versionCode = data.isNull("f") ? 0 : data.getInt("f");
            densityDpi = data.isNull("g") ? 0 : data.getInt("g");
            screenWidth = data.isNull("h") ? 0 : data.getInt("h");
            screenHeight = data.isNull("i") ? 0 : data.getInt("i");
            latitude = data.isNull("j") ? 0 : data.getDouble("j");
            longitude = data.isNull("k") ? 0 : data.getDouble("k");
            carrier = data.isNull("l") ? null : data.getString("l");
            channel = data.isNull("m") ? null : data.getString("m");
            appName = data.isNull("n") ? null : data.getString("n");
            simSerial = data.isNull("o") ? null : data.getString("o");
            appPackage = data.isNull("p") ? null : data.getString("p");
            packageName = data.isNull("q") ? null : data.getString("q");
            // A missing network type falls back to the fixed code 100008, not 0.
            networkType = data.isNull("r") ? 100008 : data.getInt("r");
            libraryVersion = data.isNull("s") ? libraryVersion : data.getString("s");
            userAgent = data.isNull("t") ? null : data.getString("t");
            sandboxed = data.isNull("u") ? 0 : data.getInt("u");
            mode = data.isNull("v") ? 0 : data.getInt("v");
        } catch (Exception ign) {
            ign.printStackTrace();
        }
    }

    /**
     * Returns {"a": {...}}, wrapped under getKey(). Returns null if any put fails.
     */
    public JSONObject toJson() {
        JSONObject data = new JSONObject();
        JSONObject result = new JSONObject();
        try {
            data.put("a", sdkVersion);
            data.put("b", model);
            data.put("c", macAddress);
            data.put("d", imei);
            data.put("e", versionName);
            data.put("f", versionCode);
            data.put("g", densityDpi);
            data.put("h", screenWidth);
            data.put("i", screenHeight);
            data.put("j", latitude);
            data.put("k", longitude);
            data.put("l", carrier);
            data.put("m", channel);
            data.put("n", appName);
            data.put("o", simSerial);
            data.put("p", appPackage);
            data.put("q", packageName);
            data.put("r", networkType);
            data.put("s", libraryVersion);
            data.put("t", userAgent);
            data.put("u", sandboxed);
            data.put("v", mode);
            result.put(getKey(), data);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }


    @Override
    public String toString() {
        return "";
    }
}
