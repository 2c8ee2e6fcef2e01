package com.talteno.swing.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.talteno.swing.ads.AdItem;
import com.talteno.swing.ads.RecordItem;
import com.talteno.swing.ads.RequestManager;
import com.talteno.swing.ads.ResultListener;
import com.talteno.swing.app.FloatingBubble;
import com.talteno.swing.app.GameActivity;
import com.talteno.swing.app2.ActivityHelper;
import com.talteno.swing.strings.AppUtils;
import com.talteno.swing.strings.StringConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part only, as a game that embeds the SDK does it, with Robolectric as the device. It
 * needs the stand-in ad server running on the manifest's address (see README) and prints what each
 * screen shows. Run: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device: a Wi-Fi network and mounted storage
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // newInstance takes no type name, so mTypeName is set directly to WIFI.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        // External storage reports mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        System.out.println("ad server: " + AppUtils.getServerUrl(app));

        // 1. the app wall on a plain Activity
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHelper.initContent(activity);
        View wall = activity.findViewById(android.R.id.content);
        // At most 100 rounds of 100 ms (10 s), until the wall shows at least four lines of text.
        for (int i = 0; i < 100 && texts(wall).split("\n").length < 4; i++) {
            idle();
        }
        System.out.println("app wall shows:\n" + texts(wall));

        // 2. an ad fetched from the server, shown as the floating bubble
        final AdItem[][] ads = new AdItem[1][];
        RequestManager manager = new RequestManager(app);
        // ads is a one-element array, so the anonymous listener can set it while the variable
        // stays final.
        manager.setListener(new ResultListener() {
            public void onAdsLoaded(AdItem[] loaded) {
                ads[0] = loaded;
            }
        });
        manager.requestAds(new RecordItem());
        // The same bound: 10 s at most for the server's answer.
        for (int i = 0; i < 100 && ads[0] == null; i++) {
            idle();
        }
        // With no answer, the example stops here instead of failing.
        if (ads[0] == null) {
            System.out.println("no ads came from the server");
            return;
        }
        // Only the first ad is shown.
        RecordItem record = AppUtils.toDisplayItem(ads[0][0]);
        FloatingBubble.getInstance(app).showAtCenter(record);
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        System.out.println("floating bubble shows: " + ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews() + ", showing "
                + FloatingBubble.getInstance(app).isShowing() + ", ad " + record.version + " " + record.label);

        // 3. the detail screen of that record
        Intent intent = new Intent(app, GameActivity.class).putExtra(StringConstants.extraRecord, record.serialize());
        // The detail screen can throw while starting (see GameActivityTest). The exception is
        // printed and the run ends normally.
        try {
            Activity detail = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
            System.out.println("detail screen shows:\n" + texts(detail.findViewById(android.R.id.content)));
        } catch (RuntimeException e) {
            System.out.println("detail screen stops: " + e);
        }
    }

    /**
     * Sleeps so background threads get time, then runs what they posted to the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texts(View view) {
        // Hidden views add nothing, and empty texts are skipped, unlike GameActivityTest.texts.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() > 0 ? text + "\n" : "";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
