package com.talteno.swing.preview;

/**
 * Told which thumbnail of a ThumbnailBar was tapped, by its position.
 */
public interface ThumbnailListener {

	void onThumbnailSelected(int pos);
}
