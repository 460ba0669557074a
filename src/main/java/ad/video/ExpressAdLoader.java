package ad.video;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.internal.u52a_2;
import com.zalrador.commontutil.util.ScreenUtils;
import ads.feed.PrefStore;
import com.zalrador.commontutil.util.Utils;

import java.util.List;
import java.util.UUID;

import app.ad.AdLogger;
import app.ads.api.AdLoadListener;
import app.ads.api.AdLoader;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

/**
 * 信息流广告加载
 */

public final class ExpressAdLoader extends AdLoader {
    public final TTAdNative nativeAdApi = AdSdkManager.getManager().createAdNative(Utils.getContext());

    public ExpressAdLoader(DownloadRecord adInfo) {
        super(adInfo);
    }

    @Override
    public final void fetch() {
        if (!TTAdSdk.isInitSuccess()) {
            AdLogger.logError(u52a_2.ԫ("", ""), ExpressAdLoader.class.getSimpleName().concat(u52a_2.ԫ("", "")));
            AdLoadListener adLoadListener = listener;
            if (null != adLoadListener) {
                adLoadListener.onLoadError(adInfo, u52a_2.ԫ("", ""));
            }
            return;
        }
        if (state == 5) {
            return;
        }
        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + adInfo.toString());

        int adWidth = adWidthDp;
        if (adWidth <= 0) {
            try {
                // screen width in dp, minus a small margin
                float dp = ScreenUtils.getScreenWidth() / Utils.getContext().getResources().getDisplayMetrics().density;
                adWidth = (int) (dp + 0.5f) - 12;
                if (adWidth <= 0) {
                    adWidth = 350;
                }
            } catch (Exception e) {
                e.printStackTrace();
                adWidth = 350;
            }
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adInfo.source)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(adWidth, 0)
                .setAdCount(1)
                .build();
        nativeAdApi.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                state = 4;
                AdLogger.logError(u52a_2.ԫ("", ""),
                        u52a_2.ԫ("", "") + adInfo.source + u52a_2.ԫ("", "") + message + u52a_2.ԫ("", "") + code);
                AdLoadListener adLoadListener = listener;
                if (null != adLoadListener) {
                    adLoadListener.onLoadError(adInfo, code + u52a_2.ԫ("", "") + message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (null == ads || ads.size() == 0) {
                    state = 4;
                    AdLoadListener adLoadListener = listener;
                    if (null != adLoadListener) {
                        adLoadListener.onLoadError(adInfo, u52a_2.ԫ("", ""));
                    }
                    AdLogger.logError(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + adInfo.source + u52a_2.ԫ("", ""));
                    return;
                }

                AdLogger.logInfo(u52a_2.ԫ("", ""),
                        u52a_2.ԫ("", "") + adInfo.source + u52a_2.ԫ("", "") + ads.size());

                long nowTime = System.currentTimeMillis();
                for (TTNativeExpressAd ad : ads) {
                    DownloadTask task = new DownloadTask(adInfo);
                    task.title = UUID.randomUUID().toString();
                    task.description = "";
                    task.loadTime = nowTime;
                    task.payload = ad;
                    if (null != ad.getExpressAdView()) {
                        ad.getExpressAdView().setTag(task);
                    }

                    ad.setExpressInteractionListener(new LoaderInteractionListener(ExpressAdLoader.this, ads));
                    if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                        ad.setDownloadListener(new TtDownloadListener());
                    }
                    ad.render();
                }
                AdLogger.logInfo(u52a_2.ԫ("", ""),
                        u52a_2.ԫ("", "") + adInfo.source);
                PrefStore.getInstance().putLong(u52a_2.ԫ("", "") + adInfo.source, nowTime);
            }
        });

        AdLoadListener adLoadListener = listener;
        if (null != adLoadListener) {
            adLoadListener.onLoadSuccess(adInfo);
        }
    }
}
