package com.talteno.swing.download3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.talteno.swing.StubServer;
import com.talteno.swing.app2.Orzm;
import com.talteno.swing.ui.ActivityHolder;
import com.talteno.swing.ui.AppGrid;
import com.talteno.swing.ui.WallFixture;
import com.talteno.swing.util.AppState;
import com.talteno.swing.util.AppUtils;
import com.talteno.swing.util.StringConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class DownloadLauncherTest {
	@Rule
	public StubServer server = new StubServer();
	/**
	 * Thread-safe, because requests made on download threads add to it.
	 */
	private final List<String> ranges = new CopyOnWriteArrayList<String>();
	private Context ctx;
	private String url;

	@Before
	public void setUp() throws Exception {
		WallFixture.reset();
		ctx = RuntimeEnvironment.getApplication();
		url = StubServer.base() + "sample.apk";
		// Icons already on storage, so no icon loads run beside the downloads.
		for (int i = 0; i < 3; i++) {
			AppUtils.cacheBitmap(i, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
		}
		// Sees the Range header of every request HttpURLConnection makes.
		ResponseCache.setDefault(new ResponseCache() {
			public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) {
				if (headers.containsKey("Range")) {
					ranges.addAll(headers.get("Range"));
				}
				// Null means no cached answer, so every request still goes to the server.
				return null;
			}

			public CacheRequest put(URI uri, URLConnection conn) {
				// Nothing is stored, so later requests are not answered from a cache.
				return null;
			}
		});
	}

	@After
	public void tearDown() {
		// The default cache is process-wide and would otherwise stay set for the next tests.
		ResponseCache.setDefault(null);
	}

	@Test
	public void tappedEntryDownloadsWithProgressAndNotificationThenOpens() throws Exception {
		Activity activity = WallFixture.openWall(null);
		tap(0);
		Intent start = shadowOf(activity).getNextStartedService();
		assertEquals(Orzm.class.getName(), start.getComponent().getClassName());
		// Robolectric only records the start, so the service is run by hand.
		Robolectric.buildService(Orzm.class, start).create().startCommand(0, 1);

		Notification done = waitForNotification();
		File apk = new File(AppUtils.getStorageDir(0), "sample.apk");
		assertArrayEquals(Files.readAllBytes(new File(server.folder, "sample.apk").toPath()),
				Files.readAllBytes(apk.toPath()));
		// The .apks temporary file is gone once the download is complete.
		assertFalse(new File(AppUtils.getStorageDir(0), "sample.apks").exists());
		// The progress text kept for this URL ends at 100%.
		assertEquals("100%", ((TextView) AppState.progressTexts.get(url)).getText().toString());
		assertEquals("Puzzle Swing", shadowOf(done).getContentText().toString());
		Intent install = shadowOf(done.contentIntent).getSavedIntent();
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals(StringConstants.MIME_APK, install.getType());
		server.awaitLine("state position=0&state=2");
		server.awaitLine("state position=0&state=1");

		// The wall opened again: a tap now opens the file.
		WallFixture.openWall(activity);
		tap(0);
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(Uri.fromFile(apk), open.getData());
		// No second download: the file already there is opened instead.
		assertNull(shadowOf(activity).getNextStartedService());

		// The game installed, and the wall opened again: a tap now launches it.
		ComponentName main = install("com.example.puzzle");
		WallFixture.openWall(activity);
		tap(0);
		assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void tapOpensWebEntryLaunchesInstalledOneAndWarnsWithoutNetwork() throws Exception {
		ComponentName main = install("com.example.racer");
		Activity activity = WallFixture.openWall(null);

		// Entry 2 opens its web page and reports state 1 for position 2.
		tap(2);
		assertEquals(StubServer.base() + "page.html", shadowOf(activity).getNextStartedActivity().getDataString());
		server.awaitLine("state position=2&state=1");

		tap(1);
		assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());

		// Without a network, a tap only shows the alert and starts no service.
		StubServer.setNetwork(null);
		tap(0);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNull(shadowOf(activity).getNextStartedService());
		// the network gone by the time the service runs: the toast, no download
		Intent start = new Intent(ctx, Orzm.class).putExtra(StringConstants.FILE_KEY, url)
				.putExtra(StringConstants.MODE_KEY, 1);
		// Mode 1, started by hand with the network already gone.
		Robolectric.buildService(Orzm.class, start).create().startCommand(0, 1);
		assertEquals(StringConstants.MSG_NO_NETWORK, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void modeTwoDownloadsInTwoBlocks() throws Exception {
		// as background/net/RecordStore resumes a download
		DownloadLauncher.downloadFile(url, ctx, 2, "com.example.puzzle", 0, "Puzzle Swing");
		waitForNotification();
		assertArrayEquals(Files.readAllBytes(new File(server.folder, "sample.apk").toPath()),
				Files.readAllBytes(new File(AppUtils.getStorageDir(0), "sample.apk").toPath()));
		// The served file is 5000 bytes. Mode 2 asks for it as 0-2499 and 2500-4999, while mode 1
		// asks for 0-4999 in one block.
		assertTrue(ranges.toString(), ranges.contains("bytes=0-2499") && ranges.contains("bytes=2500-4999"));
	}

	@Test
	public void failingBlockIsRetriedOverItsOwnRange() throws Exception {
		// This download starts without the wall, so ActivityHolder is given an activity directly.
		ActivityHolder.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		// The block cannot write its temporary file until the directory in its place goes.
		File temp = new File(AppUtils.getStorageDir(0), "sample.apks");
		// A directory at the temporary file's path makes the block's write fail.
		assertTrue(temp.mkdirs());
		DownloadLauncher.downloadFile(url, ctx, 1, "com.example.puzzle", 0, "Puzzle Swing");
		// Leaves 1.5 s for at least one failing attempt. Then the directory goes, so a retry can
		// write.
		Thread.sleep(1500);
		assertTrue(ranges.contains("bytes=0-4999"));
		assertTrue(temp.delete());
		// The retry asks for the same 0-4999 range and ends with the whole file.
		waitForNotification();
		assertArrayEquals(Files.readAllBytes(new File(server.folder, "sample.apk").toPath()),
				Files.readAllBytes(new File(AppUtils.getStorageDir(0), "sample.apk").toPath()));
	}

	@Test
	public void missingFileInModeOneStartsTheServiceAgain() throws Exception {
		String missing = StubServer.base() + "missing.apk";
		DownloadLauncher.downloadFile(missing, ctx, 1, "com.example.puzzle", 0, "Puzzle Swing");
		// A missing file in mode 1 ends with the same service started again for the same URL.
		StubServer.waitFor(() -> shadowOf((Application) ctx).peekNextStartedService() != null);
		Intent again = shadowOf((Application) ctx).getNextStartedService();
		assertEquals(Orzm.class.getName(), again.getComponent().getClassName());
		assertEquals(missing, again.getStringExtra(StringConstants.FILE_KEY));
	}

	/** Installs the package with a launcher activity, and returns that activity. */
	private ComponentName install(String packageName) {
		// The package alone is not enough: a launcher intent filter on its activity lets it be
		// found and started.
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		shadowOf(ctx.getPackageManager()).installPackage(info);
		ComponentName main = new ComponentName(packageName, packageName + ".Main");
		shadowOf(ctx.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(ctx.getPackageManager()).addIntentFilterForActivity(main, launcher);
		return main;
	}

	/**
	 * The wall must be open and laid out, or the child at the position does not exist.
	 */
	private static void tap(int position) {
		AppGrid grid = WallFixture.grid();
		grid.performItemClick(grid.getChildAt(position), position, position);
	}

	private Notification waitForNotification() {
		NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
		// Waits for exactly one notification and returns it.
		StubServer.waitFor(() -> shadowOf(nm).getAllNotifications().size() == 1);
		return shadowOf(nm).getAllNotifications().get(0);
	}
}
