package app.ad;

import app.ads.api.AdLoadListener;
import app.ads.model.DownloadRecord;

public final class ReloadCallbackSecond implements AdLoadListener {
        public final RequestTask owner;

        public ReloadCallbackSecond(RequestTask configTask) {
            owner = configTask;
        }

        @Override
        public final void onLoadSuccess(DownloadRecord dr) {
            AdLoadListener listener = owner.listener;
            if (listener != null)
                listener.onLoadSuccess(dr);
        }

        @Override
        public final void onLoadError(DownloadRecord dr, String msg) {
            RequestDispatcher.startRequest(owner.cacheEnabled, owner.listener);

            AdLoadListener listener = owner.listener;
            if (listener != null)
                listener.onLoadError(dr, msg);
        }

        @Override
        public final void onLoadFailed(DownloadRecord dr, int count) {
            AdLoadListener listener = owner.listener;
            if (listener != null)
                listener.onLoadFailed(dr, count);
        }
    }
