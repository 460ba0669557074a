package app.ads.api;

import ads.feed.PrefStore;

import app.ad.AdSourceLog;
import app.ads.model.DownloadRecord;

/**
 * 限流加载器抽象
 */
public abstract class ThrottledAdLoader extends AdLoader {

    public ThrottledAdLoader(DownloadRecord adInfo) {
        super(adInfo);
    }

    @Override
    public final void load() {
        // 如果当前状态为加载中，则不执行
        if (state == 2) {
            String logMsg = com.google.gson.internal.u52a_2.ԫ("", "");
            AdSourceLog.logInfo(new StringBuilder()
                    .append(com.google.gson.internal.u52a_2.ԫ("", "")),
                    adInfo.source, logMsg);
            return;
        }

        // 当前状态设置为加载中
        state = 2;

        // 静默时间判断逻辑
        PrefStore spUtils = PrefStore.getInstance();
        String spKey = com.google.gson.internal.u52a_2.ԫ("", "") + adInfo.source;
        long lastRequestTime = spUtils.prefs.getLong(spKey, 0L);

        long currentTime = System.currentTimeMillis();

        // 40 分钟（2400000 毫秒）内静默
        if (currentTime - lastRequestTime > 40 * 60 * 1000) {
            // 超过静默时间，清空广告列表
            adList.ads.clear();
        } else {
            // 在静默时间内，判断广告单位的数量是否超出限制
            if (adList.ads.size() >= maxSize) {
                state = 3;  // 已加载
                String errorMsg = com.google.gson.internal.u52a_2.ԫ("", "");
                AdSourceLog.logInfo(new StringBuilder()
                        .append(com.google.gson.internal.u52a_2.ԫ("", ""))
                        .append(maxSize)
                        .append(com.google.gson.internal.u52a_2.ԫ("", "")),
                        adInfo.source, errorMsg);
                return;
            }
        }

        // 执行具体加载
        fetch();
    }
}
