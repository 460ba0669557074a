package app.ad.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.internal.u52a_2;

import java.util.Iterator;

import app.ad.AdLogger;
import app.ads.api.AdLoaderRegistry;
import app.ads.callback.AdList;
import app.ads.callback.AdPool;
import app.ads.callback.AdValidator;
import app.ads.model.DownloadTask;

public final class AdPoolManager {

    public static volatile AdPoolManager instance;

    @NonNull
    public static AdPoolManager getInstance() {
        if (instance == null) {
            synchronized (AdPoolManager.class) {
                if (instance == null) {
                    instance = new AdPoolManager();
                }
            }
        }
        return instance;
    }

    public final AdLoaderRegistry registry = new AdLoaderRegistry();
    public final AdPool pool = new AdPool();
    public final AdValidator validator = new AdValidator();

    @Nullable
    public final DownloadTask pollAd() {
        if (!pool.type3Ids.isEmpty()) {
            for (String sourceId : pool.type3Ids) {
                AdLogger.logInfo(u52a_2.ԫ("", ""),
                        u52a_2.ԫ("", "") + sourceId);
                AdList ads = pool.adLists.get(sourceId);
                if (ads != null) {
                    //遍历缓存广告，返回第一个可用的，经过的都会被移除
                    Iterator<DownloadTask> it = ads.ads.iterator();
                    while (it.hasNext()) {
                        DownloadTask downloadTask = it.next();
                        if (validator.isValid(downloadTask)) {
                            it.remove();
                            return downloadTask;
                        }
                        it.remove();
                    }
                }
            }
        }
        return null;
    }
}
