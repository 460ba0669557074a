package ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.internal.u52a_2;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import app.ad.AdLogger;
import app.ad.manager.AdTaskDispatcher;
import app.ads.api.ActivityAdLoader;
import app.ads.model.DownloadRecord;

public final class SplashAdLoader extends ActivityAdLoader {

    public SplashAdLoader(final DownloadRecord ad, final Activity activity, final ViewGroup container) {
        super(ad, activity, container);
    }

    @Override
    public void fetch() {
        if (!KsAdSDK.sHasInit.get()) {
            String tag = u52a_2.ԫ("", "");
            AdLogger.logError(tag, SplashAdLoader.class.getSimpleName() + u52a_2.ԫ("", ""));
            if (eventListener != null) {
                eventListener.onADExposed();
            }
            return;
        }
        KsScene scene = new KsScene.Builder(Long.parseLong(adInfo.source)).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                String tag = u52a_2.ԫ("", "");
                AdLogger.logError(tag, u52a_2.ԫ("", "") + code + u52a_2.ԫ("", "") + msg +
                        u52a_2.ԫ("", "") + adInfo.toString());
                if (eventListener != null) {
                    eventListener.onADExposed();
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                String tag = u52a_2.ԫ("", "");
                AdLogger.logInfo(tag, u52a_2.ԫ("", "") + adNumber);
            }

            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
                container.setVisibility(View.VISIBLE);
                AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
                if (activity.isFinishing()) {
                    return;
                }
                View view = ksSplashScreenAd.getView(activity, splashListener);
                if (view == null) {
                    if (eventListener != null)
                        eventListener.onADExposed();
                } else {
                    container.removeAllViews();
                    container.addView(view);
                }
            }
        });
    }

    //开屏广告展示监听
    public final KsSplashScreenAd.SplashScreenAdInteractionListener splashListener = new KsSplashScreenAd.SplashScreenAdInteractionListener() {

        /**
         * 广告点击
         */
        @Override
        public void onAdClicked() {
            String tag = u52a_2.ԫ("", "");
            AdLogger.logInfo(tag, u52a_2.ԫ("", ""));
            if(eventListener!=null)
                eventListener.onADEvent(adInfo);
        }

        /**
         * 广告播放错误时的回调
         */
        @Override
        public void onAdShowError(int code, String msg) {
            String tag = u52a_2.ԫ("", "");
            AdLogger.logError(tag, u52a_2.ԫ("", "") + code + u52a_2.ԫ("", "") + msg +
                    u52a_2.ԫ("", "") + adInfo.toString());
            if (eventListener != null) {
                eventListener.onADExposed();
            }
        }
        /**
         * 广告广播结束时的回调
         */
        @Override
        public void onAdShowEnd() {
            String tag = u52a_2.ԫ("", "");
            AdLogger.logInfo(tag, u52a_2.ԫ("", ""));
            if (eventListener != null) {
                eventListener.onADDismissed();
            }
        }
        /**
         * 广告展示时时的回调
         */
        @Override
        public void onAdShowStart() {
            String tag = u52a_2.ԫ("", "");
            AdLogger.logInfo(tag, u52a_2.ԫ("", "") + adInfo.toString());
            if (eventListener != null) {
                eventListener.onADError(adInfo);
            }
            AdTaskDispatcher.getInstance().dispatch(adInfo);
        }

         @Override
        public void onDownloadTipsDialogShow() {
            String tag = u52a_2.ԫ("", "");
            AdLogger.logInfo(tag, u52a_2.ԫ("", ""));
        }

        @Override
        public void onDownloadTipsDialogDismiss() {
            String tag = u52a_2.ԫ("", "");
            AdLogger.logInfo(tag, u52a_2.ԫ("", ""));
        }

        @Override
        public void onDownloadTipsDialogCancel() {
            String tag = u52a_2.ԫ("", "");
            AdLogger.logInfo(tag, u52a_2.ԫ("", ""));
        }
        @Override
        public void onSkippedAd() {
            String tag = u52a_2.ԫ("", "");
            AdLogger.logInfo(tag, u52a_2.ԫ("", ""));
            if (eventListener != null) {
                eventListener.onADDismissed();
            }
        }
    };
}
