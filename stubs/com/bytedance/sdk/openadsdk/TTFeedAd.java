// Stand-in for the TT ad SDK (not the vendor's code): only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Image ads only: no video plays, so the video listener is never called. */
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

    public void setVideoAdListener(VideoAdListener listener) {
    }

    /** No video view: null (the caller checks for it). */
    public View getAdView() {
        return null;
    }
}
