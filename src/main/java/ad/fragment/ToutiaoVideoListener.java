package ad.fragment;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zalrador.adlib.view.BaseNativeAdView;
import com.belrofen.cash.view.FuncAdView;

public final class ToutiaoVideoListener implements TTFeedAd.VideoAdListener {
    public final BaseNativeAdView adView;

    public ToutiaoVideoListener(FuncAdView adView) {
        this.adView = adView;
    }

    @Override // com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener
    public void onVideoLoad(TTFeedAd ttFeedAd) {
        BaseNativeAdView view = this.adView;
        view.adFrame.setVisibility(View.VISIBLE);
        view.imageView.setVisibility(View.GONE);
    }

    @Override // com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener
    public void onVideoError(int errCode, int extraCode) {
        BaseNativeAdView view = this.adView;
        view.imageView.setVisibility(View.VISIBLE);
        view.adFrame.setVisibility(View.GONE);
    }

    @Override // com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener
    public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener
    public void onVideoAdPaused(TTFeedAd ttFeedAd) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener
    public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener
    public void onProgressUpdate(long current, long duration) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener
    public void onVideoAdComplete(TTFeedAd ttFeedAd) {
    }
}
