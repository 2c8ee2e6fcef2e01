package com.talteno.swing.preview;

import android.view.View;

import com.talteno.swing.strings.BitmapUtil;

/**
 * Switches the description between five lines and an unbounded height, updating the arrow image
 * and the collapsed flag together.
 */
class ToggleTextClickListener implements View.OnClickListener {

	final DetailView owner;



	ToggleTextClickListener(DetailView detailView) {
		owner = detailView;
	}

	@Override
	public void onClick(View v) {
		try {
			if (owner.collapsed) {


				// No line cap: the whole description shows.
				owner.descriptionView.setMaxLines(Integer.MAX_VALUE);


				 	owner.toggleButton.setImageDrawable(BitmapUtil.loadDrawable(owner.context, 13));
					owner.collapsed = false;

			} else {


				owner.descriptionView.setMaxLines(5);

					owner.toggleButton.setImageDrawable(BitmapUtil.loadDrawable(owner.context, 1));
					// Errors from image loading or layout are swallowed, leaving the flag
					// unchanged if an exception happens before this point.
					owner.collapsed = true;
			}
		}catch(Exception e) {

		}
	}

}
