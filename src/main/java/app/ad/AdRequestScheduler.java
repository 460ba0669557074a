package app.ad;

import com.zalrador.commontutil.util.NetworkUtils;
import com.zalrador.commontutil.util.ThreadUtils;

import app.ads.api.AdLoadListener;

public final class AdRequestScheduler {

    public static int lastIndex;
    // every fifth call resets this and skips the request
    public static int failCount;

    public static void request(boolean preload, AdLoadListener listener) {
        int nextIndex = ++lastIndex;
        if (++failCount >= 5) {
            failCount = 0;
        } else {
            if (NetworkUtils.isConnected())
                ThreadUtils.execute(new AdLoadTask(nextIndex, listener, preload));
        }
    }
}
