package ad.video;

import static com.google.gson.internal.u52a_2.ԫ;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import ads.feed.PrefStore;
import com.zalrador.commontutil.util.Utils;

import java.util.UUID;

import app.ad.AdLogger;
import app.ad.AdSourceLog;
import app.ads.api.ThrottledAdLoader;
import app.ads.callback.AdPoolListener;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

public final class FullScreenVideoLoader extends ThrottledAdLoader {
    public final TTAdNative adNative;

    public FullScreenVideoLoader(DownloadRecord adInfo) {
        super(adInfo);
        adNative = AdSdkManager.getManager().createAdNative(Utils.getContext());
    }

    @Override
    public void fetch() {
        if (!TTAdSdk.isInitSuccess()) {
            AdLogger.logError(ԫ("", ""), FullScreenVideoLoader.class.getSimpleName().concat(ԫ("", "")));
            if (listener != null) {
                listener.onLoadError(adInfo, ԫ("", ""));
            }
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(adInfo.source)
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(500, 500)
            .setImageAcceptedSize(1080, 1920)
            .setOrientation(1)
            .build();
        TTAdNative.FullScreenVideoAdListener loadListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                FullScreenVideoLoader.this.state = 4;
                AdLogger.logError(ԫ("", ""), ԫ("", "") + adInfo.source + ԫ("", "") + message + ԫ("", "") + code);
                if (listener != null) {
                    listener.onLoadError(adInfo, message);
                }
            }

            @Override
            
            public void onFullScreenVideoCached() {
            }

            @Override
            
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad == null) {
                    FullScreenVideoLoader.this.state = 4;
                    if (listener != null) {
                        listener.onLoadError(adInfo, ԫ("", ""));
                    }
                    AdLogger.logError(ԫ("", ""), ԫ("", "") + adInfo.source + ԫ("", ""));
                    return;
                }
                AdLogger.logInfo(ԫ("", ""), ԫ("", "") + adInfo.source);
                long currentTime = System.currentTimeMillis();
                final DownloadTask data = new DownloadTask(adInfo);
                data.title = UUID.randomUUID().toString();
                data.description = "";
                data.loadTime = currentTime;
                data.payload = ad;
                adList.add(data);
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        String tag = ԫ("", "");
                        AdSourceLog.logInfo(new StringBuilder().append(ԫ("", "")), adInfo.source, tag);
                        AdPoolListener listener = data.poolListener;
                        if (listener != null) {
                            listener.onAdShown(data);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        String tag = ԫ("", "");
                        AdSourceLog.logInfo(new StringBuilder().append(ԫ("", "")), adInfo.source, tag);
                        AdPoolListener listener = data.poolListener;
                        if (listener != null) {
                            listener.onAdClicked(data);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        String tag = ԫ("", "");
                        AdSourceLog.logInfo(new StringBuilder().append(ԫ("", "")), adInfo.source, tag);
                        AdPoolListener listener = data.poolListener;
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                ad.setDownloadListener(new TtDownloadListener());
                if (listener != null) {
                    listener.onLoadFailed(adInfo, 1);
                }
                FullScreenVideoLoader.this.state = 3;
                PrefStore.getInstance()
                    .putLong(ԫ("", "") + adInfo.source, currentTime);
            }
        };
        adNative.loadFullScreenVideoAd(adSlot, loadListener);
    }

}
