package com.zalrador.adlib.view;

import com.kwad.sdk.api.KsAppDownloadListener;
import com.belrofen.cash.view.FuncAdView;

/**
 * 快手广告下载监听
 */
public final class KsDownloadListener implements KsAppDownloadListener {

    public final BaseNativeAdView adView;

    public KsDownloadListener(FuncAdView view) {
        this.adView = view;
    }


    @Override
    public void onIdle() {

    }

    @Override
    public void onProgressUpdate(int progress) {

    }

    @Override
    public void onDownloadStarted() {
        if (adView.adCallback != null && !adView.downloadStarted) {
            adView.downloadStarted = true;
            adView.adCallback.onAdDownloadStarted();
        }
    }

    @Override
    public void onDownloadFinished() {

    }

    @Override
    public void onDownloadFailed() {

    }

    @Override
    public void onInstalled() {

    }
}
