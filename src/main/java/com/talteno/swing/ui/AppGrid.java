/*
 * A plain GridView subclass that adds nothing beyond the base constructor.
 */
package com.talteno.swing.ui;

import android.content.Context;
import android.widget.GridView;

public class AppGrid extends GridView {

	public AppGrid(Context context) {
		super(context);
		
	}

}
