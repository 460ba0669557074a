package com.zalrador.adlib.view;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.belrofen.cash.view.FuncAdView;

/**
 * 百度广告不感兴趣监听
 */

public final class BaiduDislikeListener implements NativeResponse.AdDislikeListener {

    public final BaseNativeAdView adView;

    public BaiduDislikeListener(FuncAdView view) {
        this.adView = view;
    }

    @Override
    public void onDislikeClick() {
        if (adView.adCallback != null) {
            adView.adCallback.onAdClose();
        }
    }
}
