package com.talteno.swing.ui;

import android.app.Activity;
import android.os.Environment;

import com.talteno.swing.StubServer;
import com.talteno.swing.app2.ActivityHelper;
import com.talteno.swing.download3.DownloadLauncher;
import com.talteno.swing.util.AppRegistry;
import com.talteno.swing.util.AppState;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/** The app wall's tests (beside the StubServer rule): mounted storage, the wall's state, the wall itself. */
public class WallFixture {

	/** Mounted storage, and the process-wide state of the wall (it outlives a test) cleared. */
	public static void reset() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AppRegistry.installedPackages = null;
		AppListAdapter.requestedIcons.clear();
		AppState.progressTexts.clear();
		AppState.nameTexts.clear();
		AppState.progressBars.clear();
		DownloadLauncher.runningDownloads.clear();
	}

	/** Opens the wall on a new activity (or again on the given one) and waits for its three entries. */
	public static Activity openWall(Activity activity) {
		// With null a new activity is built; with an activity given, the wall is opened again on
		// it.
		if (activity == null) {
			activity = Robolectric.buildActivity(Activity.class).setup().get();
		}
		ActivityHelper.initContent(activity);
		// Three is the number of entries in the test list.
		StubServer.waitFor(() -> grid().getChildCount() == 3);
		return activity;
	}

	public static AppPanel panel() {
		// This is whichever panel was built last, so it changes when the wall is rebuilt.
		return ActivityHolder.listener;
	}

	public static AppGrid grid() {
		return ActivityHolder.listener.gridView;
	}
}
