package ad.fragment;

import android.view.View;

import com.kwad.sdk.api.KsNativeAd;
import com.zalrador.adlib.view.BaseNativeAdView;
import com.belrofen.cash.view.FuncAdView;

public final class KsVideoPlayListener implements KsNativeAd.VideoPlayListener {
    public final BaseNativeAdView adView;

    public KsVideoPlayListener(FuncAdView adView) {
        this.adView = adView;
    }

    @Override // com.kwad.sdk.api.KsNativeAd.VideoPlayListener
    public void onVideoPlayStart() {
        BaseNativeAdView view = this.adView;
        view.adFrame.setVisibility(View.VISIBLE);
        view.imageView.setVisibility(View.GONE);
    }

    @Override // com.kwad.sdk.api.KsNativeAd.VideoPlayListener
    public void onVideoPlayComplete() {
    }

    @Override // com.kwad.sdk.api.KsNativeAd.VideoPlayListener
    public void onVideoPlayError(int code, int extra) {
        BaseNativeAdView view = this.adView;
        view.imageView.setVisibility(View.VISIBLE);
        view.adFrame.setVisibility(View.GONE);
    }

    @Override // com.kwad.sdk.api.KsNativeAd.VideoPlayListener
    public void onVideoPlayPause() {
    }

    @Override // com.kwad.sdk.api.KsNativeAd.VideoPlayListener
    public void onVideoPlayResume() {
    }

    @Override // com.kwad.sdk.api.KsNativeAd.VideoPlayListener
    public void onVideoPlayReady() {
    }
}
