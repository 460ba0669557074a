package app.ad;

import com.google.gson.internal.u52a_2;
import com.zalrador.commontutil.util.NetworkUtils;
import com.zalrador.commontutil.util.ThreadUtils;

import app.ads.api.AdLoadListener;

public final class RequestDispatcher {

    public static int lastIndex;

    public static int retryCount;

    public static void startRequest(boolean cacheEnabled, AdLoadListener listener) {
        int nextIndex = ++lastIndex;
        retryCount++;
        int maxRetryCount = 5;
        // Give up and report an error once the retry limit is reached
        if (retryCount >= maxRetryCount) {
            retryCount = 0;
            if (listener != null) {
                listener.onLoadError(null, u52a_2.ԫ("", ""));
            }
        } else if (NetworkUtils.isConnected()) {
            ThreadUtils.execute(new RequestTask(cacheEnabled, nextIndex, listener));
        }
    }
}
