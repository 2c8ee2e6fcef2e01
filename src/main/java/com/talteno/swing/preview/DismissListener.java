package com.talteno.swing.preview;

/**
 * Told when a TimedDialog has been dismissed, by a tap, by the back key or by its owner.
 */
public interface DismissListener {

	void onDismissed();
}
