package com.talteno.swing.preview;

import android.view.MotionEvent;

/**
 * Receives every touch on an OverlayLayout together with that overlay's display type; the return
 * value tells whether the event was consumed.
 */
public interface TouchListener {

	boolean onTouchOverlay(MotionEvent event, int displayType);
}
