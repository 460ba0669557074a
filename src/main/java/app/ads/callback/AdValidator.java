package app.ads.callback;

import com.zalrador.commontutil.util.Utils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.ad.AdLogger;
import app.ads.model.DownloadTask;

public final class AdValidator {

    public AdValidator() {
        if (Utils.getApp() != null) {
            Utils.getApp().getPackageManager();
        }
    }

    /**
     * 校驗單個廣告是否有效
     */
    public static boolean isValid(DownloadTask task) {
        if (task == null) {
            AdLogger.logError(
                    com.google.gson.internal.u52a_2.ԫ("", ""),
                    com.google.gson.internal.u52a_2.ԫ("", "")
            );
            return false;
        }

        Object payload = task.payload;
        if (payload instanceof RewardVideoAD) {
            RewardVideoAD reward = (RewardVideoAD) payload;
            if (reward.hasShown()) {
                return false;
            }
            if (reward.isValid()) {
                return true;
            } else {
                // 如果是激励广告，且已过期，直接校验是否过期
                AdLogger.logError(
                        com.google.gson.internal.u52a_2.ԫ("", ""),
                        com.google.gson.internal.u52a_2.ԫ("", "")
                );
                return false;
            }
        } else {
            // 非激励广告，校验时间 40分钟
            long currentTime = System.currentTimeMillis();
            if (currentTime - task.loadTime > 40 * 60 * 1000L) {
                AdLogger.logError(
                        com.google.gson.internal.u52a_2.ԫ("", ""),
                        com.google.gson.internal.u52a_2.ԫ("", "")
                );
                return false;
            }
            return true;
        }
    }
}
