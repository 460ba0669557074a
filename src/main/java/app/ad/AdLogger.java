package app.ad;

import android.util.Log;

import app.ad.manager.AdConfig;

public final class AdLogger {

    public static final boolean enabled = AdConfig.debugEnabled;

    public static void logDebug(String method, String msg) {
        if (!enabled) return;
        Log.d(method, msg);
    }

    public static void logError(String method, String msg) {
        if (!enabled) return;
        Log.e(method, msg);
    }

    public static void logInfo(String method, String msg) {
        if (!enabled) return;
        Log.i(method, msg);
    }
}
