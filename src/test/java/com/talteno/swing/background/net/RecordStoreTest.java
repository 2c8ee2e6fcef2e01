package com.talteno.swing.background.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.talteno.swing.StubServer;
import com.talteno.swing.background.PositionStore;
import com.talteno.swing.background.util.AppUtils;
import com.talteno.swing.ui.AppPanel;
import com.talteno.swing.ui.WallFixture;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {

	@Rule
	public StubServer server = new StubServer();

	@Before
	public void setUp() {
		// Clears the wall's static state that earlier tests leave behind.
		WallFixture.reset();
	}

	@Test
	public void minusTenSavesThePositionAndOtherCodesReachTheWallHandler() {
		Context ctx = RuntimeEnvironment.getApplication();
		// Made before the static handler is used below.
		new RecordStore(ctx);
		SharedPreferences prefs = ctx.getSharedPreferences(PositionStore.PREFS_NAME, Context.MODE_PRIVATE);
		// Nothing is saved before the -10 message.
		assertTrue(prefs.getAll().isEmpty());

		// -10 copies the current position index and offset into the PositionStore preferences.
		RecordStore.handler.sendEmptyMessage(-10);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(AppUtils.getPositionIndex(ctx), prefs.getInt(PositionStore.INDEX_KEY, -1));
		assertEquals(AppUtils.getPositionOffset(ctx), prefs.getInt(PositionStore.OFFSET_KEY, -1));

		// code 5 of ui/ActivityHolder.handler: the wall hides its spinner and loads again
		WallFixture.openWall(null);
		AppPanel first = WallFixture.panel();
		RecordStore.handler.sendEmptyMessage(5);
		shadowOf(Looper.getMainLooper()).idle();
		// A new panel means the wall was rebuilt. The grid is polled until its three entries are
		// laid out.
		assertNotSame(first, WallFixture.panel());
		StubServer.waitFor(() -> WallFixture.grid().getChildCount() == 3);
	}
}
