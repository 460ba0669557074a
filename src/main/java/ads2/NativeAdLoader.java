package ads2;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.internal.u52a_2;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import ads.feed.PrefStore;
import com.zalrador.commontutil.util.Utils;

import java.util.List;

import app.ads.api.AdLoadListener;
import app.ads.api.AdLoader;
import app.ad.AdLogger;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

public final class NativeAdLoader extends AdLoader {
    public NativeAdLoader(DownloadRecord downloadRecord) {
        super(downloadRecord);
    }

    @Override
    public final void fetch() {
        if (!KsAdSDK.sHasInit.get()) {
            AdLogger.logError(u52a_2.ԫ("", ""), NativeAdLoader.class.getSimpleName().concat(u52a_2.ԫ("", "")));
            AdLoadListener adLoadListener = this.listener;
            if (adLoadListener != null) {
                adLoadListener.onLoadError(this.adInfo, u52a_2.ԫ("", ""));
            }
            return;
        }
        if (this.state == 5) {
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(this.adInfo.source));
        builder.adNum(1);
        KsScene scene = builder.build();
        scene.setAdNum(1);
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                NativeAdLoader.this.state = 4;
                AdLogger.logError(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + NativeAdLoader.this.adInfo.source + u52a_2.ԫ("", "") + msg + u52a_2.ԫ("", "") + code);
                AdLoadListener adLoadListener = NativeAdLoader.this.listener;
                if (adLoadListener != null) {
                    adLoadListener.onLoadError(NativeAdLoader.this.adInfo, code + u52a_2.ԫ("", "") + msg);
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                if (list != null && !list.isEmpty()) {
                    DownloadTask downloadTask;
                    AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + NativeAdLoader.this.adInfo.source + u52a_2.ԫ("", "") + list.size());
                    long currentTimeMillis = System.currentTimeMillis();
                    for (KsNativeAd ksNativeAd : list) {
                        downloadTask = new DownloadTask(NativeAdLoader.this.adInfo);
                        downloadTask.title = ksNativeAd.getAppName();
                        downloadTask.description = ksNativeAd.getAdDescription();
                        downloadTask.loadTime = currentTimeMillis;
                        if (ksNativeAd.getImageList() != null && !ksNativeAd.getImageList().isEmpty()) {
                            KsImage ksImage = ksNativeAd.getImageList().get(0);
                            if (ksImage != null && ksImage.isValid()) {
                                downloadTask.imageUrl = ksImage.getImageUrl();
                                // preload the first image of the ad
                                Glide.with(Utils.getApp()).load(ksImage.getImageUrl()).preload();
                            }
                        }
                        downloadTask.iconUrl = ksNativeAd.getAppIconUrl();
                        downloadTask.payload = ksNativeAd;
                        NativeAdLoader.this.adList.add(downloadTask);
                    }
                    NativeAdLoader.this.state = 3;
                    AdLoadListener adLoadListener = NativeAdLoader.this.listener;
                    if (adLoadListener != null) {
                        adLoadListener.onLoadFailed(NativeAdLoader.this.adInfo, list.size());
                    }
                    PrefStore.getInstance().putLong(u52a_2.ԫ("", "") + NativeAdLoader.this.adInfo.source, currentTimeMillis);
                } else {
                    NativeAdLoader.this.state = 4;
                    AdLoadListener adLoadListener = NativeAdLoader.this.listener;
                    if (adLoadListener != null) {
                        adLoadListener.onLoadError(NativeAdLoader.this.adInfo, u52a_2.ԫ("", ""));
                    }
                }
            }
        });
        AdLoadListener adLoadListener = this.listener;
        if (adLoadListener != null) {
            adLoadListener.onLoadSuccess(this.adInfo);
        }
    }
}
