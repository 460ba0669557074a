package com.zalrador.adlib.view;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import app.ad.manager.AdLoadManager;
import app.ads.model.DownloadTask;
import com.google.gson.internal.u52a_2;
import app.ad.AdLogger;
import com.belrofen.cash.view.FuncAdView;

/**
 * 穿山甲广告事件监听
 */
public final class TtNativeAdListener implements TTNativeAd.AdInteractionListener {

    public final BaseNativeAdView adView;
    public final DownloadTask task;
    public final TTFeedAd feedAd;

    public TtNativeAdListener(FuncAdView view, DownloadTask task, TTFeedAd feedAd) {
        this.adView = view;
        this.task = task;
        this.feedAd = feedAd;
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd nativeAd) {
        if (nativeAd != null) {
            String title = u52a_2.ԫ("", "");
            String message = u52a_2.ԫ("", "") + nativeAd.getTitle() +
                    u52a_2.ԫ("", "");
            AdLogger.logDebug(title, message);

            if (adView.adCallback != null) {
                adView.adCallback.onAdClicked();
            }

            AdLoadManager.getInstance().getClass();

            adView.getClass();

            if (feedAd.getImageMode() != 5) {
                if (nativeAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    if (adView.adCallback != null) {
                        adView.adCallback.onAdDownloadStarted();
                    }

                }
            }
        }
    }

    @Override
    public void onAdClicked(View view, TTNativeAd nativeAd) {
        if (nativeAd != null) {
            String title = u52a_2.ԫ("", "");
            String message = u52a_2.ԫ("", "") + nativeAd.getTitle() +
                    u52a_2.ԫ("", "");
            AdLogger.logDebug(title, message);

            if (adView.adCallback != null) {
                adView.adCallback.onAdClicked();
            }

            AdLoadManager.getInstance().getClass();

            adView.getClass();

            if (feedAd.getImageMode() != 5) {
                if (nativeAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    if (adView.adCallback != null) {
                        adView.adCallback.onAdDownloadStarted();
                    }

                }
            }
        }
    }

    @Override
    public void onAdShow(TTNativeAd nativeAd) {
        if (nativeAd != null) {
            String title = u52a_2.ԫ("", "");
            String message = u52a_2.ԫ("", "") + nativeAd.getTitle() +
                    u52a_2.ԫ("", "");
            AdLogger.logDebug(title, message);

            AdLoadManager.getInstance().removeAd(task);

            if (adView.adCallback != null) {
                adView.adCallback.onAdShown();
            }

            adView.getClass();
        }
    }
}
