// Stand-in for the TT ad SDK (not the vendor's code): only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd extends TTNativeAd {

    public TTFeedAd(AdSlot slot, int index) {
        super(slot, index);
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    public int getImageMode() {
        return 0;
    }
}
