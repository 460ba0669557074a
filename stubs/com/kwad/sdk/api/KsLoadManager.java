// Stand-in for the KS ad SDK (not the vendor's code): only the members this project calls.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Loads build their ads from the request (posId, adNum) and answer on the main looper; no network. */
public class KsLoadManager {
    static final int LOAD_FAIL_CODE = -1;
    static final String LOAD_FAIL_MSG = "load failed (KsAdSDK.failLoads)";

    KsLoadManager() {
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> list);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> list);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> list);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        final long posId = scene.posId;
        final int count = scene.adNum;
        post(() -> {
            if (KsAdSDK.failLoads) {
                listener.onError(LOAD_FAIL_CODE, LOAD_FAIL_MSG);
                return;
            }
            List<KsNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new KsNativeAd(posId, i));
            }
            listener.onNativeAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        final long posId = scene.posId;
        final int count = scene.adNum;
        post(() -> {
            if (KsAdSDK.failLoads) {
                listener.onError(LOAD_FAIL_CODE, LOAD_FAIL_MSG);
                return;
            }
            List<KsFullScreenVideoAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new KsFullScreenVideoAd(posId, i));
            }
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        final long posId = scene.posId;
        final int count = scene.adNum;
        post(() -> {
            if (KsAdSDK.failLoads) {
                listener.onError(LOAD_FAIL_CODE, LOAD_FAIL_MSG);
                return;
            }
            List<KsRewardVideoAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new KsRewardVideoAd(posId, i));
            }
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        final long posId = scene.posId;
        post(() -> {
            if (KsAdSDK.failLoads) {
                listener.onError(LOAD_FAIL_CODE, LOAD_FAIL_MSG);
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(posId));
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
