package ad.video;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import ads.feed.PrefStore;
import com.zalrador.commontutil.util.Utils;

import java.util.List;
import java.util.UUID;

import app.ad.AdLogger;
import app.ads.api.AdLoader;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

/**
 * banner广告加载
 */
public final class BannerAdLoader extends AdLoader {

    public final TTAdNative adNative;

    public BannerAdLoader(DownloadRecord adInfo) {
        super(adInfo);
        adNative = AdSdkManager.getManager().createAdNative(Utils.getApp());
    }

    @Override
    public final void fetch() {
        // 判断SDK是否初始化成功
        if (!TTAdSdk.isInitSuccess()) {
            AdLogger.logError(
                    com.google.gson.internal.u52a_2.ԫ("", ""),
                    BannerAdLoader.class.getSimpleName().concat(com.google.gson.internal.u52a_2.ԫ("", ""))
            );
            if (listener != null) listener.onLoadError(adInfo, com.google.gson.internal.u52a_2.ԫ("", ""));
            return;
        }

        if (state == 5) {
            return;
        }

        AdLogger.logInfo(
                com.google.gson.internal.u52a_2.ԫ("", ""),
                com.google.gson.internal.u52a_2.ԫ("", "") + adInfo.toString()
        );

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adInfo.source)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(300.0F, 250.0F)
                .setAdCount(1)
                .build();

        // 请求广告
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public final void onError(int code, String message) {
                state = 4;
                AdLogger.logError(
                        com.google.gson.internal.u52a_2.ԫ("", ""),
                        com.google.gson.internal.u52a_2.ԫ("", "") +
                                adInfo.source + com.google.gson.internal.u52a_2.ԫ("", "") +
                                message + com.google.gson.internal.u52a_2.ԫ("", "") + code
                );
                if (listener != null) {
                    listener.onLoadError(adInfo, code + com.google.gson.internal.u52a_2.ԫ("", "") + message);
                }
            }

            @Override
            public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    state = 4;
                    if (listener != null) {
                        listener.onLoadError(adInfo, com.google.gson.internal.u52a_2.ԫ("", ""));
                    }
                    AdLogger.logError(
                            com.google.gson.internal.u52a_2.ԫ("", ""),
                            com.google.gson.internal.u52a_2.ԫ("", "") +
                                    adInfo.source + com.google.gson.internal.u52a_2.ԫ("", "")
                    );
                    return;
                }

                AdLogger.logInfo(
                        com.google.gson.internal.u52a_2.ԫ("", ""),
                        com.google.gson.internal.u52a_2.ԫ("", "") +
                                adInfo.source + com.google.gson.internal.u52a_2.ԫ("", "") +
                                ads.size()
                );

                long loadTime = System.currentTimeMillis();

                for (TTNativeExpressAd ad : ads) {
                    ad.setSlideIntervalTime(30 * 1000);
                    adInfo.type = 1;
                    DownloadTask task = new DownloadTask(adInfo);
                    task.title = UUID.randomUUID().toString();
                    task.description = "";
                    task.loadTime = loadTime;
                    task.payload = ad;
                    if (ad.getExpressAdView() != null) {
                        ad.getExpressAdView().setTag(task);
                    }

                    ad.setExpressInteractionListener(new FeedInteractionListener(BannerAdLoader.this, ads));
                    ad.render();
                }

                AdLogger.logInfo(
                        com.google.gson.internal.u52a_2.ԫ("", ""),
                        com.google.gson.internal.u52a_2.ԫ("", "") + adInfo.source
                );

                PrefStore.getInstance().putLong(com.google.gson.internal.u52a_2.ԫ("", "") + adInfo.source, loadTime);
            }
        });

        if (listener != null) listener.onLoadSuccess(adInfo);
    }
}
