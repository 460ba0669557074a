package ads.feed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrador.commontutil.util.Utils;

public final class PrefStore {

    public static PrefStore instance;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    static {
        com.google.gson.internal.u52a_2.ԫ("", "");
        com.google.gson.internal.u52a_2.ԫ("", "");
    }

    public PrefStore() {
        prefs = Utils.getApp().getSharedPreferences(com.google.gson.internal.u52a_2.ԫ("", ""), Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static synchronized PrefStore getInstance() {
        if (instance == null) {
            instance = new PrefStore();
        }
        return instance;
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value).apply();
    }
}
