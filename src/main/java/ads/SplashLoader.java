package ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.b;
import com.qq.e.comm.util.AdError;

import app.ad.AdLogger;
import app.ad.manager.AdTaskDispatcher;
import app.ads.api.ActivityAdLoader;
import app.ads.callback.AdEventListener;
import app.ads.model.DownloadRecord;

import static com.google.gson.internal.u52a_2.ԫ;

/**
 * 开屏
 */
public final class SplashLoader extends ActivityAdLoader
{
    public SplashAD splashAd;
    /**
     * true: 只拉取广告，不展示
     * false: 拉取后直接展示
     */
    public boolean fetchOnly;
    public boolean nearEnd;

    public SplashLoader(DownloadRecord adInfo, Activity activity, ViewGroup container)
    {
        super(adInfo, activity, container);
    }

    @Override
    public final void fetch()
    {
        // Check that the ad SDK is initialized
        if (!b.b().d())
        {
            AdLogger.logError(ԫ("", ""),
                              this.getClass().getSimpleName() +
                              ԫ("", ""));
            AdEventListener listener = eventListener;
            if (listener != null)
            {
                listener.onADExposed();
            }
            return;
        }
        AdLogger.logInfo(ԫ("", ""),
                         ԫ("", "") +
                         adInfo.toString() +
                         ԫ("", "") +
                         fetchOnly);
        String posId = adInfo.source;
        SplashADListener splashListener = new SplashADListener()
        {
            @Override
            public void onADDismissed()
            {
                AdLogger.logInfo(ԫ("", ""),
                                 ԫ("", ""));
                if (eventListener != null)
                {
                    eventListener.onADDismissed();
                }
            }

            @Override
            public void onADTick(long millisUntilFinished)
            {
                AdLogger.logInfo(ԫ("", ""),
                                 ԫ("", "") + millisUntilFinished);
                if (millisUntilFinished < 1000)
                {
                    nearEnd = true;
                }
            }

            @Override
            public void onADExposure()
            {
                AdLogger.logInfo(ԫ("", ""),
                                 ԫ("", "") +
                                 adInfo.toString() +
                                 ԫ("", "") +
                                 splashAd.getECPM());
            }

            @Override
            public void onADPresent()
            {
                AdLogger.logInfo(ԫ("", ""),
                                 ԫ("", "") + adInfo.toString());
                if (eventListener != null)
                {
                    eventListener.onADError(adInfo);
                }
                AdTaskDispatcher.getInstance()
                                .dispatch(adInfo);
            }

            @Override
            public void onADClicked()
            {
                AdLogger.logInfo(ԫ("", ""),
                                 ԫ("", ""));
                if (eventListener != null)
                {
                    eventListener.onADEvent(adInfo);
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp)
            {
                AdLogger.logInfo(ԫ("", ""),
                                 ԫ("", ""));
                if (eventListener != null)
                {
                    eventListener.onADLoaded();
                }
            }

            @Override
            public void onNoAD(AdError e)
            {
                AdLogger.logError(ԫ("", ""),
                                  ԫ("", "") +
                                  e.getErrorCode() +
                                  ԫ("", "") +
                                  e.getErrorMsg() +
                                  ԫ("", "") +
                                  adInfo.toString());
                AdEventListener listener = eventListener;
                if (listener != null)
                {
                    listener.onADExposed();
                }
            }
        };
        // 广点通开屏
        splashAd = new SplashAD(activity, posId, splashListener, 5 * 1000);
        if (fetchOnly)
        {
            // 预先请求广告，不展示
            splashAd.fetchAdOnly();
        }
        else
        {
            // 立即请求并展示广告
            splashAd.fetchAndShowIn(container);
        }
    }
}
