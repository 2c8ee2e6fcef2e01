package com.talteno.swing.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.talteno.swing.ads.RecordItem;
import com.talteno.swing.ads.UploadLauncher;
import com.talteno.swing.preview.BitmapLoader;
import com.talteno.swing.preview.OverlayLayout;
import com.talteno.swing.preview.PageCurlView;
import com.talteno.swing.preview.TimedDialog;
import com.talteno.swing.preview.TouchListener;
import com.talteno.swing.strings.AppUtils;
import com.talteno.swing.strings.StringConstants;
import com.talteno.swing.util.UiUtils;

import java.io.File;

/**
 * Shows one record as a dialog, a centred overlay or a full-screen overlay. While visible is set,
 * the show methods return without change, so only one display is up at a time.
 */
public class FloatingBubble implements TouchListener {

    static private FloatingBubble instance = null;

    Context context;
    CountDownTimer autoHideTimer;

    boolean visible = false;
    private boolean isTap = false;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    private int rawOffsetY = -1;
    private float rawX;
    private float rawY;
    private float touchOffsetX;
    private float touchOffsetY;
    private float downRawX;
    private float downRawY;

    private int displayWidth;

    private RecordItem currentItem = null;

    private TimedDialog popupDialog;

    private int savedX = -1;
    private int savedY = -1;

    public FloatingBubble(Context context) {

        // Keeps the application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();

        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        this.layoutParams = new WindowManager.LayoutParams();

        // TYPE_PHONE draws above other apps. NOT_FOCUSABLE and NOT_TOUCH_MODAL let keys and
        // outside touches reach the windows behind.
        layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.RGBA_8888;

        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
    }

    /**
     * Lazily created without locking, so call it from one thread. The context passed after the
     * first call is ignored.
     */
    public static FloatingBubble getInstance(Context ctx) {

        if (FloatingBubble.instance == null) {
            FloatingBubble.instance = new FloatingBubble(ctx);
        }

        return FloatingBubble.instance;
    }

    private void startAutoHide(RecordItem item, int displayStyle) {

        // A timeout of 0 becomes 120 and is written back to the item. That gives a period of
        // 120000 ms.
        if (item.timeout == 0) item.timeout = 120;
        int period = 1000 * item.timeout;

        this.autoHideTimer = new AutoHideTimer(this,
                period, 1000, displayStyle).start();
    }

    /*
     * 根据手势动作触发对应的业务处理
     */
    void handleAction(int displayType) {

        // Called on a tap. It records lastShownTime 1, starts an upload, opens the item by type
        // and delay, and then closes the display.
        currentItem.lastShownTime = 1;
        AppUtils.saveRecord(context, currentItem);

        new UploadLauncher().launch(context);

        // 网页
        if (currentItem.type == 2) {

            NetworkHelper.openUrl(context, currentItem.label);
            dismiss(displayType);

        } else {

            // 根据业务数据中 delay 字段决定处理方式
            if (currentItem.delay == 1) {
                AppUtils.openItem(context, currentItem);
            } else {
                openGameActivity();
            }
            dismiss(displayType);
        }
    }

    /**
     * Width of the cached icon, or 0 when no bitmap is cached, so centring then uses the screen
     * middle.
     */
    private int getIconWidth(RecordItem item) {

        File iconFile = AppUtils.resolveFile(context, StringConstants.cacheFolder, item.version);
        Bitmap bitmap = BitmapLoader.loadCachedBitmap(context, iconFile.getAbsolutePath());

        int width = 0;
        if (null != bitmap) {
            width = bitmap.getWidth();
        }
        return width;
    }

    /**
     * Records lastShownTime 0 each time a display is shown. handleAction later writes 1 for a tap.
     */
    private void saveItemState() {
        currentItem.lastShownTime = 0;
        AppUtils.saveRecord(context, currentItem);

        new UploadLauncher().launch(context);
    }

    private int getIconHeight(RecordItem item) {

        File iconFile = AppUtils.resolveFile(context, StringConstants.cacheFolder, item.version);
        Bitmap bitmap = BitmapLoader.loadCachedBitmap(context, iconFile.getAbsolutePath());

        int height = 0;
        if (bitmap != null) {
            height = bitmap.getHeight();
        }
        return height;
    }

