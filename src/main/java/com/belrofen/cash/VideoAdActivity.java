/*
 * Takes a rewarded video out of the shared pool in onCreate, attaches an AdCallback as the task's
 * marker, and hands the payload to the SDK it came from for playback. The marker links the ad back
 * to this page: onAdShow sends the task's record to AdTaskDispatcher, and finish closes the
 * activity. If the poll finds nothing, the activity finishes at once.
 */
package com.belrofen.cash;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.Iterator;

import app.ad.AdLogger;
import app.ad.manager.AdRegisterManager;
import app.ad.manager.AdTaskDispatcher;
import app.ads.callback.AdList;
import app.ads.callback.AdMarker;
import app.ads.callback.AdPool;
import app.ads.callback.AdValidator;
import app.ads.model.DownloadTask;

/**
 * 激励视频页：从缓存池取一条有效的激励视频，把 AdCallback 设为它的 marker 后展示；
 * 展示时计一次数，关闭时结束本页。没有可用的广告就直接结束。
 */
public final class VideoAdActivity extends AppCompatActivity {

    public static final String TAG = VideoAdActivity.class.getSimpleName();

    @Nullable
    public DownloadTask task;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The poll takes the task out of the pool, so from here on it belongs to this page; no
        // path here puts it back.
        DownloadTask task = pollRewardAd();
        if (task == null) {
            AdLogger.logError(TAG, "no reward ad");
            finish();
            return;
        }
        this.task = task;
        // The marker is set before the show call so that it is already in place when the video is
        // played.
        task.marker = new AdCallback(this);
        Object payload = task.payload;
        // Only these two payload types can reach this point, because pollRewardAd returns nothing
        // else.
        if (payload instanceof TTRewardVideoAd) {
            ((TTRewardVideoAd) payload).showRewardVideoAd(this);
        } else if (payload instanceof KsRewardVideoAd) {
            ((KsRewardVideoAd) payload).showRewardVideoAd(this, null);
        }
    }

    /**
     * 激励视频（类型 3）缓存里第一条有效且回调 marker 的广告（穿山甲、快手），经过的失效广告都会被移除
     */
    @Nullable
    public static DownloadTask pollRewardAd() {
        AdPool pool = AdRegisterManager.getInstance().pool;
        // Sources are searched in type3Ids order, and each list in its own order. Example: for ids
        // [a, b] where a holds [expired, TT reward], a's TT ad is returned after the expired one
        // is removed, and b is never read.
        for (String sourceId : pool.type3Ids) {
            AdList ads = pool.adLists.get(sourceId);
            if (ads == null) {
                continue;
            }
            Iterator<DownloadTask> it = ads.ads.iterator();
            while (it.hasNext()) {
                DownloadTask candidate = it.next();
                // Invalid tasks are dropped as the scan passes them. Removal goes through the
                // iterator so that the list is not changed under it.
                if (!AdValidator.isValid(candidate)) {
                    it.remove();
                    continue;
                }
                Object payload = candidate.payload;
                // Valid ads of any other payload type stay in the pool and are skipped.
                if (payload instanceof TTRewardVideoAd || payload instanceof KsRewardVideoAd) {
                    it.remove();
                    return candidate;
                }
            }
        }
        return null;
    }

    public static final class AdCallback implements AdMarker {
        public final VideoAdActivity activity;

        public AdCallback(VideoAdActivity activity) {
            this.activity = activity;
        }

        /**
         * 广告已展示：给这条广告的配置计一次展示数
         */
        @Override
        public void onAdShow(DownloadTask task) {
            AdLogger.logInfo(TAG, task.getKey());
            // One dispatch per onAdShow call, with the task's own record.
            AdTaskDispatcher.getInstance().dispatch(task.record);
        }

        /**
         * 广告已关闭：结束本页
         */
        @Override
        public void finish() {
            activity.finish();
        }
    }
}
