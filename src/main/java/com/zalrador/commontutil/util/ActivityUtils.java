/*
 * Keeps an ordered list of live activities fed by the TRACKER lifecycle callbacks. Creation and
 * every resume move an activity to the end, and destruction removes it, so the end of the list
 * holds the most recently created or resumed activity. getTopActivity walks back from the end and
 * skips activities that are finishing. Every read and write of the list locks on the list itself.
 */
package com.zalrador.commontutil.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Knows the activity on top, from the lifecycle callbacks that Utils.init registers.
 */
public final class ActivityUtils {

    /**
     * Holds strong references until onActivityDestroyed removes them.
     */
    private static final LinkedList<Activity> activities = new LinkedList<>();

    static final Application.ActivityLifecycleCallbacks TRACKER = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (activities) {
                activities.remove(activity);
            }
        }
    };

    private ActivityUtils() {
    }

    private static void moveToTop(Activity activity) {
        synchronized (activities) {
            // Removing first keeps each activity in the list only once; remove does nothing when
            // the activity is absent.
            activities.remove(activity);
            activities.addLast(activity);
        }
    }

    /**
     * The last created or resumed activity that is not destroyed, or null.
     */
    public static Activity getTopActivity() {
        synchronized (activities) {
            // Example: [A, B] with B finishing returns A; if every entry is finishing, the result
            // is null.
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (!activity.isFinishing()) {
                    return activity;
                }
            }
            return null;
        }
    }
}
