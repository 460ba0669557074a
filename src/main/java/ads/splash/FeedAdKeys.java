package ads.splash;

import com.google.gson.internal.u52a_2;

import java.util.ArrayList;

public final class FeedAdKeys {

    public static final String prefKeyAdSlot = u52a_2.ԫ("", "");
    public static final String prefKeyUserTag = u52a_2.ԫ("", "");
    public static final String prefKeyExtra = u52a_2.ԫ("", "");
    public static final ArrayList<String> extraValues = new ArrayList<>();
}
