package ads;

import android.content.Context;

import ads.feed.PrefStore;
import com.zalrador.commontutil.util.Utils;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.b;
import com.qq.e.comm.util.AdError;

import java.util.List;

import app.ad.AdLogger;
import app.ads.api.AdLoader;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

import static com.google.gson.internal.u52a_2.ԫ;

/**
 * Loads GDT native unified ads and preloads their images.
 */
public final class NativeLoader extends AdLoader
{
    public NativeLoader(DownloadRecord adInfo)
    {
        super(adInfo);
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
            if (listener != null)
            {
                listener.onLoadError(adInfo, ԫ("", ""));
            }
            return;
        }
        if (state == 5)
        {
            return;
        }
        Context context = Utils.getApp();
        NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener()
        {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list)
            {
                if (list == null || list.size() == 0)
                {
                    state = 4;
                    if (NativeLoader.this.listener != null)
                    {
                        NativeLoader.this.listener.onLoadError(adInfo, ԫ("", ""));
                    }
                    return;
                }
                AdLogger.logInfo(ԫ("", ""),
                                 ԫ("", "") +
                                 adInfo.source +
                                 ԫ("", "") + list.size());
                long loadTime = System.currentTimeMillis();
                for (NativeUnifiedADData ad : list)
                {
                    DownloadTask task = new DownloadTask(adInfo);
                    task.title = ad.getTitle();
                    task.description = ad.getDesc();
                    task.loadTime = loadTime;
                    // ImageUrl
                    task.imageUrl = ad.getImgUrl();
                    task.iconUrl = ad.getIconUrl();
                    task.payload = ad;
                    adList.add(task);
                    com.bumptech.glide.Glide.with(Utils.getApp()).load(ad.getImgUrl()).preload();
                }
                state = 3;// 加载成功
                if (NativeLoader.this.listener != null)
                {
                    NativeLoader.this.listener.onLoadFailed(adInfo, list.size());
                }
                PrefStore.getInstance()
                             .putLong(ԫ("", "") +
                                      adInfo.source, loadTime);
            }

            @Override
            public void onNoAD(AdError error)
            {
                state = 4;
                AdLogger.logError(ԫ("", ""),
                                  ԫ("", "") + adInfo.source +
                                  ԫ("", "") + error.getErrorMsg() +
                                  ԫ("", "") + error.getErrorCode());
                if (NativeLoader.this.listener != null)
                {
                    NativeLoader.this.listener.onLoadError(adInfo,
                                                           error.getErrorCode() +
                                                           ԫ("", "") +
                                                           error.getErrorMsg());
                }
            }
        };
        NativeUnifiedAD adManager = new NativeUnifiedAD(context, adInfo.source, unifiedListener);
        adManager.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
        adManager.loadData(1);
        if (NativeLoader.this.listener != null)
        {
            NativeLoader.this.listener.onLoadSuccess(adInfo);
        }
    }
}
