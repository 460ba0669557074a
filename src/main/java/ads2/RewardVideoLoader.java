package ads2;

import androidx.annotation.Nullable;

import com.google.gson.internal.u52a_2;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import ads.feed.PrefStore;

import java.util.List;
import java.util.UUID;

import app.ad.AdLogger;
import app.ad.AdSourceLog;
import app.ads.api.ThrottledAdLoader;
import app.ads.callback.AdMarker;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;
import app.ads.tracking.AdClickTracker;

public final class RewardVideoLoader extends ThrottledAdLoader {


    public RewardVideoLoader(final DownloadRecord ad) {
        super(ad);
    }

    @Override
    public void fetch() {
        if (!KsAdSDK.sHasInit.get()) {
            String tag = u52a_2.ԫ("", "");
            AdLogger.logError(tag, RewardVideoLoader.class.getSimpleName() + u52a_2.ԫ("", ""));
            if (listener != null) {
                listener.onLoadError(adInfo, u52a_2.ԫ("", ""));
            }
            return;
        }
        String tag = u52a_2.ԫ("", "");
        AdLogger.logInfo(tag, u52a_2.ԫ("", "") + adInfo.toString());
        KsScene scene = new KsScene.Builder(Long.parseLong(adInfo.source)).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int errCode, String msg) {
                state = 4; // load failed
                String tag = u52a_2.ԫ("", "");
                AdLogger.logError(tag, u52a_2.ԫ("", "")
                        + adInfo.source + u52a_2.ԫ("", "") + msg + u52a_2.ԫ("", "") + errCode);
                if (listener != null) {
                    listener.onLoadError(adInfo, msg);
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> result) {

            }

            @Override
            public void onRewardVideoAdLoad(@Nullable final List<KsRewardVideoAd> result) {
                if (result != null && result.size() > 0) {
                    KsRewardVideoAd ad = result.get(0);
                    String tag = u52a_2.ԫ("", "");
                    AdLogger.logInfo(tag, u52a_2.ԫ("", "") + adInfo.source);

                    final long currentTimeMillis = System.currentTimeMillis();
                    final DownloadTask task = new DownloadTask(adInfo);
                    task.title = UUID.randomUUID().toString();
                    task.description = "";
                    task.loadTime = currentTimeMillis;
                    task.payload = ad;
                    adList.add(task);

                    ad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                        @Override
                        public void onAdClicked() {
                            String tag = u52a_2.ԫ("", "");
                            AdSourceLog.logInfo(new StringBuilder().append(u52a_2.ԫ("", "")), adInfo.source, tag);
                            if (task.marker != null) {
                                AdClickTracker.report(task, u52a_2.ԫ("", ""));
                            }
                        }

                        @Override
                        public void onPageDismiss() {
                            String tag = u52a_2.ԫ("", "");
                            AdSourceLog.logInfo(new StringBuilder().append(u52a_2.ԫ("", "")), adInfo.source, tag);
                            AdMarker marker = task.marker;
                            if (marker != null) {
                                marker.finish();
                            }
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {

                        }

                        @Override
                        public void onVideoPlayEnd() {

                        }

                        @Override
                        public void onVideoSkipToEnd(long playDuration) {

                        }

                        @Override
                        public void onVideoPlayStart() {
                            String tag = u52a_2.ԫ("", "");
                            AdSourceLog.logInfo(new StringBuilder().append(u52a_2.ԫ("", "")), adInfo.source, tag);
                            AdMarker marker = task.marker;
                            if (marker != null) {
                                marker.onAdShow(task);
                            }
                        }

                        @Override
                        public void onRewardVerify() {
                            String tag = u52a_2.ԫ("", "");
                            AdSourceLog.logInfo(new StringBuilder().append(u52a_2.ԫ("", "")), adInfo.source, tag);
                        }

                        @Override
                        public void onRewardStepVerify(int taskType, int currentTaskStatus) {

                        }

                        @Override
                        public void onExtraRewardVerify(int rewardType) {

                        }
                    });

                    ad.setRewardPlayAgainInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                        @Override
                        public void onAdClicked() {
                            String tag = u52a_2.ԫ("", "");
                            AdSourceLog.logInfo(new StringBuilder().append(u52a_2.ԫ("", "")), adInfo.source, tag);
                            if (task.marker != null) {
                                AdClickTracker.report(task, u52a_2.ԫ("", ""));
                            }
                        }

                        @Override
                        public void onPageDismiss() {
                            String tag = u52a_2.ԫ("", "");
                            AdSourceLog.logInfo(new StringBuilder().append(u52a_2.ԫ("", "")), adInfo.source, tag);
                            AdMarker marker = task.marker;
                            if (marker != null) {
                                marker.finish();
                            }
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {

                        }

                        @Override
                        public void onVideoPlayEnd() {

                        }

                        @Override
                        public void onVideoSkipToEnd(long playDuration) {

                        }

                        @Override
                        public void onVideoPlayStart() {
                            String tag = u52a_2.ԫ("", "");
                            AdLogger.logInfo(tag, u52a_2.ԫ("", "") + adInfo.source +
                                    u52a_2.ԫ("", "") + ad.getECPM());
                            AdMarker marker = task.marker;
                            if (marker != null) {
                                marker.onAdShow(task);
                            }
                        }

                        @Override
                        public void onRewardVerify() {
                            String tag = u52a_2.ԫ("", "");
                            AdSourceLog.logInfo(new StringBuilder().append(u52a_2.ԫ("", "")), adInfo.source, tag);
                        }

                        @Override
                        public void onRewardStepVerify(int taskType, int currentTaskStatus) {

                        }

                        @Override
                        public void onExtraRewardVerify(int rewardType) {

                        }
                    });
                    if (listener != null)
                        listener.onLoadFailed(adInfo, 1);
                    state = 3; // loaded
                    PrefStore.getInstance().putLong(u52a_2.ԫ("", "") + adInfo.source, currentTimeMillis);
                } else {
                    state = 4; // load failed
                    if (listener != null)
                        listener.onLoadError(adInfo, u52a_2.ԫ("", ""));
                    String tag = u52a_2.ԫ("", "");
                    AdLogger.logError(tag, u52a_2.ԫ("", "")
                            + adInfo.source + u52a_2.ԫ("", ""));
                }
            }
        });
    }
}
