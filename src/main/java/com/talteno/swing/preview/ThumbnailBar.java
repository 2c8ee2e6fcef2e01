package com.talteno.swing.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talteno.swing.strings.BitmapUtil;
import com.talteno.swing.util.UiUtils;

import java.util.List;

/**
 * A row of screenshot thumbnails side by side; a tap on one tells the listener its position.
 */
public class ThumbnailBar extends LinearLayout implements View.OnClickListener {

	private ThumbnailListener listener;

	public ThumbnailBar(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
	}

	public void setListener(ThumbnailListener listener) {
		this.listener = listener;
	}

	/**
	 * One thumbnail per bitmap, in list order, replacing those shown before.
	 */
	public void loadThumbnails(List bitmaps) {
		removeAllViews();
		int margin = UiUtils.dpToPx(getContext(), 4);
		for (int i = 0; i < bitmaps.size(); i++) {
			ImageView thumbnail = new ImageView(getContext());
			thumbnail.setAdjustViewBounds(true);
			thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
			thumbnail.setImageDrawable(BitmapUtil.toDrawable(getContext(), (Bitmap) bitmaps.get(i)));
			thumbnail.setOnClickListener(this);
			LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
			lp.setMargins(margin, 0, margin, 0);
			addView(thumbnail, lp);
		}
	}

	/**
	 * Replaces the picture at pos; a position with no thumbnail is ignored.
	 */
	public void setThumbnail(Bitmap bitmap, int pos) {
		if (pos < getChildCount())
			((ImageView) getChildAt(pos)).setImageDrawable(BitmapUtil.toDrawable(getContext(), bitmap));
	}

	@Override
	public void onClick(View view) {
		if (listener != null)
			listener.onThumbnailSelected(indexOfChild(view));
	}
}
