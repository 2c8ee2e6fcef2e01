package com.talteno.swing.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.talteno.swing.StubServer;
import com.talteno.swing.ads.RecordItem;
import com.talteno.swing.preview.OverlayLayout;
import com.talteno.swing.preview.PageCurlView;
import com.talteno.swing.strings.AppUtils;
import com.talteno.swing.strings.StringConstants;

@RunWith(RobolectricTestRunner.class)
public class FloatingBubbleTest {

    @Rule
    public StubServer server = new StubServer();
    Application context;
    FloatingBubble bubble;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // the singletons keep the context of the test that made them
        ReflectionHelpers.setStaticField(FloatingBubble.class, "instance", null);
        ((HashMap) ReflectionHelpers.getStaticField(OverlayLayout.class, "instances")).clear();
        bubble = FloatingBubble.getInstance(context);
    }

    /**
     * Takes the StubServer's record for the version. Type 2 goes with showAtCenter here, type 1
     * with showFullScreen and showDialog.
     */
    RecordItem record(int version, int type, int delay) throws Exception {
        RecordItem item = server.record(version);
        item.type = type;
        item.delay = delay;
        return item;
    }

    /**
     * Sent straight to the overlay with event and down time both now, so each call is one event,
     * not a gesture.
     */
    void touch(OverlayLayout overlay, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Down and up at the same point, with no move between them, so the overlay treats it as a tap.
     */
    void tap(OverlayLayout overlay) {
        touch(overlay, MotionEvent.ACTION_DOWN, 10, 10);
        touch(overlay, MotionEvent.ACTION_UP, 10, 10);
    }

    /**
     * The upload info must hold {"a":version,"b":state,...}. State is 0 once shown and 1 after the
     * tap that opened the target.
     */
    void assertState(int version, int state) {
        assertTrue(AppUtils.getUploadInfo(context), AppUtils.getUploadInfo(context)
                .contains("{\"a\":" + version + ",\"b\":" + state + ","));
    }

    @Test
    public void centerShowsFetchedPictureAndTapOpensWebPage() throws Exception {
        RecordItem item = record(201, 2, 0);
        item.targetUrl = StubServer.base() + "icon1.png";
        bubble.showAtCenter(item);

        OverlayLayout overlay = OverlayLayout.getInstance(context, item, 1);
        assertNotNull(overlay.getParent());
        assertTrue(bubble.isShowing());
        assertState(201, 0);
        // Waits until the shown state has gone to the server before the picture and tap checks.
        server.awaitLine("upload ");
        // the picture is fetched into the cache folder and then shown in place of the placeholder
        PageCurlView curl = (PageCurlView) overlay.getChildAt(0);
        // Polled, because the picture arrives off the main thread. Waiting ends only at a 48 px
        // wide bitmap, the width icon1.png is served at.
        StubServer.waitFor(() -> ((BitmapDrawable) curl.getDrawable()).getBitmap().getWidth() == 48);

        tap(overlay);
        Intent page = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page opened is the record's label; targetUrl only names the picture.
        assertEquals(item.label, page.getDataString());
        assertState(201, 1);
        // The overlay stays attached until the main looper runs the posted hide.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(overlay.getParent());
        assertFalse(bubble.isShowing());
    }

    @Test
    public void fullScreenTapOpensDetailScreenWithRecord() throws Exception {
        RecordItem item = record(202, 1, 0);
        bubble.showFullScreen(item);
        OverlayLayout overlay = OverlayLayout.getInstance(context, item, 0);
        // Full-screen mode makes the window as wide as the screen.
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, bubble.getLayoutParams().width);
        assertNotNull(overlay.getParent());
        assertState(202, 0);

        tap(overlay);
        Intent detail = shadowOf(context).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), detail.getComponent().getClassName());
        RecordItem passed = new RecordItem();
        // The record reaches the detail screen as its serialized string, which parseFields must
        // accept.
        assertTrue(passed.parseFields(detail.getStringExtra(StringConstants.extraRecord)));
        assertEquals(202, passed.version);
        assertEquals(item.title, passed.title);
        assertFalse(bubble.isShowing());
    }

    @Test
    public void timerHidesDialogAndOverlay() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        RecordItem item = record(204, 1, 0);
        // One second, so idling 2 s passes the hide timer, first for the dialog and then for the
        // centered overlay.
        item.timeout = 1;
        bubble.showDialog(game, item);
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        assertFalse(bubble.isShowing());

        bubble.showAtCenter(item);
        OverlayLayout overlay = OverlayLayout.getInstance(context, item, 1);
        assertNotNull(overlay.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(overlay.getParent());
        assertFalse(bubble.isShowing());
        // Hiding by the timer opens neither the page nor the detail screen.
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void dragMovesWithoutActing() throws Exception {
        RecordItem item = record(205, 2, 0);
        bubble.showAtCenter(item);
        OverlayLayout overlay = OverlayLayout.getInstance(context, item, 1);
        // Only y is taken from the start. x is checked as an absolute value.
        int y = bubble.getLayoutParams().y;

        touch(overlay, MotionEvent.ACTION_DOWN, 10, 10);
        touch(overlay, MotionEvent.ACTION_MOVE, 200, 150);
        touch(overlay, MotionEvent.ACTION_UP, 200, 150);

        // The move is 190 by 140 from the down point (200-10, 150-10). x ends at 190, and y grows
        // by 140 from where it was.
        assertEquals(190, bubble.getLayoutParams().x);
        assertEquals(y + 140, bubble.getLayoutParams().y);
        // A drag ends without opening anything and leaves the state at 0.
        assertNull(shadowOf(context).getNextStartedActivity());
        assertTrue(bubble.isShowing());
        assertState(205, 0);
    }
}
