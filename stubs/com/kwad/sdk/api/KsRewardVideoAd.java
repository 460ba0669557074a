// Stand-in for the KS ad SDK (not the vendor's code): only the members this project calls.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd {
    RewardAdInteractionListener listener;

    KsRewardVideoAd(long posId, int index) {
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int rewardType);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    public int getECPM() {
        return 0;
    }

    private boolean shown;

    /** Plays once: start, end, reward, then the page closes. The caller passes null for the play config. */
    public void showRewardVideoAd(Activity activity, Object config) {
        if (shown) {
            return;
        }
        shown = true;
        // No video page opens here; the SDK sends these events as its own page plays.
        KsLoadManager.post(() -> {
            RewardAdInteractionListener l = listener;
            if (l != null) {
                l.onVideoPlayStart();
                l.onVideoPlayEnd();
                l.onRewardVerify();
                l.onPageDismiss();
            }
        });
    }
}
