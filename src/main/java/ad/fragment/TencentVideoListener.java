package ad.fragment;

import android.view.View;

import com.google.gson.internal.u52a_2;
import com.zalrador.adlib.view.BaseNativeAdView;
import com.zalrador.commontutil.util.LogUtils;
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
        LogUtils.d(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoReady() {
        LogUtils.d(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoStart() {
        LogUtils.d(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
        this.adView.coverImage.setVisibility(View.INVISIBLE);
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoPause() {
        LogUtils.d(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoResume() {
        LogUtils.d(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoCompleted() {
        LogUtils.d(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoStop() {
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoLoading() {
        LogUtils.d(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoClicked() {
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoError(AdError e) {
        LogUtils.d(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
        BaseNativeAdView view = this.adView;
        view.videoContainer.setVisibility(View.GONE);
        view.coverImage.setVisibility(View.VISIBLE);
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoLoaded(int time) {
        LogUtils.d(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }
}
