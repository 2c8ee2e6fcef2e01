/*
 * Runs one download on the calling thread. It builds a FileDownloader with one thread in mode 1 or
 * two in mode 2, records it as the current downloader and in downloadQueue, and drives it with a
 * ProgressReporter bound to this task. In mode 1 any failure, including a constructor error,
 * cancels the current downloader and restarts the Orzm service with the same key and package.
 */
package com.talteno.swing.download3;

import static com.talteno.swing.util.StringConstants.FILE_KEY;
import static com.talteno.swing.util.StringConstants.MODE_KEY;
import static com.talteno.swing.util.StringConstants.PACKAGE_KEY;

import android.content.Context;
import android.content.Intent;

import com.talteno.swing.app2.Orzm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadTask implements Runnable {
	/**
	 * Only the most recently created downloader; cancel() reaches that one and no other.
	 */
	public static FileDownloader currentDownloader;
	private int position;
	private String packageName;
	private String title;
	private Context context;
	String key;
	private File file;
	int mode;
	/**
	 * Last percent reported for this task; ProgressReporter reads and updates it so it sends only
	 * the steps since its previous call.
	 */
	int lastPercent = 0;
	public static List downloadQueue = new ArrayList();

	public DownloadTask(String key, File sdcardPath, Context context, int mode, String packageName, int position,
			String title) {
		this.position = position;
		this.packageName = packageName;
		this.title = title;
		this.context = context;
		this.key = key;
		this.file = sdcardPath;
		this.mode = mode;

	}

	public static void cancel() {

		if (currentDownloader != null) {

			currentDownloader.cancel();
		}

	}

	public void run() {
		try {
			// mode 1 downloads with one thread, mode 2 with two
			if (mode == 1) {

				currentDownloader = new FileDownloader(context.getApplicationContext(), key, file, 1, mode, packageName, position,
						title);
				downloadQueue.add(currentDownloader);

			} else if (mode == 2) {
				currentDownloader = new FileDownloader(context.getApplicationContext(), key, file, 2, mode, packageName, position,
						title);
				downloadQueue.add(currentDownloader);
			}
			currentDownloader.download(new ProgressReporter(this));

		} catch (Exception e) {
			if (mode == 1) {
				cancel();

				Intent intent = new Intent(context, Orzm.class);
				intent.putExtra(MODE_KEY, 1);
				intent.putExtra(FILE_KEY, key);
				intent.putExtra(PACKAGE_KEY, packageName);
				context.startService(intent);
			}

		}
	}
}
