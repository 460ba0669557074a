package ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.google.gson.internal.u52a_2;
import app.ad.AdLogger;

import app.ad.manager.AdTaskDispatcher;
import app.ads.api.ActivityAdLoader;
import app.ads.callback.AdEventListener;
import app.ads.model.DownloadRecord;

public final class SplashAdHandler extends ActivityAdLoader {
    public SplashAdHandler(DownloadRecord adInfo, Activity activity, ViewGroup parent) {
        super(adInfo, activity, parent);
    }

    @Override
    public void fetch() {
        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + adInfo.toString());

        SplashInteractionListener listener = new SplashInteractionListener() {
            @Override
            public void onAdPresent() {
                AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + adInfo.toString());
                AdEventListener logListener = eventListener;
                DownloadRecord logObj = adInfo;
                if (logListener != null) {
                    logListener.onADError(logObj);
                }
                AdTaskDispatcher.getInstance().dispatch(logObj);
            }

            @Override
            public void onAdDismissed() {
                AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
                AdEventListener logListener = eventListener;
                if (logListener != null) {
                    logListener.onADDismissed();
                }
            }

            @Override
            public void onAdFailed(String error) {
                AdLogger.logInfo(u52a_2.ԫ("", ""),
                        u52a_2.ԫ("", "") + error + u52a_2.ԫ("", "") + adInfo.toString());
                AdEventListener logListener = eventListener;
                if (logListener != null) {
                    logListener.onADExposed();
                }
            }

            @Override
            public void onAdCacheFailed() {
                AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
            }

            @Override
            public void onAdCacheSuccess() {
                AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
            }

            @Override
            public void onLpClosed() {
                AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
            }

            @Override
            public void onADLoaded() {
                AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
            }

            @Override
            public void onAdClick() {
                AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
                AdEventListener logListener = eventListener;
                DownloadRecord logObj = adInfo;
                if (logListener != null) {
                    logListener.onADEvent(logObj);
                }
            }
        };
        RequestParameters.Builder builder = new RequestParameters.Builder();
        builder.addExtra(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
        builder.addExtra(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
        builder.addExtra(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
        RequestParameters request = builder.build();
        String slotToken = adInfo.source;
        SplashAd splashAd = new SplashAd(activity, slotToken, request, listener);
        splashAd.loadAndShow(container);

        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }
}
