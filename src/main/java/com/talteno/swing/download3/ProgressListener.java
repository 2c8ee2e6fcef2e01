package com.talteno.swing.download3;

/**
 * Download progress listener
 * 
 */
public interface ProgressListener {
	/**
	 * Reports current progress
	 * 
	 * @param currentSize
	 *            current number of bytes downloaded so far
	 */
	void onProgress(int currentSize);
}
