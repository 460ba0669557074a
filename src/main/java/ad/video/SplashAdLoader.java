package ad.video;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.internal.u52a_2;

import app.ad.AdLogger;
import app.ad.manager.AdTaskDispatcher;
import app.ads.api.ActivityAdLoader;
import app.ads.callback.AdEventListener;
import app.ads.model.DownloadRecord;

public final class SplashAdLoader extends ActivityAdLoader {
    public final TTAdNative adNative;

    public SplashAdLoader(DownloadRecord adInfo, Activity activity, ViewGroup container) {
        super(adInfo, activity, container);
        adNative = AdSdkManager.getManager().createAdNative(activity);
    }

    @Override
    public final void fetch() {
        if (!TTAdSdk.isInitSuccess()) {
            AdLogger.logError(u52a_2.ԫ("", ""), SplashAdLoader.class.getSimpleName().concat(u52a_2.ԫ("", "")));
            AdEventListener listener = eventListener;
            if (listener != null) listener.onADExposed();
            return;
        }
        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + adInfo.toString());
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(adInfo.source)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        adNative.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public final void onSplashLoadSuccess() {

            }

            @Override
            public final void onSplashLoadFail(CSJAdError error) {
                AdLogger.logError(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + error.getCode() + u52a_2.ԫ("", "") + error.getMsg() + u52a_2.ԫ("", "") + adInfo.toString());
                AdEventListener listener = eventListener;
                if (listener != null) listener.onADExposed();
            }

            @Override
            public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                AdLogger.logError(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + error.getCode() + u52a_2.ԫ("", "") + error.getMsg() + u52a_2.ԫ("", "") + adInfo.toString());
                AdEventListener listener = eventListener;
                if (listener != null) listener.onADExposed();
            }

            @Override
            public final void onSplashRenderSuccess(CSJSplashAd ad) {
                AdLogger.logError(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
                if (ad == null) {
                    AdEventListener listener = eventListener;
                    if (listener != null) listener.onADExposed();
                    return;
                }
                if (container == null) {
                    AdEventListener listener = eventListener;
                    if (listener != null) listener.onADExposed();
                    return;
                }
                final View adSplashView = ad.getSplashView();
                container.removeAllViews();
                container.addView(adSplashView);
                AdEventListener listener = eventListener;
                if (listener != null) listener.onADError(adInfo);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    @Override
                    public final void onSplashAdShow(CSJSplashAd ad) {
                        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + adInfo.toString());
                        AdEventListener listener = eventListener;
                        if (listener != null) listener.onADError(adInfo);
                        AdTaskDispatcher.getInstance().dispatch(adInfo);
                    }

                    @Override
                    public final void onSplashAdClick(CSJSplashAd clickedAd) {
                        String msg = u52a_2.ԫ("", "");
                        if (AdLogger.enabled) {
                            Log.i(u52a_2.ԫ("", ""), msg);
                        }
                        AdEventListener listener = eventListener;
                        if (listener != null) listener.onADEvent(adInfo);
                        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                            AdEventListener dismissListener = eventListener;
                            if (dismissListener != null) dismissListener.onADDismissed();
                        }
                    }

                    @Override
                    public final void onSplashAdClose(CSJSplashAd ad, int clickType) {
                        AdEventListener listener = eventListener;
                        if (listener != null) listener.onADDismissed();
                    }
                });
                // 设置下载监听
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TtDownloadListener());
                }
            }
        }, 5000);
    }
}
