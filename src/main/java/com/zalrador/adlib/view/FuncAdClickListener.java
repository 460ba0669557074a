package com.zalrador.adlib.view;

import android.view.View;

import com.belrofen.cash.view.FuncAdView;

/**
 * 广告关闭按钮点击监听
 */

public final class FuncAdClickListener implements View.OnClickListener {

    public final BaseNativeAdView adView;

    public FuncAdClickListener(FuncAdView view) {
        this.adView = view;
    }

    @Override
    public void onClick(View v) {
        if (adView.adCallback != null) {
            adView.adCallback.onAdClose();
        }
    }
}
