package ad.video;

import static com.google.gson.internal.u52a_2.ԫ;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import ads.feed.PrefStore;
import com.zalrador.commontutil.util.Utils;

import java.util.UUID;

import app.ad.AdLogger;
import app.ad.AdSourceLog;
import app.ads.api.ThrottledAdLoader;
import app.ads.callback.AdMarker;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;
import app.ads.tracking.AdClickTracker;

public final class RewardVideoLoader extends ThrottledAdLoader {
    public final TTAdNative adNative;

    public RewardVideoLoader(DownloadRecord adInfo) {
        super(adInfo);
        adNative = AdSdkManager.getManager().createAdNative(Utils.getContext());
    }

    @Override
    public void fetch() {
        if (!TTAdSdk.isInitSuccess()) {
            AdLogger.logError(ԫ("", ""), RewardVideoLoader.class.getSimpleName().concat(ԫ("", "")));
            if (listener != null) {
                listener.onLoadError(adInfo, ԫ("", ""));
            }
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adInfo.source)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setRewardAmount(100)
                .setRewardName(ԫ("", ""))
                .build();
        TTAdNative.RewardVideoAdListener loadListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                state = 4;
                AdLogger.logError(ԫ("", ""), ԫ("", "") + adInfo.source + ԫ("", "") + message + ԫ("", "") + code);
                if (listener != null) {
                    listener.onLoadError(adInfo, message);
                }
            }

            @Override
            
            public void onRewardVideoCached() {
            }

            @Override
            
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }


            @Override
            public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                if (ad == null) {
                    state = 4;
                    AdLogger.logError(ԫ("", ""), ԫ("", "") + adInfo.source + ԫ("", ""));
                    return;
                }
                AdLogger.logInfo(ԫ("", ""), ԫ("", "") + adInfo.source);
                long currentTime = System.currentTimeMillis();
                DownloadTask data = new DownloadTask(adInfo);
                data.title = UUID.randomUUID().toString();
                data.description = "";
                data.loadTime = currentTime;
                data.payload = ad;
                adList.add(data);
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        String tag = ԫ("", "");
                        AdSourceLog.logInfo(new StringBuilder().append(ԫ("", "")), adInfo.source, tag);
                        AdMarker marker = data.marker;
                        if (marker != null) {
                            marker.onAdShow(data);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        String tag = ԫ("", "");
                        AdSourceLog.logInfo(new StringBuilder().append(ԫ("", "")), adInfo.source, tag);
                        if (data.marker != null) {
                            AdClickTracker.report(data, ԫ("", ""));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        String tag = ԫ("", "");
                        AdSourceLog.logInfo(new StringBuilder().append(ԫ("", "")), adInfo.source, tag);
                        AdMarker marker = data.marker;
                        if (marker != null) {
                            marker.finish();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean verified, int amount, String name, int resultCode, String message) {
                        String tag = ԫ("", "");
                        AdSourceLog.logInfo(new StringBuilder().append(ԫ("", "")), adInfo.source, tag);
                    }

                    @Override
                    
                    public void onRewardArrived(boolean rewarded, int rewardType, Bundle extraInfo) {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                ad.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        String tag = ԫ("", "");
                        AdSourceLog.logInfo(new StringBuilder().append(ԫ("", "")), adInfo.source, tag);
                        AdMarker marker = data.marker;
                        if (marker != null) {
                            marker.onAdShow(data);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        String tag = ԫ("", "");
                        AdSourceLog.logInfo(new StringBuilder().append(ԫ("", "")), adInfo.source, tag);
                        if (data.marker != null) {
                            AdClickTracker.report(data, ԫ("", ""));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        String tag = ԫ("", "");
                        AdSourceLog.logInfo(new StringBuilder().append(ԫ("", "")), adInfo.source, tag);
                        AdMarker marker = data.marker;
                        if (marker != null) {
                            marker.finish();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean verified, int amount, String name, int resultCode, String message) {
                        String tag = ԫ("", "");
                        AdSourceLog.logInfo(new StringBuilder().append(ԫ("", "")), adInfo.source, tag);
                    }

                    @Override
                    
                    public void onRewardArrived(boolean rewarded, int rewardType, Bundle extraInfo) {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                ad.setDownloadListener(new TtDownloadListener());
                if (listener != null) {
                    listener.onLoadFailed(adInfo, 1);
                }
                state = 3;
                PrefStore.getInstance()
                    .putLong(ԫ("", "") + adInfo.source, currentTime);
            }
        };
        adNative.loadRewardVideoAd(adSlot, loadListener);
    }
}
