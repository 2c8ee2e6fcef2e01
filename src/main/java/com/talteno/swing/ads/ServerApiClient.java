package com.talteno.swing.ads;

import android.content.Context;

import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import com.talteno.swing.app.NetworkHelper;
import com.talteno.swing.strings.AppUtils;

/**
 * Asks the ad server for ads. The request carries the device profile under "a", the version under
 * "b" and the pending data under "c".
 */
class ServerApiClient {

    private static ServerApiClient instance;

    final Context context;

    private ServerApiClient(Context context) {
        this.context = context;
    }

    /**
     * Holds the application context; a new one replaces the instance.
     */
    static synchronized ServerApiClient getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ServerApiClient(app);
        }
        return instance;
    }

    /**
     * Returns the StatusResult and the AdItem[] parsed from the reply, keyed by their class names
     * (either may be null), or null when the request fails.
     */
    HashMap fetchAll(String version, String pendingData) {
        String reply = null;
        try {
            JSONObject request = new DeviceProfile(context).toJson();
            request.put("b", version);
            request.put("c", pendingData);
            reply = post(context, "ads", request.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (reply == null) return null;
        HashMap results = new HashMap();
        results.put(StatusResult.class.getName(), JsonMapper.parseObject(StatusResult.class, reply));
        results.put(AdItem.class.getName(), JsonMapper.parseArray(AdItem.class, reply));
        return results;
    }

    /**
     * Posts the body to the server path and returns the reply body, or null when there is no
     * network, the request fails or the reply is not 200.
     */
    static String post(Context context, String path, String body) {
        HttpClient client = NetworkHelper.createHttpClient(context);
        if (client == null) return null;
        try {
            HttpPost post = new HttpPost(AppUtils.getServerUrl(context) + path);
            post.setEntity(new StringEntity(body, "UTF-8"));
            post.setHeader("Content-Type", "application/json; charset=UTF-8");
            HttpResponse response = client.execute(post);
            String reply = EntityUtils.toString(response.getEntity(), "UTF-8");
            return response.getStatusLine().getStatusCode() == 200 ? reply : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            client.getConnectionManager().shutdown();
        }
    }
}
