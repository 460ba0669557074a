package com.zalrador.commontutil.util;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application, set once by the app's start (CashApp.onCreate).
 */
public final class Utils {

    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        // Null is ignored, and so is the same application again, so the tracker is registered once
        // per application.
        if (application == null || app == application) {
            return;
        }
        app = application;
        application.registerActivityLifecycleCallbacks(ActivityUtils.TRACKER);
    }

    public static Application getApp() {
        if (app == null) {
            // init is only called in the main process: fall back to the process's own application
            try {
                Object current = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                // The found application is kept in app. On any failure app stays null, so getApp()
                // can still return null.
                if (current instanceof Application) {
                    app = (Application) current;
                }
            } catch (Throwable ignored) {
            }
        }
        return app;
    }

    public static Context getContext() {
        return getApp();
    }
}
