package ads;

import android.content.Context;
import android.content.ContextWrapper;

import ads.feed.PrefStore;
import com.zalrador.commontutil.util.Utils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.b;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.UUID;

import app.ad.AdLogger;
import app.ad.AdSourceLog;
import app.ads.api.AdLoadListener;
import app.ads.api.ThrottledAdLoader;
import app.ads.callback.AdPoolListener;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

import static com.google.gson.internal.u52a_2.ԫ;

public final class RewardVideoLoader extends ThrottledAdLoader
{
    public RewardVideoAD rewardVideoAd;
    public DownloadTask  currentAd;

    public RewardVideoLoader(DownloadRecord record)
    {
        super(record);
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
            AdLoadListener adLoadListener = listener;
            if (adLoadListener != null)
            {
                adLoadListener.onLoadError(adInfo, ԫ("", ""));
            }
            return;
        }
        // Fall back to Utils.getApp() when no context wrapper is available
        ContextWrapper context = Utils.getApp();
        Context safeContext = (context != null)
                              ? context
                              : Utils.getApp();
        // Initialize platform-specific ad loader
        rewardVideoAd = new RewardVideoAD(safeContext, adInfo.source, new RewardVideoADListener()
        {
            @Override
            public void onADLoad()
            {
                AdLogger.logInfo(ԫ("", ""),
                                 ԫ("", "") +
                                 adInfo.source);
                long loadTime = System.currentTimeMillis();
                currentAd = new DownloadTask(adInfo);
                currentAd.title = UUID.randomUUID().toString();
                currentAd.description = "";
                currentAd.loadTime = loadTime;
                currentAd.payload = rewardVideoAd;
                adList.add(currentAd);
                if (listener != null)
                {
                    listener.onLoadFailed(adInfo, 1);
                }
                state = 3;
                PrefStore.getInstance()
                             .putLong(ԫ("", "") + adInfo.source,
                                      loadTime);
            }

            @Override
            public void onVideoCached()
            {
                // 广告视频素材下载完成
            }

            @Override
            public void onADShow()
            {
                AdLogger.logInfo(ԫ("", ""),
                                 ԫ("", "") +
                                 adInfo.source +
                                 ԫ("", "") +
                                 rewardVideoAd.getECPM());
                if (currentAd != null)
                {
                    AdPoolListener poolListener = currentAd.poolListener;
                    if (poolListener != null)
                    {
                        poolListener.onAdClicked(currentAd);
                    }
                }
            }

            @Override
            public void onVideoComplete()
            {
                // 激励视频素材播放完成
            }

            @Override
            public void onReward(Map<String, Object> info)
            {
                // 观看可得奖励
                String tag = ԫ("", "");
                AdSourceLog.logInfo(new StringBuilder().append(ԫ("", "")),
                         adInfo.source, tag);
            }

            @Override
            public void onADExpose()
            {
                String tag = ԫ("", "");
                AdSourceLog.logInfo(new StringBuilder().append(ԫ("", "")),
                         adInfo.source, tag);
            }

            @Override
            public void onADClick()
            {
                String tag = ԫ("", "");
                StringBuilder builder = new StringBuilder().append(ԫ("", ""));
                AdSourceLog.logInfo(builder, adInfo.source, tag);
                if (currentAd != null)
                {
                    AdPoolListener poolListener = currentAd.poolListener;
                    if (poolListener != null)
                    {
                        poolListener.onAdClicked(currentAd);
                    }
                }
            }

            @Override
            public void onADClose()
            {
                String tag = ԫ("", "");
                StringBuilder builder = new StringBuilder().append(ԫ("", ""));
                AdSourceLog.logInfo(builder, adInfo.source, tag);
                if (currentAd != null)
                {
                    AdPoolListener poolListener = currentAd.poolListener;
                    if (poolListener != null)
                    {
                        poolListener.onAdClosed();
                        currentAd = null;
                    }
                }
            }

            @Override
            public void onError(AdError error)
            {
                state = 4;
                AdLogger.logError(ԫ("", ""),
                                  ԫ("", "") +
                                  adInfo.source +
                                  ԫ("", "") +
                                  error.getErrorMsg() +
                                  ԫ("", "") + error.getErrorCode());
                if (listener != null)
                {
                    listener.onLoadError(adInfo, error.getErrorMsg());
                }
            }
        });
        // Start actual ad fetching
        rewardVideoAd.loadAD();
    }
}
