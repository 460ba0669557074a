package com.zalrador.adlib.view;

import android.content.DialogInterface;
import android.view.View;

import app.ad.manager.AdLoadManager;
import app.ads.model.DownloadTask;

import com.google.gson.internal.u52a_2;
import com.kwad.sdk.api.KsNativeAd;
import app.ad.AdLogger;
import com.belrofen.cash.view.FuncAdView;

/**
 * 快手广告事件监听
 */
public final class KsNativeAdListener implements KsNativeAd.AdInteractionListener {

    public final BaseNativeAdView adView;
    public final DownloadTask task;

    public KsNativeAdListener(FuncAdView view, DownloadTask task) {
        this.adView = view;
        this.task = task;
    }

    @Override
    public void onAdClicked(View view, KsNativeAd nativeAd) {
        String title = u52a_2.ԫ("", "");
        String message = u52a_2.ԫ("", "") + nativeAd.getAppName() + u52a_2.ԫ(
                "", "");
        AdLogger.logDebug(title, message);

        if (adView.adCallback != null) {
            adView.adCallback.onAdClicked();
        }

        AdLoadManager.getInstance().getClass();

        adView.getClass();

        if (nativeAd.getInteractionType() == 1) {
            if (adView.adCallback != null) {
                adView.adCallback.onAdDownloadStarted();
            }

        }
    }

    @Override
    public void onAdShow(KsNativeAd nativeAd) {
        String title = u52a_2.ԫ("", "");
        String message = u52a_2.ԫ("", "") + nativeAd.getAppName() + u52a_2.ԫ(
                "", "");
        AdLogger.logDebug(title, message);

        AdLoadManager.getInstance().removeAd(task);

        if (adView.adCallback != null) {
            adView.adCallback.onAdShown();
        }

        adView.getClass();
    }

    @Override
    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
        return false;
    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

}
