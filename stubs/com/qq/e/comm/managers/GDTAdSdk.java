// Stand-in for the GDT ad SDK (not the vendor's code): only the members this project calls.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    /** Test hook: when true, every load answers onNoAD / onError instead of an ad. */
    public static boolean failLoads;

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        b.b().initialised = true;
    }
}
