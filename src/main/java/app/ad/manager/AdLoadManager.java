package app.ad.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.internal.u52a_2;
import com.zalrador.commontutil.util.ThreadUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ad.AdLogger;
import app.ad.AdSourceLog;
import app.ads.api.AdLoader;
import app.ads.api.AdLoaderRegistry;
import app.ads.callback.AdList;
import app.ads.callback.AdPool;
import app.ads.callback.AdValidator;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;
import app.adconfig.dao.AdEntryRepository;

public final class AdLoadManager {

    public static volatile AdLoadManager instance;

    @NonNull
    public static AdLoadManager getInstance() {
        if (instance == null) {
            synchronized (AdLoadManager.class) {
                if (instance == null) {
                    instance = new AdLoadManager();
                }
            }
        }
        return instance;
    }

    public final AdLoaderRegistry registry = new AdLoaderRegistry();
    public final AdPool pool = new AdPool();
    public final AdValidator validator = new AdValidator();

    public final void addAd(AdLoader adLoader) {
        DownloadRecord adInfo = adLoader.adInfo;
        registry.adInfos.put(adInfo.source, adInfo);
        AdLoader existing = registry.loaders.get(adInfo.source);
        String tag = u52a_2.ԫ("", "");
        // shared helper: message prefix, source id, tag
        AdSourceLog.logInfo(new StringBuilder()
                .append(u52a_2.ԫ("", "")), adInfo.source, tag);
        pool.register(adInfo);
        if (existing == null) {
            registry.loaders.put(adInfo.source, adLoader);
            adLoader.pool = pool;
            AdList adList = adLoader.adList;
            if (adList != null) {
                pool.adLists.put(adInfo.source, adList);
            }
            adLoader.load();
        } else {
            if (adLoader.listener != null) {
                existing.listener = adLoader.listener;
            }
            existing.adWidthDp = adLoader.adWidthDp;
            existing.load();
        }
    }

    public final void removeAd(DownloadTask ad) {
        if (!ad.shown) {
            ad.shown = true;
            AdLogger.logInfo(u52a_2.ԫ("", ""),
                    u52a_2.ԫ("", "") + ad.getKey());
            String tag = u52a_2.ԫ("", "");
            StringBuilder builder = new StringBuilder()
                    .append(u52a_2.ԫ("", "")).append(ad.getKey());
            String id = ad.uuid;
            AdSourceLog.logInfo(builder, id, tag);
            CopyOnWriteArrayList<DownloadTask> tasks = pool.ads;
            int size = tasks.size();
            boolean removed = false;
            for (int i = 0; i < size; i++) {
                if (tasks.get(i).uuid.equals(id)) {
                    tasks.remove(i);
                    removed = true;
                    break;
                }
            }
            if (removed) {
                AdLogger.logInfo(u52a_2.ԫ("", ""),
                        u52a_2.ԫ("", "") + ad.getKey()
                        + id);
            }
            DownloadRecord adInfo = ad.record;
            if (adInfo != null) {
                adInfo.showCount++;
                ThreadUtils.execute(new ThreadUtils.Task<Void>() {
                    @Nullable
                    @Override
                    public Void doInBackground() throws Throwable {
                        if (adInfo.showCount >= adInfo.showLimit) {
                            AdEntryRepository.getInstance().delete(adInfo);
                            registry.loaders.remove(adInfo.source);
                        } else {
                            AdEntryRepository.getInstance().save(adInfo);
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(@Nullable Void result) {

                    }
                });
            }
        }
    }

}
