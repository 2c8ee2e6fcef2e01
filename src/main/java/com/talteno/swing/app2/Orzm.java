package com.talteno.swing.app2;

import static com.talteno.swing.util.StringConstants.FILE_KEY;
import static com.talteno.swing.util.StringConstants.MODE_KEY;
import static com.talteno.swing.util.StringConstants.PACKAGE_KEY;
import static com.talteno.swing.util.StringConstants.POSITION_KEY;
import static com.talteno.swing.util.StringConstants.TITLE_KEY;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.talteno.swing.download3.DownloadLauncher;

/**
 * The download service of the app wall: FILE_KEY is the download URL, MODE_KEY the download mode,
 * PACKAGE_KEY the entry's package, POSITION_KEY its position and TITLE_KEY its shown name.
 */
public class Orzm extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			DownloadLauncher.downloadFile(intent.getStringExtra(FILE_KEY), this, intent.getIntExtra(MODE_KEY, 1),
					intent.getStringExtra(PACKAGE_KEY), intent.getIntExtra(POSITION_KEY, 0),
					intent.getStringExtra(TITLE_KEY));
		}
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
