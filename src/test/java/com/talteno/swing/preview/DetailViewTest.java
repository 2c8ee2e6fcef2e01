package com.talteno.swing.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.talteno.swing.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DetailViewTest {

    DetailView view;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // a device with no desired wallpaper size, whose height once served as the line cap
        view = new DetailView(new ContextWrapper(activity) {
            @Override
            public int getWallpaperDesiredMinimumHeight() {
                // With 0 here, the five-line cap below cannot come from the wallpaper height.
                return 0;
            }
        });
        activity.setContentView(view);
    }

    @Test
    public void descriptionTapTogglesFiveLinesAndAll() {
        // Seven lines, more than the five shown when collapsed, so the toggle has something to
        // hide.
        view.setDescription("one\ntwo\nthree\nfour\nfive\nsix\nseven");
        assertEquals(5, view.descriptionView.getMaxLines());
        // A tap on the text itself toggles, just as the button does below.
        view.descriptionView.performClick();
        assertEquals(Integer.MAX_VALUE, view.descriptionView.getMaxLines());
        assertFalse(view.collapsed);
        view.toggleButton.performClick();
        assertEquals(5, view.descriptionView.getMaxLines());
        assertTrue(view.collapsed);
    }

    @Test
    public void thumbnailTapOpensOverlayAndHideClosesItOnce() {
        view.showPlaceholders(3);
        assertEquals(3, view.overlayGallery.getAdapter().getCount());
        assertEquals(View.GONE, view.overlayGallery.getVisibility());

        ThumbnailBar thumbnails = StubServer.find(view, ThumbnailBar.class);
        assertEquals(2, thumbnails.getChildCount());
        thumbnails.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, view.overlayGallery.getVisibility());
        assertEquals(1, view.overlayGallery.getSelectedItemPosition());

        assertTrue(view.hideOverlay());
        assertEquals(View.GONE, view.overlayGallery.getVisibility());
        // The result tells whether anything was closed, so a second call gives false.
        assertFalse(view.hideOverlay());
    }
}
