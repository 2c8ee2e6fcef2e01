/*
 * Closes the owner's overlay gallery when one of its items is tapped and moves the thumbnail
 * gallery to that position; if the overlay is not visible, the tap does nothing.
 */
package com.talteno.swing.preview;

import android.view.View;
import android.widget.AdapterView;

class OverlaySelectListener implements AdapterView.OnItemClickListener {

	final DetailView owner;

	OverlaySelectListener(DetailView detailView) {
		owner=detailView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

    	if(owner.overlayGallery.getVisibility()==View.VISIBLE) {

    		owner.overlayGallery.setVisibility(View.GONE);
    		owner.thumbnailGallery.setSelection(position);

    	}
	}

}
