package ads;

import android.app.Activity;

import com.google.gson.internal.u52a_2;
import com.zalrador.commontutil.util.ActivityUtils;
import ads.feed.PrefStore;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.managers.b;
import com.qq.e.comm.util.AdError;

import app.ad.AdLogger;
import app.ad.AdSourceLog;
import app.ads.api.ThrottledAdLoader;
import app.ads.callback.AdPoolListener;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

import java.util.UUID;

/**
 * 插屏广告加载器
 */
public final class InterstitialLoader extends ThrottledAdLoader {

    public UnifiedInterstitialAD interstitialAd;
    public DownloadTask currentAd;

    public InterstitialLoader(DownloadRecord adInfo) {
        super(adInfo);
    }

    @Override
    public final void fetch() {
        if (b.b().d()) {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity == null) {
                return;
            }
            // 初始化插全屏广告
            interstitialAd = new UnifiedInterstitialAD(
                    activity, adInfo.source, new UnifiedInterstitialADListener() {
                @Override
                public final void onADClicked() { // 用户点击时回调
                    String tag = u52a_2.ԫ("", "");
                    StringBuilder stringBuilder = new StringBuilder()
                            .append(u52a_2.ԫ("", ""));
                    AdSourceLog.logInfo(stringBuilder, adInfo.source, tag);
                    if (currentAd != null) {
                        AdPoolListener adPoolListener = currentAd.poolListener;
                        if (adPoolListener != null) {
                            adPoolListener.onAdClicked(currentAd);
                        }
                    }
                }

                @Override
                public final void onADClosed() {
                    String tag = u52a_2.ԫ("", "");
                    StringBuilder stringBuilder = new StringBuilder()
                            .append(u52a_2.ԫ("", ""));
                    AdSourceLog.logInfo(stringBuilder, adInfo.source, tag);
                    if (currentAd != null) {
                        AdPoolListener adPoolListener = currentAd.poolListener;
                        if (adPoolListener != null) {
                            adPoolListener.onAdClosed();
                            currentAd = null;
                        }
                    }
                }

                @Override
                public final void onADExposure() {
                    String tag = u52a_2.ԫ("", "");
                    StringBuilder stringBuilder = new StringBuilder()
                            .append(u52a_2.ԫ("", ""));
                    AdSourceLog.logInfo(stringBuilder, adInfo.source, tag);
                    if (currentAd != null) {
                        AdPoolListener adPoolListener = currentAd.poolListener;
                        if (adPoolListener != null) {
                            adPoolListener.onAdShown(currentAd);
                        }
                    }
                }

                @Override
                public final void onADLeftApplication() {
                }

                @Override
                public final void onADOpened() {
                }

                @Override
                public final void onADReceive() { // 广告加载成功，可在此回调后进行广告展示
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(u52a_2.ԫ("", ""));
                    stringBuilder.append(adInfo.source);
                    stringBuilder.append(u52a_2.ԫ("", ""));
                    AdLogger.logInfo(u52a_2.ԫ("", ""), stringBuilder.toString());
                    long currentTimeMillis = System.currentTimeMillis();
                    currentAd = new DownloadTask(adInfo);
                    currentAd.title = UUID.randomUUID().toString();
                    currentAd.description = "";
                    currentAd.loadTime = currentTimeMillis;
                    currentAd.payload = interstitialAd;
                    adList.add(currentAd);
                    if (listener != null) {
                        listener.onLoadFailed(adInfo, 1);
                    }
                    state = 3;
                    PrefStore.getInstance().putLong(u52a_2.ԫ("", "") + adInfo.source,
                            currentTimeMillis);
                }

                @Override
                public final void onNoAD(AdError adError) {
                    // 广告失败
                    state = 4;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(u52a_2.ԫ("", ""));
                    stringBuilder.append(adInfo.source);
                    stringBuilder.append(u52a_2.ԫ("", ""));
                    stringBuilder.append(adError.getErrorMsg());
                    stringBuilder.append(u52a_2.ԫ("", ""));
                    stringBuilder.append(adError.getErrorCode());
                    AdLogger.logError(u52a_2.ԫ("", ""), stringBuilder.toString());
                    if (listener != null) {
                        listener.onLoadError(adInfo, adError.getErrorMsg());
                    }
                }

                @Override
                public final void onRenderFail() {
                }

                @Override
                public final void onRenderSuccess() {
                }

                @Override
                public final void onVideoCached() {
                }
            });
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(false) // 自动播放时不静音
                    .build();
            // 设置广告播放时的视频配置
            interstitialAd.setVideoOption(videoOption);
            // 设置视频最小时长
            interstitialAd.setMinVideoDuration(0);
            // 设置视频最大时长
            interstitialAd.setMaxVideoDuration(60);
            // 拉取广告
            interstitialAd.loadFullScreenAD();
            return;
        }
        String simpleName = InterstitialLoader.class.getSimpleName();
        AdLogger.logError(u52a_2.ԫ("", ""), simpleName.concat(u52a_2.ԫ("", "")));
        if (listener != null) {
            listener.onLoadError(adInfo, u52a_2.ԫ("", ""));
        }
    }
}
