// Stand-in for the KS ad SDK (not the vendor's code): only the members this project calls.
package com.kwad.sdk.api;

public class KsRewardVideoAd {
    final long posId;
    final int index;
    RewardAdInteractionListener listener;
    RewardAdInteractionListener playAgainListener;

    KsRewardVideoAd(long posId, int index) {
        this.posId = posId;
        this.index = index;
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
        this.playAgainListener = listener;
    }

    public int getECPM() {
        return 0;
    }
}
