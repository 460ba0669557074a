package app.ad;

import static com.google.gson.internal.u52a_2.ԫ;

import com.zalrador.commontutil.util.ThreadUtils;

import ad.fragment.AdShowHandler;
import ad.video.FullScreenVideoLoader;
import app.ad.manager.AdPoolManager;
import app.ads.api.AdLoadListener;
import app.ads.api.AdLoader;
import app.ads.api.AdLoaderRegistry;
import app.ads.callback.AdPool;
import app.ads.model.DownloadRecord;
import app.adconfig.dao.AdEntryRepository;
import app.adconfig.dao.SeedFlags;

public final class ConfigLoadTask extends ThreadUtils.Task {

    public final boolean preload;
    public final int page;
    public final AdLoadListener callback;

    public ConfigLoadTask(boolean preload, int page, AdShowHandler callback) {
        this.preload = preload;
        this.page = page;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        int seed = SeedFlags.MODE_NONE;
        int preloadFlag = preload ? 1 : 0;
        DownloadRecord sc;
        if (page > 0) {
            sc = AdEntryRepository.getInstance().findEntryFromIndex(6, preloadFlag, page);
        } else {
            sc = AdEntryRepository.getInstance().findEntry(6, preloadFlag);
        }
        if (sc == null) {
            sc = new DownloadRecord(ԫ("", ""), 1, 19, 6, 1, 0);
        }
        return sc;
    }

    @Override
    public final void onSuccess(Object result) {
        DownloadRecord scConfig = (DownloadRecord) result;
        RequestCounter.lastIndex = scConfig.index;
        switch (scConfig.order) {
            case 19:
                FullScreenVideoLoader loader = new FullScreenVideoLoader(scConfig);
                loader.listener = new ConfigCallbackProxy(this);
                AdPoolManager manager = AdPoolManager.getInstance();
                AdLoaderRegistry registry = manager.registry;
                AdPool pool = manager.pool;
                registry.adInfos.put(scConfig.source, scConfig);
                AdLoader existing = registry.loaders.get(scConfig.source);
                AdLogger.logInfo(ԫ("", ""),
                        ԫ("", "") + scConfig.source);
                pool.register(scConfig);
                if (existing == null) {
                    registry.loaders.put(scConfig.source, loader);
                    loader.pool = pool;
                    if (loader.adList != null)
                        pool.adLists.put(scConfig.source, loader.adList);
                    loader.load();
                } else {
                    if (loader.listener != null)
                        existing.listener = loader.listener;
                    existing.load();
                }
                break;
        }
    }
}
