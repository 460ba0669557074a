package com.zalrador.adlib.view;

import android.util.Log;

import app.ad.manager.AdLoadManager;
import app.ads.model.DownloadTask;

import com.google.gson.internal.u52a_2;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;
import com.belrofen.cash.view.FuncAdView;

/**
 * 优量汇广告事件监听
 */
public final class QqNativeAdListener implements NativeADEventListener {

    public final BaseNativeAdView adView;
    public final DownloadTask task;
    public final int eventType;

    public QqNativeAdListener(FuncAdView view, DownloadTask task, int eventType) {
        this.adView = view;
        this.task = task;
        this.eventType = eventType;
    }

    @Override
    public void onADClicked() {
        String title = u52a_2.ԫ("", "");
        String message = u52a_2.ԫ("", "") + adView.nativeAd.getTitle();
        Log.d(title, message);

        AdLoadManager.getInstance().getClass();

        if (adView.adCallback != null) {
            adView.adCallback.onAdClicked();
        }
    }

    @Override
    public void onADError(AdError adError) {
        String title = u52a_2.ԫ("", "");
        String message = u52a_2.ԫ("", "") + adError.getErrorCode() +
                u52a_2.ԫ("", "") + adError.getErrorMsg();
        Log.d(title, message);
    }

    @Override
    public void onADExposed() {
        String title = u52a_2.ԫ("", "");
        String message = u52a_2.ԫ("", "") + adView.nativeAd.getTitle() +
                u52a_2.ԫ("", "") + adView.nativeAd.getECPM();
        Log.d(title, message);

        AdLoadManager.getInstance().removeAd(task);

        if (adView.adCallback != null) {
            adView.adCallback.onAdShown();
        }
    }

    @Override
    public void onADStatusChanged() {
        String title = u52a_2.ԫ("", "");
        String message = u52a_2.ԫ("", "") + adView.nativeAd.getAppStatus();
        Log.d(title, message);

        if (eventType == 1 && adView.nativeAd.getAppStatus() == 4) {
            if (adView.nativeAd.getProgress() > 0 && adView.adCallback != null) {
                if (!adView.installStarted) {
                    adView.installStarted = true;
                    adView.adCallback.onAdInstallStarted();
                }

            }
        }
    }
}
