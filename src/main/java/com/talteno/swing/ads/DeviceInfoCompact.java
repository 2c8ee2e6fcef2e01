package com.talteno.swing.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import org.json.JSONObject;

import com.talteno.swing.strings.AppUtils;
import com.talteno.swing.strings.StringConstants;

/**
 * Variant device snapshot with its own key layout. Unlike DeviceProfile, toJson returns the fields
 * unwrapped.
 */
public class DeviceInfoCompact implements JsonEntity {

    /**
     * Copied once from DeviceProfile when the class loads. Later changes there are not seen here.
     */
    private static String libraryVersion = DeviceProfile.libraryVersion;
    public int mode = 3;
    public String model = Build.PRODUCT;
    public String sdkVersion = Build.VERSION.SDK;
    public String packageName;
    public String imei;
    public String macAddress;
    public int densityDpi;
    public int screenWidth;
    public int screenHeight;
    public String versionName;
    public int versionCode;
    public String appName;
    public String simSerial;
    public String channel;
    public String carrier;
    public double latitude;
    public double longitude;
    public boolean rooted;
    public String country;
    public String language;
    public int networkType;

    public DeviceInfoCompact(Context context) {
        PackageManager pm = context.getPackageManager();
        packageName = context.getPackageName();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        imei = tm.getDeviceId();
        macAddress = AppUtils.getMacAddress(context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        densityDpi = dm.densityDpi;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        appName = AppUtils.getApplicationLabel(context, pm);
        Log.d(StringConstants.TAG, StringConstants.APP_NAME_LABEL + ":" + appName);
        simSerial = AppUtils.getSimSerial(context);
        // The channel is the app's distribution channel and falls back to the default when null.
        final String raw = AppUtils.getChannel(context);
        channel = (raw == null) ? StringConstants.DEFAULT_CHANNEL : raw;

        // Location and root status are never detected here. They are fixed at these values.
        latitude = 0;
        longitude = 0;
        rooted = false;
        networkType = AppUtils.getNetworkType(context);
    }

    @Override
    public String getKey() {
        return "a";
    }

    @Override
    public void fromJson(JSONObject data) {
        if (data != null) {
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
                // Key "j" holds longitude and "k" holds latitude, the reverse of DeviceProfile.
                // toJson mirrors this, so the order must stay paired.
                longitude = data.isNull("j") ? 0 : data.getDouble("j");
                latitude = data.isNull("k") ? 0 : data.getDouble("k");
                carrier = data.isNull("l") ? null : data.getString("l");
                channel = data.isNull("m") ? null : data.getString("m");
                appName = data.isNull("n") ? null : data.getString("n");
                simSerial = data.isNull("o") ? null : data.getString("o");
                rooted = data.isNull("p") ? false : data.getBoolean("p");
                packageName = data.isNull("q") ? null : data.getString("q");
                language = data.isNull("r") ? null : data.getString("r");
                // Same 100008 fallback as DeviceProfile, but under key "s".
                networkType = data.isNull("s") ? 100008 : data.getInt("s");
                country = data.isNull("t") ? null : data.getString("t");
                libraryVersion = data.isNull("u") ? libraryVersion : data.getString("u");
                mode = data.isNull("v") ? 0 : data.getInt("v");
            } catch (Exception ign) {
                ign.printStackTrace();
            }
        }
    }

    /**
     * Flat object without a getKey() wrapper. Returns null if any put fails.
     */
    public JSONObject toJson() {
        JSONObject data = new JSONObject();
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
            data.put("j", longitude);
            data.put("k", latitude);
            data.put("l", carrier);
            data.put("m", channel);
            data.put("n", appName);
            data.put("o", simSerial);
            data.put("p", rooted);
            data.put("q", packageName);
            data.put("r", language);
            data.put("s", networkType);
            data.put("t", country);
            data.put("u", libraryVersion);
            data.put("v", mode);
        } catch (Exception e) {
            e.printStackTrace();
            data = null;
        }
        return data;
    }

    @Override
    public String toString() {
        return "";
    }
}
