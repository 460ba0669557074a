package com.zalrador.adlib.view;

import com.baidu.mobads.sdk.api.NativeResponse;
import app.ad.manager.AdLoadManager;
import app.ads.model.DownloadTask;
import com.google.gson.internal.u52a_2;
import app.ad.AdLogger;
import com.belrofen.cash.view.FuncAdView;

/**
 * 百度广告事件监听
 */
public final class BaiduNativeAdListener implements NativeResponse.AdInteractionListener {

    public final NativeResponse response;

    public final BaseNativeAdView adView;
    public final DownloadTask task;

    public BaiduNativeAdListener(FuncAdView view, DownloadTask task, NativeResponse response) {
        this.adView = view;
        this.task = task;
        this.response = response;
    }

    /**
     * 被点击
     */
    @Override
    public void onAdClick() {
        if (adView.adCallback != null) {
            adView.adCallback.onAdClicked();
        }

        AdLoadManager.getInstance().getClass();

        adView.getClass();

        if (response.getAdActionType() == 2) {
            if (adView.adCallback != null) {
                adView.adCallback.onAdDownloadStarted();
            }

        }

        String title = u52a_2.ԫ("", "");
        String message = u52a_2.ԫ("", "") + response.getTitle();
        AdLogger.logDebug(title, message);
    }

    /**
     * 被展示
     */
    @Override
    public void onADExposed() {
        AdLoadManager.getInstance().removeAd(task);

        adView.getClass();

        if (adView.adCallback != null) {
            adView.adCallback.onAdShown();
        }

        String title = u52a_2.ԫ("", "");
        String message = u52a_2.ԫ("", "") + response.getTitle() +
                u52a_2.ԫ("", "") + response.getAdActionType();
        AdLogger.logDebug(title, message);
    }

    /**
     * 被展示 失败
     */
    @Override
    public void onADExposureFailed(int code) {
        String title = u52a_2.ԫ("", "");
        String message = u52a_2.ԫ("", "") + code;
        AdLogger.logDebug(title, message);
    }

    @Override
    public void onADStatusChanged() {
        String title = u52a_2.ԫ("", "");
        String message = u52a_2.ԫ("", "");
        AdLogger.logDebug(title, message);

    }

    /**
     * 当原生信息流广告发生联盟点击时调用
     */
    @Override
    public void onAdUnionClick() {
        String title = u52a_2.ԫ("", "");
        String message = u52a_2.ԫ("", "");
        AdLogger.logDebug(title, message);
    }
}
