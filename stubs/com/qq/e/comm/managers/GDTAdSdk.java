// Stand-in for the GDT ad SDK (not the vendor's code): only the members this project calls.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.function.Consumer;

public final class GDTAdSdk {
    /** Test hook: when true, every load answers onNoAD / onError instead of an ad. */
    public static boolean failLoads;

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        // appId is ignored and only the init flag is set; the real init registers the app with it.
        b.b().initialised = true;
    }

    /**
     * Every load's answer: posted to the main looper, onLoad runs, or onFail gets an AdError when failLoads
     * was set at the time of the call.
     */
    public static void answer(final String posId, final Consumer<AdError> onFail, final Runnable onLoad) {
        final boolean fail = failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                onFail.accept(new AdError(1, "no ad for " + posId + " (GDTAdSdk.failLoads)"));
            } else {
                onLoad.run();
            }
        });
    }
}
