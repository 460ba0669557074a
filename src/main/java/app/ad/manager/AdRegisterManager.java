package app.ad.manager;

import androidx.annotation.NonNull;

import com.google.gson.internal.u52a_2;

import app.ad.AdSourceLog;
import app.ads.api.AdLoader;
import app.ads.api.AdLoaderRegistry;
import app.ads.api.ThrottledAdLoader;
import app.ads.callback.AdList;
import app.ads.callback.AdPool;
import app.ads.callback.AdValidator;
import app.ads.model.DownloadRecord;

public final class AdRegisterManager {

    public static volatile AdRegisterManager instance;

    @NonNull
    public static AdRegisterManager getInstance() {
        if (instance == null) {
            synchronized (AdRegisterManager.class) {
                if (instance == null) {
                    instance = new AdRegisterManager();
                }
            }
        }
        return instance;
    }

    public final AdLoaderRegistry registry = new AdLoaderRegistry();
    public final AdPool pool = new AdPool();
    public final AdValidator validator = new AdValidator();

    public final void addAd(ThrottledAdLoader adLoader) {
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
            existing.load();
        }
    }

}
