package app.ad;

import static com.google.gson.internal.u52a_2.ԫ;

import com.zalrador.commontutil.util.NetworkUtils;
import com.zalrador.commontutil.util.ThreadUtils;

import app.ads.api.AdLoadListener;
import app.ads.model.DownloadRecord;

public final class ConfigCallbackProxy implements AdLoadListener {
        public final ConfigLoadTask owner;

        public ConfigCallbackProxy(ConfigLoadTask configLoadTask) {
            owner = configLoadTask;
        }

        @Override
        public final void onLoadSuccess(DownloadRecord dr) {
            AdLoadListener listener = owner.callback;
            if (listener != null)
                listener.onLoadSuccess(dr);
        }

        @Override
        public final void onLoadError(DownloadRecord dr, String msg) {
            ConfigLoadTask owner = this.owner;
            boolean preload = owner.preload;
            int nextIndex = ++RequestCounter.lastIndex;
            int failCount = ++RequestCounter.failCount;
            AdLoadListener listener = owner.callback;
            if (failCount >= 5) {
                RequestCounter.failCount = 0;
                if (listener != null)
                    listener.onLoadError(null, ԫ("", ""));
            } else {
                if (NetworkUtils.isConnected())
                    ThreadUtils.execute(new ConfigLoadTask(preload, nextIndex, null));
            }

            if (listener != null)
                listener.onLoadError(dr, msg);
        }

        @Override
        public final void onLoadFailed(DownloadRecord dr, int count) {
            AdLoadListener listener = owner.callback;
            if (listener != null)
                listener.onLoadFailed(dr, count);
        }
    }
