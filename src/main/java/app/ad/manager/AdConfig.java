package app.ad.manager;

import com.google.gson.internal.u52a_2;

public final class AdConfig {
    static {
        u52a_2.ԫ("", "");
        u52a_2.ԫ("", "");
    }

    public static boolean debugEnabled = false;
}
