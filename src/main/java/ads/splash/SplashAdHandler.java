package ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.google.gson.internal.u52a_2;
import com.zalrador.commontutil.util.LogUtil;

import app.ad.manager.AdConfig;
import app.ad.manager.AdTaskDispatcher;
import app.ads.api.ActivityAdLoader;
import app.ads.callback.AdEventListener;
import app.ads.model.AdRecord;

public final class SplashAdHandler extends ActivityAdLoader {
    public SplashAdHandler(AdRecord adInfo, Activity activity, ViewGroup parent) {
        super(adInfo, activity, parent);
    }

    @Override
    public void fetch() {
        LogUtil.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + adInfo.toString());

        SplashInteractionListener listener = new SplashInteractionListener() {
            @Override
            public void onAdPresent() {
                LogUtil.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + adInfo.toString());
                AdEventListener logListener = eventListener;
                AdRecord logObj = adInfo;
                if (logListener != null) {
                    logListener.onADExposed(logObj);
                }
                AdTaskDispatcher.getInstance().dispatch(logObj);
            }

            @Override
            public void onAdDismissed() {
                LogUtil.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
                AdEventListener logListener = eventListener;
                if (logListener != null) {
                    logListener.onADDismissed();
                }
            }

            @Override
            public void onAdFailed(String error) {
                LogUtil.logInfo(u52a_2.ԫ("", ""),
                        u52a_2.ԫ("", "") + error + u52a_2.ԫ("", "") + adInfo.toString());
                AdEventListener logListener = eventListener;
                if (logListener != null) {
                    logListener.onADError();
                }
            }

            @Override
            public void onAdCacheFailed() {
                LogUtil.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
            }

            @Override
            public void onAdCacheSuccess() {
                LogUtil.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
            }

            @Override
            public void onLpClosed() {
                LogUtil.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
            }

            @Override
            public void onADLoaded() {
                LogUtil.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
            }

            @Override
            public void onAdClick() {
                LogUtil.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
                AdEventListener logListener = eventListener;
                AdRecord logObj = adInfo;
                if (logListener != null) {
                    logListener.onADEvent(logObj);
                }
            }
        };
        RequestParameters.Builder builder = new RequestParameters.Builder();
        builder.addExtra(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
        builder.addExtra(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
        boolean debug = AdConfig.debug;
        builder.addExtra(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
        RequestParameters request = builder.build();
        String slotToken = adInfo.source;
        SplashAd splashAd = new SplashAd(activity, slotToken, request, listener);
        splashAd.loadAndShow(container);

        LogUtil.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }
}
