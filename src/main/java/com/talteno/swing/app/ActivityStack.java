package com.talteno.swing.app;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * The detail screens open now, newest last: each activity with the view it shows. Screens whose
 * activity has finished are dropped at the next push.
 */
public class ActivityStack {

    private static final LinkedList<WeakReference<View>> views = new LinkedList<WeakReference<View>>();
    private static final LinkedList<WeakReference<Activity>> activities = new LinkedList<WeakReference<Activity>>();

    public static synchronized void pushView(Activity activity, View view) {

        Iterator<WeakReference<View>> viewIter = views.iterator();
        for (Iterator<WeakReference<Activity>> iter = activities.iterator(); iter.hasNext(); ) {
            Activity open = iter.next().get();
            viewIter.next();
            if (open == null || open.isFinishing()) {
                iter.remove();
                viewIter.remove();
            }
        }
        activities.add(new WeakReference<Activity>(activity));
        views.add(new WeakReference<View>(view));
    }
}
