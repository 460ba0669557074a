// Stand-in for the KS ad SDK (not the vendor's code): only the members this project calls.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    KsFullScreenVideoAd(long posId, int index) {
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The caller passes null for the play config; its type is not visible from the callers. */
    public void showFullScreenVideoAd(Activity activity, Object config) {
        if (shown) {
            return;
        }
        shown = true;
        // Nothing is shown on screen here; the SDK opens its own video page for these events.
        KsLoadManager.post(() -> {
            FullScreenVideoAdInteractionListener l = listener;
            if (l != null) {
                l.onVideoPlayStart();
                l.onVideoPlayEnd();
                l.onPageDismiss();
            }
        });
    }
}
