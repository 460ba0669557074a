// Stand-in for the UMeng SDK (not the vendor's code): only the members this project calls.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /** Recorded for tests. */
    public static boolean preInitDone;
    public static boolean initDone;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appkey, String channel) {
        preInitDone = true;
    }

    /**
     * Only sets a flag; UMeng initializes its SDK here.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        initDone = true;
    }

    public static void setProcessEvent(boolean enabled) {
    }
}
