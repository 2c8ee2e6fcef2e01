/*
 * A Gallery that draws a row of indicator bitmaps over its bottom edge, one per item, using a
 * second bitmap for the selected item, and turns each fling into a single one-item step.
 */
package com.talteno.swing.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Gallery;

import java.util.List;

public class IndicatorGallery extends Gallery{
 	private Bitmap bitmapNormal;
	private Bitmap bitmapSelected;
	/**
	 * Width and height of each item view; it stays WRAP_CONTENT unless the second constructor is
	 * used.
	 */
	int itemSize=ViewGroup.LayoutParams.WRAP_CONTENT;

    public IndicatorGallery( Context context)
    {
    	super(context,null);
    	setAdapter(new ImageAdapter(this));
    }
    public IndicatorGallery( Context context,int itemSize)
    {
    	super(context,null);
    	this.itemSize=itemSize;
    	setAdapter(new ImageAdapter(this));
    }

    private int getBitmapHeight()
    {
    	return bitmapNormal.getHeight();
    }
    
    private void drawIndicators(Canvas canvas) {

		int count = getAdapter().getCount();
		if (count > 0 && bitmapNormal != null && bitmapSelected != null) {

			int padding = 10;
			int bitmapWidth = bitmapNormal.getWidth();
			int bitmapHeight = getBitmapHeight();
			int currentPosition = getSelectedItemPosition();

			// Centres the row: with a width of 480, 5 items 20 pixels wide and padding 10, startX
			// = (480 - 100 - 40) / 2 = 170, and the row sits 10 pixels above the bottom edge.
			int startX = (getWidth() - bitmapWidth * count - padding * (count - 1)) / 2;
			int startY = getHeight() - bitmapHeight - padding;

			for (int i = 0; i < count; i++) {

				if (i != currentPosition) {
					canvas.drawBitmap(bitmapNormal, startX, startY, null);
				} else {
					canvas.drawBitmap(bitmapSelected, startX, startY, null);
				}
				startX += bitmapWidth + padding;
			}
		}
	}

	private boolean isRightFling(MotionEvent e1, MotionEvent e2) {
		return e1.getX() < e2.getX();
	}

	public void setBitmapAt(Bitmap bitmap, int position) {
		try {
			ImageAdapter adapter = (ImageAdapter) getAdapter();
			// Replaces an existing entry only; a position at or past the list size throws, which
			// is caught and printed, so the list must already hold that many entries.
			adapter.getBitmaps().set(position, bitmap);
			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setIndicatorBitmaps(Bitmap bitmapNormal, Bitmap bitmapSelected) {
		// Both bitmaps are needed; passing a null leaves the previous pair in place.
		if (bitmapNormal != null && bitmapSelected != null) {
			this.bitmapNormal = bitmapNormal;
			this.bitmapSelected = bitmapSelected;
			
			bitmapNormal.setDensity(DisplayMetrics.DENSITY_HIGH);
			bitmapSelected.setDensity(DisplayMetrics.DENSITY_HIGH);
		}
	}

	public void setBitmaps(List bitmaps) {
		((ImageAdapter) getAdapter()).setBitmaps(bitmaps);
	}

	@Override
	public void draw(Canvas canvas) {

		super.draw(canvas);
		drawIndicators(canvas);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		// A finger moving right steps to the previous item and otherwise to the next, one item per
		// fling whatever the velocity.
		int keyCode = isRightFling(e1, e2) ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
		onKeyDown(keyCode, null);
		return true;
	}



}
