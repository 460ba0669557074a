package ad.fragment;

import android.view.View;

import com.google.gson.internal.u52a_2;
import com.zalrador.adlib.view.BaseNativeAdView;
import app.ad.AdLogger;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;
import com.belrofen.cash.view.FuncAdView;

public final class TencentVideoListener implements NativeADMediaListener {
    public final BaseNativeAdView adView;

    public TencentVideoListener(FuncAdView adView) {
        this.adView = adView;
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoInit() {
        AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoReady() {
        AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoStart() {
        AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
        this.adView.imageView.setVisibility(View.INVISIBLE);
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoPause() {
        AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoResume() {
        AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoCompleted() {
        AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoStop() {
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoLoading() {
        AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoClicked() {
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoError(AdError e) {
        AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
        BaseNativeAdView view = this.adView;
        view.mediaView.setVisibility(View.GONE);
        view.imageView.setVisibility(View.VISIBLE);
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoLoaded(int time) {
        AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }
}
