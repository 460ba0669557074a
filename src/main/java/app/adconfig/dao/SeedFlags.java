package app.adconfig.dao;

import com.google.gson.internal.u52a_2;

public final class SeedFlags {

    public static final int MODE_NONE;

    static {
        MODE_NONE = 0;
        // decoded values are discarded
        u52a_2.ԫ("", "");
        u52a_2.ԫ("", "");
        u52a_2.ԫ("", "");
        u52a_2.ԫ("", "");
        u52a_2.ԫ("", "");
        u52a_2.ԫ("", "");
        u52a_2.ԫ("", "");
    }
}
