// Stand-in for the KS ad SDK (not the vendor's code): only the members this project calls.
package com.kwad.sdk.api;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class KsAdSDK {
    public static final AtomicBoolean sHasInit = new AtomicBoolean(false);

    /** Test hook: when true, every load answers its listener's onError(code, msg). */
    public static boolean failLoads;

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig config) {
        sHasInit.set(true);
        if (config != null && config.initCallback != null) {
            config.initCallback.onSuccess();
        }
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