    private void openGameActivity() {

        Intent intent = new Intent();
        intent.setClass(context, GameActivity.class);
        intent.putExtra(StringConstants.extraRecord, currentItem.serialize());
        // NEW_TASK is required because context is the application context, not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Moves the window so the finger keeps its offset inside the view. Errors from
     * updateViewLayout are ignored.
     */
    private void updatePosition() {

        layoutParams.x = (int) (this.rawX - this.touchOffsetX);
        layoutParams.y = (int) (this.rawY - this.touchOffsetY);

        try {
            OverlayLayout overlay = OverlayLayout.getInstance(context, currentItem, 1);
            this.windowManager.updateViewLayout(overlay, this.layoutParams);
        } catch (Exception e) {
            //更新失败时忽略
        }
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    /*
     * 关闭浮动的界面
     */
    public void dismiss(int displayType) {

        // Types 0 and 1 are window overlays and type 2 is the dialog. For the overlays, state is
        // reset only when removeView succeeds.
        switch (displayType) {

            case 0:
            case 1:
                try {
                    OverlayLayout overlay = OverlayLayout.getInstance(context, currentItem, displayType);
                    this.windowManager.removeView(overlay);
                    visible = false;
                    if (this.autoHideTimer != null) {
                        this.autoHideTimer.cancel();
                    }
                    ResourceDownloader.getInstance(context).cancel();
                } catch (Exception e) {
                    //移除失败时忽略
                }
                break;

            case 2:
                if (popupDialog != null) {
                    this.popupDialog.dismiss();
                    visible = false;
                    if (this.autoHideTimer != null) {
                        this.autoHideTimer.cancel();
                    }
                    ResourceDownloader.getInstance(context).cancel();
                }
                break;

            default:
                break;
        }
    }

    public void showDialog(Context context, RecordItem item) {

        if (visible) return;

        currentItem = item;

        PageCurlView curlView = new PageCurlView(context, currentItem);
        curlView.setOnClickListener(new BubbleClickListener(this));

        popupDialog = new TimedDialog(context, true, null, item);
        popupDialog.setContentView(curlView);
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.setDismissListener(new DismissCallback(this));
        popupDialog.show();

        //保存当前 item 的展示状态
        saveItemState();

        visible = true;
        // Type 2 makes the timer close the dialog rather than an overlay.
        startAutoHide(item, 2);
    }

    public void showAtCenter(RecordItem item) {

        if (visible) return;

        currentItem = item;

        //没有保存的位置时居中显示
        if (savedX != -1) {
            layoutParams.x = savedX;
        } else {
            // Centres the icon. For example, a 1080 px wide screen and a 200 px icon give x = 540
            // - 100 = 440.
            layoutParams.x = AppUtils.getDisplayWidth(context) / 2 - getIconWidth(currentItem) / 2;
        }
        if (savedY != -1) {
            layoutParams.y = savedY;
        } else {
            layoutParams.y = AppUtils.getDisplayHeight(context) / 2 - getIconHeight(currentItem) / 2;
        }

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        OverlayLayout overlay = OverlayLayout.getInstance(context, currentItem, 1);
        overlay.replaceCurlView(1);
        overlay.startCloseTimer();

        overlay.setTouchListener(this);
        windowManager.addView(overlay, layoutParams);
        visible = true;

        //保存当前 item 的展示状态
        saveItemState();

        //到时自动关闭
        startAutoHide(item, 1);
    }

    @Override
    public boolean onTouchOverlay(MotionEvent motionEvent, int displayType) {

        // rawOffsetY is the gap between screen and window coordinates: rawY - (window y + y inside
        // the view). For example, rawY 300, window y 200 and view y 40 give 60.
        if (rawOffsetY == -1) {
            rawOffsetY = (int) (motionEvent.getRawY() - (layoutParams.y + motionEvent.getY()));
        }
        rawX = motionEvent.getRawX();
        // Shifts rawY into the window's coordinate space.
        rawY = motionEvent.getRawY() - rawOffsetY;

        switch (motionEvent.getAction()) {
            //按下
            case MotionEvent.ACTION_DOWN:

                isTap = true;
                // Each press measures the offset again, because the window may have moved since
                // the last one.
                rawOffsetY = -1;
                if (rawOffsetY == -1) {
                    rawOffsetY = (int) (motionEvent.getRawY() - (layoutParams.y + motionEvent.getY()));
                }
                touchOffsetX = motionEvent.getX();
                touchOffsetY = motionEvent.getY();
                downRawX = rawX;
                downRawY = rawY;

                Display display = windowManager.getDefaultDisplay();
                displayWidth = display.getWidth();
                break;

            //移动
            case MotionEvent.ACTION_MOVE:

                updatePosition();
                float diffX = Math.abs(rawX - downRawX);
                float diffY = Math.abs(rawY - downRawY);

                // Moving more than 40 dp horizontally or 13 dp vertically ends the tap. Once
                // false, isTap stays false until the next press.
                if (diffX > UiUtils.dpToPx(context, 40) || diffY > UiUtils.dpToPx(context, 13)) {
                    isTap = false;
                }
                break;

            //抬起
            case MotionEvent.ACTION_UP:

                updatePosition();

                diffX = Math.abs(rawX - downRawX);
                diffY = Math.abs(rawY - downRawY);

                //移动距离小于给定的值，则认为是一次点击
                if (isTap && (diffX < UiUtils.dpToPx(context, 40)) &&
                        (diffY < UiUtils.dpToPx(context, 13))) {
                    // A tap needs isTap to still be set and the final position to be inside both
                    // limits.
                    handleAction(displayType);
                }

                // Cleared so the next gesture starts from a fresh offset.
                touchOffsetX = 0;
                touchOffsetY = 0;
                break;
        }

        return true;
    }

    public void showFullScreen(RecordItem item) {

        if (visible) return;

        currentItem = item;
        // Full screen fills the display from 0,0, so the saved position is not used.
        layoutParams.x = 0;
        layoutParams.y = 0;

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        OverlayLayout overlay = OverlayLayout.getInstance(context, currentItem, 0);
        overlay.replaceCurlView(0);
        overlay.startCloseTimer();

        overlay.setTouchListener(this);
        windowManager.addView(overlay, layoutParams);
        visible = true;

        //保存当前 item 的展示状态
        saveItemState();

        //到时自动关闭
        startAutoHide(item, 0);
    }

    public boolean isShowing() {
        return visible;
    }
}
