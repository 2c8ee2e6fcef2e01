/*
 * Opens the owner's overlay gallery when an item in the thumbnail strip is tapped, and selects the
 * tapped position in the overlay.
 */
package com.talteno.swing.preview;

import android.view.View;
import android.widget.AdapterView;

class StripSelectListener implements AdapterView.OnItemClickListener {

	final DetailView owner;


	StripSelectListener(DetailView detailView) {
		owner = detailView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		owner.overlayGallery.setVisibility(View.VISIBLE);
		owner.overlayGallery.setSelection(pos);
	}

}
