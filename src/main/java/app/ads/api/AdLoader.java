package app.ads.api;

import ads.feed.PrefStore;

import app.ad.AdLogger;
import app.ad.AdSourceLog;
import app.ads.callback.AdList;
import app.ads.callback.AdPool;
import app.ads.model.DownloadRecord;

public abstract class AdLoader {
    public final DownloadRecord adInfo;
    public AdLoadListener listener;
    public final AdList adList;
    public final int maxSize;
    public AdPool pool;
    public volatile int state;
    public int adWidthDp;

    public AdLoader(DownloadRecord adInfo) {
        this.adInfo = adInfo;
        this.adList = new AdList();
        this.state = 1;
        this.maxSize = 1;
    }

    public abstract void fetch();

    public void load() {
        if (this.state == 2) {
            String logMsg = com.google.gson.internal.u52a_2.ԫ("", "");
            AdSourceLog.logInfo(new StringBuilder()
                    .append(com.google.gson.internal.u52a_2.ԫ("", "")),
                    adInfo.source, logMsg);
            return;
        }

        this.state = 2; // LOADING

        PrefStore sp = PrefStore.getInstance();
        String lastTimeKey = com.google.gson.internal.u52a_2.ԫ("", "") + adInfo.source;
        long lastLoadTime = sp.prefs.getLong(lastTimeKey, 0L);
        boolean isExpired = (System.currentTimeMillis() - lastLoadTime) > 40 * 60 * 1000;

        if (!isExpired) {
            if (this.adList.ads.size() >= this.maxSize) {
                this.state = 3; // LOADED
                String errorMsg = com.google.gson.internal.u52a_2.ԫ("", "");
                int limit = this.maxSize;
                String src = adInfo.source;
                AdSourceLog.logInfo(new StringBuilder()
                        .append(com.google.gson.internal.u52a_2.ԫ("", ""))
                        .append(limit)
                        .append(com.google.gson.internal.u52a_2.ԫ("", "")),
                        src, errorMsg);
                return;
            }

            AdPool currentPool = this.pool;
            String targetSource = adInfo.source;
            boolean sourceMatched = currentPool.ads.stream()
                    .anyMatch(v -> v.record.source.equals(targetSource));

            if (sourceMatched) {
                AdLogger.logInfo(com.google.gson.internal.u52a_2.ԫ("", ""), com.google.gson.internal.u52a_2.ԫ("", ""));
                this.state = 3; // LOADED
                return;
            }
        } else {
            this.adList.ads.clear();
        }

        fetch();
    }
}
