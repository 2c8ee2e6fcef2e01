package com.talteno.swing.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import com.talteno.swing.app2.ActivityHelper;
import com.talteno.swing.download3.DownloadLauncher;
import com.talteno.swing.util.AppRegistry;
import com.talteno.swing.util.AppState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * The app wall's test bench: the stand-in server over a copy of stubs/sample, mounted storage, a
 * WIFI network, and the process-wide state of the wall cleared between tests.
 */
public class WallFixture {
	public static File folder;
	private static Object server; // AdServer sits in the default package: reached by reflection

	public static void setUp() throws Exception {
		folder = Files.createTempDirectory("wall").toFile();
		try (var files = Files.list(Paths.get("stubs/sample"))) {
			for (Path p : (Iterable<Path>) files::iterator) {
				Files.copy(p, folder.toPath().resolve(p.getFileName()));
			}
		}
		startServer();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		setNetwork("WIFI");
		AppRegistry.recentList = null;
		AppListAdapter.requestedPackages.clear();
		AppState.textCache.clear();
		AppState.iconCache.clear();
		AppState.imageCache.clear();
		DownloadLauncher.runningDownloads.clear();
	}

	public static void tearDown() throws Exception {
		stopServer();
		for (File f : folder.listFiles()) {
			f.delete();
		}
		folder.delete();
	}

	/** Other test runs may hold the port for a while: wait for it. */
	public static void startServer() throws Exception {
		long end = System.currentTimeMillis() + 300000;
		while (true) {
			try {
				server = Class.forName("AdServer").getMethod("start", int.class, File.class).invoke(null, 18080, folder);
				return;
			} catch (java.lang.reflect.InvocationTargetException e) {
				if (!(e.getCause() instanceof java.net.BindException) || System.currentTimeMillis() > end) {
					throw e;
				}
				Thread.sleep(200);
			}
		}
	}

	public static void stopServer() throws Exception {
		if (server != null) {
			server.getClass().getMethod("stop").invoke(server);
			server = null;
		}
	}

	/** typeName null: no active network at all. */
	public static void setNetwork(String typeName) {
		NetworkInfo info = null;
		if (typeName != null) {
			info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
					true, NetworkInfo.State.CONNECTED);
			ReflectionHelpers.setField(info, "mTypeName", typeName);
		}
		Context ctx = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
	}

	/** Runs the main looper until the condition holds, failing after 60 s. */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 60000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Opens the wall on a new activity (or again on the given one) and waits for its three entries. */
	public static Activity openWall(Activity activity) {
		if (activity == null) {
			activity = Robolectric.buildActivity(Activity.class).setup().get();
		}
		ActivityHelper.initContent(activity);
		waitFor(() -> grid().getChildCount() == 3);
		return activity;
	}

	public static AppPanel panel() {
		return ActivityHolder.listener;
	}

	public static AppGrid grid() {
		return ActivityHolder.listener.gridView;
	}

	public static String received() throws Exception {
		File log = new File(folder, "received.log");
		return log.exists() ? new String(Files.readAllBytes(log.toPath()), "UTF-8") : "";
	}
}
