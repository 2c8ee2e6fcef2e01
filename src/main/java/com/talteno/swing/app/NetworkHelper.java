package com.talteno.swing.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.talteno.swing.download2.DownloadListener;
import com.talteno.swing.download2.DownloadManager;
import com.talteno.swing.download2.DownloadTask;
import com.talteno.swing.strings.StringConstants;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Static helpers for HTTP clients, notifications, downloads and opening URLs.
 */
public class NetworkHelper {

    /**
     * Returns null when no network is active. On the listed proxy network types, the client gets
     * 30 s timeouts, a 204800-byte socket buffer, redirects and a proxy on port 80.
     */
    public static HttpClient createHttpClient(Context context) {

        String netType = getNetworkType(context);
        DefaultHttpClient client = null;

        if (netType != null) {

            if (isProxyNetwork(context)) {
                //需要代理的网络
                HttpParams params = new BasicHttpParams();
                int timeout = 30000;
                HttpConnectionParams.setConnectionTimeout(params, timeout);
                HttpConnectionParams.setSoTimeout(params, timeout);
                HttpConnectionParams.setSocketBufferSize(params, 200 * 1024);
                HttpClientParams.setRedirecting(params, true);

                //默认代理
                HttpHost proxy = new HttpHost(StringConstants.defaultProxyHost, 80);
                //指定网络类型使用另一个代理
                if (StringConstants.proxyNetworkWifi.equalsIgnoreCase(getNetworkType(context))) {
                    proxy = new HttpHost(StringConstants.alternateProxyHost, 80);
                }
                setProxy(params, proxy);
                client = new DefaultHttpClient(params);

            } else {
                client = new DefaultHttpClient();
            }
        }

        return client;
    }

    public static void showNotification(int icon, Context ctx, String contentTitle, int id, int flag, Intent intent, String text, int percent) {

        long when = System.currentTimeMillis();
        // Request code 0 with FLAG_UPDATE_CURRENT means intents that match except for extras share
        // one PendingIntent, whose extras are replaced.
        PendingIntent contentIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        StringBuffer subText = new StringBuffer();
        // A percent outside 0..100, such as -1, leaves out the prefix. A percent of 42 puts "42%
        // " before the text.
        if (percent > -1 && percent <= 100) {
            subText.append(percent).append("%    ");
        }
        subText.append(text);

        Notification notification = new Notification.Builder(ctx).setSmallIcon(icon).setTicker("")
                .setWhen(when).setContentTitle(contentTitle).setContentText(subText.toString())
                .setContentIntent(contentIntent).build();
        // -99 keeps the flags the builder set.
        if (flag != -99)
            notification.flags = flag;

        NotificationManager manager = getNotificationManager(ctx);
        // IDs are offset by 400000, so id 3 posts as 400003. Reusing an id updates the same
        // notification.
        manager.notify(400000 + id, notification);
    }

    /**
     * Reuses a known task unless it is in state 4 or 5. The old task takes the new tag and
     * listener and reports its current state at once. Otherwise the new task is started.
     */
    public static void fetchWithCallback(Context context, DownloadTask task,
                                         DownloadListener listener) {

        // Falls back to creating the manager from the given context.
        DownloadManager instance = DownloadManager.getInstance();
        if (instance == null) {
            instance = DownloadManager.getInstance(context);
        }
        DownloadTask oldItem = instance.findTask(task);

        if (oldItem != null &&
                (!(oldItem.getState() == 5 ||
                        oldItem.getState() == 4))) {

            oldItem.setTag(task.getTag());
            oldItem.setListener(listener);

            if (listener != null) {
                listener.onStatusChanged(oldItem, oldItem.getState());
            }

        } else {
            if (listener != null) {
                task.setListener(listener);
            }
            task.start();
        }
    }

    public static void openUrl(Context context, String url) {

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    private static void setProxy(HttpParams httpParams, HttpHost proxy) {

        httpParams.setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
    }

    public static boolean isProxyNetwork(Context context) {

        boolean bFlag = false;
        String netType = getNetworkType(context);
        if (netType != null) {

            // Compares type names exactly, with case sensitivity.
            if (netType.compareTo(StringConstants.proxyNetworkMobile) == 0 ||
                    netType.compareTo(StringConstants.proxyNetworkMobileDun) == 0 ||
                    netType.compareTo(StringConstants.proxyNetworkMobileWap) == 0) {
                bFlag = true;
            }
        }

        return bFlag;
    }

    public static String getNetworkType(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network yields null, which callers treat as offline.
        if (netInfo == null) {
            return null;
        }

        return netInfo.getTypeName();
    }

    public static NotificationManager getNotificationManager(Context context) {

        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return nm;
    }
}
