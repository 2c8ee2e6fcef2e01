package com.talteno.swing.preview;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talteno.swing.ads.RecordItem;

import java.util.HashMap;

/**
 * The window content of a floating ad, one per display type (0 full screen, 1 floating): it holds
 * the record's PageCurlView and hands every touch to its TouchListener with its display type.
 */
public class OverlayLayout extends FrameLayout {

	private static final HashMap instances = new HashMap();

	private final int displayType;
	private RecordItem item;
	private TouchListener touchListener;
	private CountDownTimer closeTimer;

	private OverlayLayout(Context context, int displayType) {
		super(context);
		this.displayType = displayType;
	}

	/**
	 * The overlay of that display type, made on first use; it takes the given record as the one it
	 * shows from now on.
	 */
	public static synchronized OverlayLayout getInstance(Context context, RecordItem item, int displayType) {
		OverlayLayout layout = (OverlayLayout) instances.get(Integer.valueOf(displayType));
		if (layout == null) {
			layout = new OverlayLayout(context, displayType);
			instances.put(Integer.valueOf(displayType), layout);
		}
		layout.item = item;
		return layout;
	}

	/**
	 * Drops the old picture view and shows the current record in a new one: full size for type 0,
	 * its own size otherwise.
	 */
	public void replaceCurlView(int displayType) {
		removeAllViews();
		int size = displayType == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
		addView(new PageCurlView(getContext(), item), new LayoutParams(size, size));
		setVisibility(VISIBLE);
	}

	/**
	 * Hides the overlay when the record's time is up (its timeout in seconds, 120 when it has
	 * none); a new start replaces the running timer.
	 */
	public void startCloseTimer() {
		if (closeTimer != null)
			closeTimer.cancel();
		int seconds = item.timeout == 0 ? 120 : item.timeout;
		closeTimer = new CountDownTimer(1000L * seconds, 1000) {
			@Override
			public void onTick(long left) {
			}

			@Override
			public void onFinish() {
				setVisibility(GONE);
			}
		}.start();
	}

	public void setTouchListener(TouchListener listener) {
		touchListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (touchListener != null)
			return touchListener.onTouchOverlay(event, displayType);
		return super.dispatchTouchEvent(event);
	}
}
