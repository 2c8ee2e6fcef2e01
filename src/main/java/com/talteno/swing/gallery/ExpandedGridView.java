package com.talteno.swing.gallery;

import android.content.Context;
import android.widget.GridView;

public class ExpandedGridView extends GridView {

	public ExpandedGridView(Context context) {
		super(context);
	}

	/**
	 * measures with a very large maximum height so that all rows are shown
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The AT_MOST height is shifted right by 2 because MeasureSpec keeps its mode in the top
		// two bits.
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
