package ads.splash;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bumptech.glide.Glide;
import com.google.gson.internal.u52a_2;
import ads.feed.PrefStore;
import com.zalrador.commontutil.util.Utils;

import java.util.List;

import app.ad.AdLogger;
import app.ads.api.AdLoader;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

public final class BaiduFeedLoader extends AdLoader {
    public BaiduFeedLoader(DownloadRecord adInfo) {
        super(adInfo);
    }

    @Override
    public void fetch() {
        if (state == 5) {
            return;
        }
        BaiduNativeManager manager = new BaiduNativeManager(Utils.getContext(), this.adInfo.source);
        String adSlot = PrefStore.getInstance().prefs.getString(FeedAdKeys.prefKeyAdSlot, "");
        String userTag = PrefStore.getInstance().prefs.getString(FeedAdKeys.prefKeyUserTag, "");
        String extra = PrefStore.getInstance().prefs.getString(FeedAdKeys.prefKeyExtra, "");

        String kwType = "";
        StringBuilder sb = new StringBuilder();
        try {
            if (!FeedAdKeys.extraValues.isEmpty()) {
                for (String each : FeedAdKeys.extraValues) {
                    sb.append(each).append(u52a_2.ԫ("", ""));
                }
                kwType = sb.toString().substring(0, sb.toString().length() - 1);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        AdLogger.logInfo(u52a_2.ԫ("", ""),
                u52a_2.ԫ("", "") + adSlot);
        AdLogger.logInfo(u52a_2.ԫ("", ""),
                u52a_2.ԫ("", "") + userTag);
        AdLogger.logInfo(u52a_2.ԫ("", ""),
                u52a_2.ԫ("", "") + extra);
        AdLogger.logInfo(u52a_2.ԫ("", ""),
                u52a_2.ԫ("", "") + kwType);

        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .addExtra(u52a_2.ԫ("", ""),
                        u52a_2.ԫ("", ""))
                .addExtra(u52a_2.ԫ("", ""), adSlot)
                .addExtra(u52a_2.ԫ("", ""), userTag)
                .addExtra(u52a_2.ԫ("", ""), extra)
                .addExtra(u52a_2.ԫ("", ""), kwType)
                .build();
        manager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                if (list == null || list.size() == 0) {
                    state = 4;
                    if (listener != null) {
                        listener.onLoadError(adInfo, u52a_2.ԫ("", ""));
                    }
                } else {
                    AdLogger.logInfo(
                            u52a_2.ԫ("", ""),
                            u52a_2.ԫ("",
                                    "") + adInfo.source +
                                    u52a_2.ԫ("", "") +
                                    list.size());
                    long loadTime = System.currentTimeMillis();
                    for (NativeResponse feed : list) {
                        final DownloadTask downloadTask = new DownloadTask(adInfo);
                        downloadTask.title = feed.getTitle();
                        downloadTask.description = feed.getDesc();
                        downloadTask.loadTime = loadTime;
                        downloadTask.imageUrl = feed.getImageUrl();
                        downloadTask.iconUrl = feed.getIconUrl();
                        downloadTask.payload = feed;

                        adList.add(downloadTask);

                        Glide.with(Utils.getContext()).load(feed.getImageUrl()).preload();

                        AdLogger.logInfo(
                                u52a_2.ԫ("", ""),
                                u52a_2.ԫ("",
                                        "") + feed.getECPMLevel());
                    }
                    state = 3;
                    PrefStore.getInstance().putLong(
                            u52a_2.ԫ("", "") + adInfo.source, loadTime);
                    if (listener != null) {
                        listener.onLoadFailed(adInfo, list.size());
                    }
                }
            }

            @Override
            public void onNativeFail(int code, String message) {
                state = 4;
                AdLogger.logError(
                        u52a_2.ԫ("", ""),
                        u52a_2.ԫ("", "") + adInfo.source +
                                u52a_2.ԫ("", "") + message);
                if (listener != null) {
                    listener.onLoadError(adInfo, message);
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                state = 4;
                AdLogger.logError(
                        u52a_2.ԫ("", ""),
                        u52a_2.ԫ("", "") + adInfo.source +
                                u52a_2.ԫ("", "") + message);
                if (listener != null) {
                    listener.onLoadError(adInfo, message);
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onLpClosed() {

            }
        });
        if (listener != null) {
            listener.onLoadSuccess(adInfo);
        }
    }

}
