package com.talteno.swing.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.talteno.swing.StubServer;
import com.talteno.swing.ads.RecordItem;
import com.talteno.swing.download2.DownloadManager;
import com.talteno.swing.preview.ThumbnailBar;
import com.talteno.swing.strings.AppUtils;
import com.talteno.swing.strings.StringConstants;

/**
 * The detail screen past download2's store: that store can't be made (its SQL is a hidden literal),
 * so each test first leaves the manager without one (the first getInstance throws, and the manager
 * serves without a store as long as no task is added to it) and puts the icon and screenshot files
 * in place, so that no task has to be added to it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Rule
    public StubServer server = new StubServer();
    Application context;
    RecordItem item;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        try {
            // Only the first call's exception is swallowed. Any other failure here fails the
            // setup.
            DownloadManager.getInstance(context);
        } catch (SQLiteException expected) {
        }
    }

    /**
     * Replaces what is there, since start fills the same kind of target for every version.
     */
    void copy(String name, File to) throws Exception {
        Files.copy(new File(server.folder, name).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** The texts of all TextViews under the view, one per line. */
    static String texts(View view) {
        // Every text ends in its own newline, even when empty. Checks can then end a match with \n
        // to rule out longer texts.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    GameActivity start(int version) throws Exception {
        item = server.record(version);
        // The icon file and the two screenshot files, prefixed 0 and 1. With all three present,
        // the screen adds no download task.
        copy("icon1.png", AppUtils.resolveFile(context, StringConstants.downloadFolder, version));
        copy("icon2.png", AppUtils.resolveFile(context, "0" + StringConstants.fileNamePrefix, version));
        copy("icon2.png", AppUtils.resolveFile(context, "1" + StringConstants.fileNamePrefix, version));
        Intent intent = new Intent(context, GameActivity.class).putExtra(StringConstants.extraRecord, item.serialize());
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        // Runs work that onCreate posted to the main looper before any check.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View root(GameActivity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void showsRecordPicturesAndRelatedAdsFromServer() throws Exception {
        GameActivity activity = start(301);
        String texts = texts(root(activity));
        assertTrue(texts, texts.contains("Puzzle Swing\n"));
        assertTrue(texts, texts.contains(StringConstants.nameText + "： Puzzle Swing\n"));
        assertTrue(texts, texts.contains(StringConstants.authorText + "： Example Studio\n"));
        assertTrue(texts, texts.contains(StringConstants.sizeText + "： 4.88M\n"));
        assertTrue(texts, texts.contains(item.key + "\n"));
        assertTrue(texts, texts.contains(StringConstants.captionText + "\n"));
        // the pictures' files came back through the download listener to the result handler
        ThumbnailBar bar = StubServer.find(root(activity), ThumbnailBar.class);
        // One thumbnail per screenshot file copied in start.
        assertEquals(2, bar.getChildCount());
        assertEquals(48, ((BitmapDrawable) ((ImageView) bar.getChildAt(1)).getDrawable()).getBitmap().getWidth());

        // after 400 ms the related ads are asked from the server and fill the grid
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        GridView grid = StubServer.find(root(activity), GridView.class);
        // Polled, because the server's answer is set on the grid after the looper has idled.
        StubServer.waitFor(() -> grid.getAdapter() != null);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("Example News", ((TextView) cell).getText().toString());

        // Clicking the second related ad opens another detail screen carrying that ad's serialized
        // record.
        grid.performItemClick(cell, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        RecordItem related = new RecordItem();
        assertTrue(related.parseFields(next.getStringExtra(StringConstants.extraRecord)));
        assertEquals(102, related.version);
        assertEquals("com.example.news", related.title);
    }

    @Test
    public void backClosesGalleryFirst() throws Exception {
        GameActivity activity = start(302);
        ThumbnailBar bar = StubServer.find(root(activity), ThumbnailBar.class);
        // The second thumbnail opens the gallery.
        bar.getChildAt(1).performClick();
        // With the gallery open, back is consumed to close it, and the activity keeps running.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());

        // A full down-and-up back press now finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void infoAndShareButtons() throws Exception {
        GameActivity activity = start(303);
        // Buttons are found by tag: 1 is download, 2 is info, 3 is share.
        root(activity).findViewWithTag(2).performClick();
        assertEquals(StringConstants.toastPrefix + "Puzzle Swing" + StringConstants.toastSuffix,
                ShadowToast.getTextOfLatestToast());

        root(activity).findViewWithTag(3).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The text to share is in the intent wrapped by the chooser.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(StringConstants.shareTextPrefix + "Puzzle Swing" + StringConstants.shareTextMiddle + item.label,
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void downloadButtonByPackageState() throws Exception {
        // the package file came meanwhile: the download ends at once and the caption follows
        GameActivity second = start(305);
        // Copied after the screen opened, so the screen started without the package file.
        copy("sample.apk", AppUtils.resolveFile(context, AppUtils.getFileName(item), 305));
        root(second).findViewWithTag(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tap only turns the caption to statusCached. Nothing is installed yet.
        assertTrue(texts(root(second)).contains(StringConstants.statusCached + "\n"));
        assertNull(shadowOf(context).getNextStartedActivity());

        // and on the next tap (or on a screen opened with the file there) it is installed from the file
        root(second).findViewWithTag(1).performClick();
        Intent install = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(install.getDataString().endsWith(AppUtils.getFileName(item)));
    }

    @Test
    public void installBroadcastTurnsCaptionAndButtonLaunches() throws Exception {
        GameActivity activity = start(306);
        AppUtils.saveRecord(context, item);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(item.title);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = item.title;
        info.activityInfo.name = "Main";
        // A launcher activity for the package, so the button can start it once installed.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(launcher, info);

        // Robolectric registers the manifest's receiver but drops its data scheme, so its
        // sendBroadcast never matches; the broadcast is handed to that receiver itself
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + item.title));
        shadowOf(context).getReceiversForIntent(added).get(0).onReceive(context, added);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root(activity)).contains(StringConstants.statusLoaded + "\n"));

        root(activity).findViewWithTag(1).performClick();
        // Once installed, the download button starts the package's launcher activity.
        assertEquals(new ComponentName(item.title, "Main"), shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
