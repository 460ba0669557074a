package ads;

import android.app.Activity;

import com.google.gson.internal.u52a_2;
import com.zalrador.commontutil.util.ActivityUtils;
import ads.feed.PrefStore;
import com.zalrador.commontutil.util.ScreenUtils;
import com.zalrador.commontutil.util.Utils;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.managers.b;
import com.qq.e.comm.util.AdError;

import app.ad.AdLogger;
import app.ad.manager.AdLoadManager;
import app.ads.api.AdLoadListener;
import app.ads.api.AdLoader;
import app.ads.callback.AdInteractionListener;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

import java.util.List;
import java.util.UUID;

/**
 * 原生模板广告加载器
 */
public final class NativeExpressLoader extends AdLoader {

    public NativeExpressLoader(DownloadRecord adInfo) {
        super(adInfo);
    }

    @Override
    public final void fetch() {
        if (!b.b().d()) {
            String simpleName = NativeExpressLoader.class.getSimpleName();
            AdLogger.logError(u52a_2.ԫ("", ""), simpleName.concat(u52a_2.ԫ("", "")));
            AdLoadListener adLoadListener = listener;
            if (adLoadListener != null) {
                adLoadListener.onLoadError(adInfo, u52a_2.ԫ("", ""));
                return;
            }
            return;
        }
        if (state == 5) {
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        int i;
        if (adWidthDp > 0) {
            i = adWidthDp;
        } else {
            try {
                // 屏幕宽度换算为dp后左右各留出边距
                i = (int) ((((float) ScreenUtils.getScreenWidth())
                        / Utils.getApp().getResources().getDisplayMetrics().density) + 0.5f);
                i -= 12;
                if (i <= 0) {
                    i = 350;
                }
            } catch (Exception e) {
                e.printStackTrace();
                i = 350;
            }
        }
        // 初始化原生广告, 参数一: 页面对象，参数二: 初始化尺寸， 参数三: 广告位id
        NativeExpressAD nativeExpressAD = new NativeExpressAD(activity,
                new ADSize(i, ADSize.AUTO_HEIGHT),
                adInfo.source,
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public final void onADClicked(NativeExpressADView nativeExpressADView) {
                        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
                        Object tag = nativeExpressADView.getTag();
                        if (tag instanceof DownloadTask) {
                            DownloadTask downloadTask = (DownloadTask) tag;
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(u52a_2.ԫ("", ""));
                            stringBuilder.append(downloadTask.title);
                            AdLogger.logInfo(u52a_2.ԫ("", ""), stringBuilder.toString());
                            AdLoadManager.getInstance().getClass();
                            AdInteractionListener adInteractionListener = downloadTask.interactionListener;
                            if (adInteractionListener != null) {
                                adInteractionListener.onAdClick();
                            }
                        }
                    }

                    @Override
                    public final void onADClosed(NativeExpressADView nativeExpressADView) {
                    }

                    @Override
                    public final void onADExposure(NativeExpressADView nativeExpressADView) {
                        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
                        Object tag = nativeExpressADView.getTag();
                        if (tag instanceof DownloadTask) {
                            DownloadTask downloadTask = (DownloadTask) tag;
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(u52a_2.ԫ("", ""));
                            stringBuilder.append(downloadTask.title);
                            AdLogger.logInfo(u52a_2.ԫ("", ""), stringBuilder.toString());
                            AdLoadManager.getInstance().removeAd(downloadTask);
                            AdInteractionListener adInteractionListener = downloadTask.interactionListener;
                            if (adInteractionListener != null) {
                                adInteractionListener.onAdShow();
                            }
                        }
                    }

                    @Override
                    public final void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                    }

                    @Override
                    public final void onADLoaded(List<NativeExpressADView> list) { // 广告加载成功
                        if (list == null || list.size() == 0) {
                            NativeExpressLoader.this.state = 4;
                            AdLoadListener adLoadListener = NativeExpressLoader.this.listener;
                            if (adLoadListener != null) {
                                adLoadListener.onLoadError(NativeExpressLoader.this.adInfo, u52a_2.ԫ("", ""));
                                return;
                            }
                            return;
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(u52a_2.ԫ("", ""));
                        stringBuilder.append(NativeExpressLoader.this.adInfo.source);
                        stringBuilder.append(u52a_2.ԫ("", ""));
                        stringBuilder.append(list.size());
                        AdLogger.logInfo(u52a_2.ԫ("", ""), stringBuilder.toString());
                        long currentTimeMillis = System.currentTimeMillis();
                        for (NativeExpressADView nativeExpressADView : list) {
                            DownloadTask downloadTask = new DownloadTask(NativeExpressLoader.this.adInfo);
                            downloadTask.title = UUID.randomUUID().toString();
                            downloadTask.description = "";
                            downloadTask.loadTime = currentTimeMillis;
                            downloadTask.payload = nativeExpressADView;
                            nativeExpressADView.setTag(downloadTask);
                            if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                                nativeExpressADView.preloadVideo();
                            }
                            nativeExpressADView.render();
                            NativeExpressLoader.this.adList.add(downloadTask);
                        }
                        NativeExpressLoader.this.state = 3;
                        AdLoadListener adLoadListener = NativeExpressLoader.this.listener;
                        if (adLoadListener != null) {
                            adLoadListener.onLoadFailed(NativeExpressLoader.this.adInfo, list.size());
                        }
                        // 记录本次加载时间
                        PrefStore.getInstance().putLong(
                                u52a_2.ԫ("", "") + NativeExpressLoader.this.adInfo.source,
                                currentTimeMillis);
                    }

                    @Override
                    public final void onNoAD(AdError adError) { // 广告加载失败，没有合适的广告
                        NativeExpressLoader.this.state = 4;
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(u52a_2.ԫ("", ""));
                        stringBuilder.append(NativeExpressLoader.this.adInfo.source);
                        stringBuilder.append(u52a_2.ԫ("", ""));
                        stringBuilder.append(adError.getErrorMsg());
                        stringBuilder.append(u52a_2.ԫ("", ""));
                        stringBuilder.append(adError.getErrorCode());
                        AdLogger.logError(u52a_2.ԫ("", ""), stringBuilder.toString());
                        AdLoadListener adLoadListener = NativeExpressLoader.this.listener;
                        if (adLoadListener != null) {
                            adLoadListener.onLoadError(NativeExpressLoader.this.adInfo,
                                    adError.getErrorCode() + u52a_2.ԫ("", "") + adError.getErrorMsg());
                        }
                    }

                    @Override
                    public final void onRenderFail(NativeExpressADView nativeExpressADView) {
                        // 渲染失败回调
                        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
                    }

                    @Override
                    public final void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                        // 渲染成功回调
                        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
                    }
                });
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(false); // 自动播放时不静音
        builder.setDetailPageMuted(false); // 详情页播放，设置false有声播放
        nativeExpressAD.setVideoOption(builder.build());
        // 不弹出二次确认dialog
        nativeExpressAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
        nativeExpressAD.loadAD(1); // 拉取1条广告
        AdLoadListener adLoadListener = listener;
        if (adLoadListener != null) {
            adLoadListener.onLoadSuccess(adInfo);
        }
    }
}
