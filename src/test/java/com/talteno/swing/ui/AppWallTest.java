package com.talteno.swing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.talteno.swing.StubServer;
import com.talteno.swing.app2.ActivityHelper;
import com.talteno.swing.util.AppUtils;
import com.talteno.swing.util.StringConstants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppWallTest {

	@Rule
	public StubServer server = new StubServer();

	@Before
	public void setUp() {
		// The wall keeps static state across tests in the same process, so each test starts from a
		// cleared one.
		WallFixture.reset();
	}

	@Test
	public void wallShowsSpinnerThenNamesThenCachedIcons() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ActivityHelper.initContent(activity);
		AppPanel panel = WallFixture.panel();
		assertSame(panel, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		// The grid stays hidden while the list loads.
		assertEquals(View.GONE, panel.gridView.getVisibility());

		// The list arrives on a background thread, so the test polls for it instead of asserting
		// at once.
		StubServer.waitFor(() -> panel.gridView.getChildCount() == 3);
		assertEquals(View.VISIBLE, panel.gridView.getVisibility());
		String[] names = { "Puzzle Swing", "Racer Swing", "Example News" };
		for (int i = 0; i < 3; i++) {
			assertEquals(names[i], item(i).nameText.getText().toString());
		}
		// Each icon is fetched, saved under its entry's rank and shown when the grid is re-set;
		// entry 2 shares entry 0's icon URL, so it gets its copy in a second round.
		StubServer.waitFor(() -> iconPath(0) != null && iconPath(1) != null && iconPath(2) != null);
		for (int i = 0; i < 3; i++) {
			assertEquals(AppUtils.getStorageDir(i) + "/" + StringConstants.ICON_SUBDIR + StringConstants.ICON_FILE_NAME,
					iconPath(i));
		}
	}

	@Test
	public void refreshWarnsWithoutNetworkAndReloadsWithOne() {
		Activity activity = WallFixture.openWall(null);
		AppPanel first = WallFixture.panel();
		ImageButton refresh = StubServer.find(first, ImageButton.class);

		// Without a network, refresh only shows a warning: no page opens and the same panel stays.
		StubServer.setNetwork(null);
		refresh.performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertSame(first, WallFixture.panel());

		StubServer.setNetwork("WIFI");
		// With a network, refresh opens the page in a view intent and builds a new panel, which
		// loads its three entries again.
		refresh.performClick();
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals(StringConstants.PAGE_URL, page.getDataString());
		assertNotSame(first, WallFixture.panel());
		StubServer.waitFor(() -> WallFixture.grid().getChildCount() == 3);
	}

	@Test
	public void failedLoadEndsOnRefreshButtonAfterOneRequest() throws Exception {
		// Requests are recorded from the connection threads while the test thread reads the list.
		List<URI> requests = new CopyOnWriteArrayList<URI>();
		// Sees every request HttpURLConnection makes.
		ResponseCache.setDefault(new ResponseCache() {
			public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) {
				requests.add(uri);
				return null;
			}

			public CacheRequest put(URI uri, URLConnection conn) {
				return null;
			}
		});
		try {
			// Without list.txt the list request fails.
			assertTrue(new File(server.folder, "list.txt").delete());
			ActivityHelper.initContent(Robolectric.buildActivity(Activity.class).setup().get());
			AppPanel panel = WallFixture.panel();
			ImageButton refresh = StubServer.find(panel, ImageButton.class);
			StubServer.waitFor(() -> refresh.getVisibility() == View.VISIBLE);
			// Gives any retry or late callback time to appear before the request count is checked.
			Thread.sleep(500);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(View.GONE, StubServer.find(panel, ProgressBar.class).getVisibility());
			assertEquals(0, panel.gridView.getChildCount());
			// Exactly one request: the list is not tried again and no icon is fetched.
			assertEquals(Arrays.asList(URI.create(StubServer.base() + "list")), requests);
		} finally {
			// The default cache is JVM-wide, so it must be cleared or later tests' requests would
			// pass through it.
			ResponseCache.setDefault(null);
		}
	}

	private static AppItemView item(int i) {
		return (AppItemView) WallFixture.grid().getChildAt(i);
	}

	private static String iconPath(int i) {
		Drawable d = item(i).icon.getDrawable();
		// A bitmap records the file it was decoded from; any other drawable gives null, meaning
		// the icon is not shown yet.
		return d instanceof BitmapDrawable ? shadowOf(((BitmapDrawable) d).getBitmap()).getCreatedFromPath() : null;
	}
}
