package ads2;

import androidx.annotation.Nullable;

import com.google.gson.internal.u52a_2;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import ads.feed.PrefStore;

import java.util.List;
import java.util.UUID;

import app.ad.AdSourceLog;
import app.ads.api.AdLoadListener;
import app.ads.api.ThrottledAdLoader;
import app.ads.callback.AdPoolListener;
import app.ad.AdLogger;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

public final class FullScreenVideoLoader extends ThrottledAdLoader {
    public FullScreenVideoLoader(DownloadRecord downloadRecord) {
        super(downloadRecord);
    }

    @Override
    public final void fetch() {
        DownloadRecord downloadRecord = this.adInfo;
        if (!KsAdSDK.sHasInit.get()) {
            AdLogger.logError(u52a_2.ԫ("", ""), FullScreenVideoLoader.class.getSimpleName().concat(u52a_2.ԫ("", "")));
            AdLoadListener adLoadListener = this.listener;
            if (adLoadListener != null) {
                adLoadListener.onLoadError(downloadRecord, u52a_2.ԫ("", ""));
                return;
            }
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(downloadRecord.source));
        builder.setBackUrl(u52a_2.ԫ("", ""));
        builder.screenOrientation(1);
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(builder.build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
            }

            @Override
            public void onError(int code, String msg) {
                FullScreenVideoLoader.this.state = 4;
                AdLogger.logError(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + FullScreenVideoLoader.this.adInfo.source + u52a_2.ԫ("", "") + msg + u52a_2.ԫ("", "") + code);
                AdLoadListener adLoadListener = FullScreenVideoLoader.this.listener;
                if (adLoadListener != null) {
                    adLoadListener.onLoadError(FullScreenVideoLoader.this.adInfo, msg);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                if (list != null && list.size() > 0) {
                    AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + FullScreenVideoLoader.this.adInfo.source);
                    KsFullScreenVideoAd ksFullScreenVideoAd = list.get(0);
                    long currentTimeMillis = System.currentTimeMillis();
                    final DownloadTask task = new DownloadTask(FullScreenVideoLoader.this.adInfo);
                    task.title = UUID.randomUUID().toString();
                    task.description = "";
                    task.loadTime = currentTimeMillis;
                    task.payload = ksFullScreenVideoAd;
                    FullScreenVideoLoader.this.adList.add(task);
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            String ks = u52a_2.ԫ("", "");
                            AdSourceLog.logInfo(new StringBuilder().append(u52a_2.ԫ("", "")), FullScreenVideoLoader.this.adInfo.source, ks);
                            AdPoolListener adPoolListener = task.poolListener;
                            if (adPoolListener != null) {
                                adPoolListener.onAdClicked(task);
                            }
                        }

                        @Override
                        public void onVideoPlayError(int what, int extra) {
                        }

                        @Override
                        public void onVideoPlayEnd() {
                        }

                        @Override
                        public void onVideoPlayStart() {
                            String ks = u52a_2.ԫ("", "");
                            AdSourceLog.logInfo(new StringBuilder().append(u52a_2.ԫ("", "")), FullScreenVideoLoader.this.adInfo.source, ks);
                            AdPoolListener adPoolListener = task.poolListener;
                            if (adPoolListener != null) {
                                adPoolListener.onAdShown(task);
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                        }

                        @Override
                        public void onPageDismiss() {
                            String ks = u52a_2.ԫ("", "");
                            AdSourceLog.logInfo(new StringBuilder().append(u52a_2.ԫ("", "")), FullScreenVideoLoader.this.adInfo.source, ks);
                            AdPoolListener adPoolListener = task.poolListener;
                            if (adPoolListener != null) {
                                adPoolListener.onAdClosed();
                            }
                        }
                    });
                    AdLoadListener adLoadListener = FullScreenVideoLoader.this.listener;
                    if (adLoadListener != null) {
                        adLoadListener.onLoadFailed(FullScreenVideoLoader.this.adInfo, 1);
                    }
                    FullScreenVideoLoader.this.state = 3;
                    PrefStore.getInstance().putLong(u52a_2.ԫ("", "") + FullScreenVideoLoader.this.adInfo.source, currentTimeMillis);
                    return;
                }
                FullScreenVideoLoader.this.state = 4;
                AdLoadListener adLoadListener = FullScreenVideoLoader.this.listener;
                if (adLoadListener != null) {
                    adLoadListener.onLoadError(FullScreenVideoLoader.this.adInfo, u52a_2.ԫ("", ""));
                }
                AdLogger.logError(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + FullScreenVideoLoader.this.adInfo.source + u52a_2.ԫ("", ""));
            }
        });
    }
}
