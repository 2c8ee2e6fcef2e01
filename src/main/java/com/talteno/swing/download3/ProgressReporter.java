/*
 * Converts the downloaded byte count into a percent of the url's content length and posts one what
 * 1 message per percent step to the UI handler, only in mode 1 and only while the url has a
 * progress bar.
 */
package com.talteno.swing.download3;

import static com.talteno.swing.util.StringConstants.PROGRESS_KEY;

import android.os.Message;
import android.widget.ProgressBar;

import com.talteno.swing.ui.ActivityHolder;
import com.talteno.swing.util.AppState;

class ProgressReporter implements ProgressListener {
	final DownloadTask task;

	ProgressReporter(DownloadTask task) {

		this.task = task;

	}

	public void onProgress(int currentSize) {
		if (task.mode == 1) {
			if (AppState.progressBars.get(task.key) != null) {
				((ProgressBar) AppState.progressBars.get(task.key)).setMax(100);
				int progress = (int) (((float) currentSize / ((Integer) BlockDownloader.contentLengths.get(task.key))
						.intValue()) * 100.0F);

				int diff = progress - task.lastPercent;

				task.lastPercent = progress;

				// Going from 25 to 30 percent sends 25 to 29, 100 ms apart; a step of 99 is sent
				// as 100, and no rise sends nothing.
				for (int i = 0; i < diff; i++) {
					try {

						Thread.sleep(100L);

						int p = progress - diff + i;

						if (p == 99) {
							p++;
						}
						Message msg = new Message();
						msg.what = 1;
						msg.obj = task.key;
						msg.getData().putInt(PROGRESS_KEY, p);

						ActivityHolder.handler.sendMessage(msg);

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
