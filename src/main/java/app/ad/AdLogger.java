package app.ad;

import android.util.Log;

import app.ad.manager.AdConfig;

public final class AdLogger {

    public static final boolean enabled = AdConfig.debugEnabled;

    public static void logDebug(String tag, String msg) {
        if (!enabled) return;
        Log.d(tag, msg);
    }

    public static void logError(String tag, String msg) {
        if (!enabled) return;
        Log.e(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        if (!enabled) return;
        Log.i(tag, msg);
    }
}
