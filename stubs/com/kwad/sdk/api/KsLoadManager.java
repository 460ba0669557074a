// Stand-in for the KS ad SDK (not the vendor's code): only the members this project calls.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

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
        answer(scene, listener::onError, KsNativeAd::new, listener::onNativeAdLoad);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        answer(scene, listener::onError, KsFullScreenVideoAd::new, ads -> {
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(scene, listener::onError, KsRewardVideoAd::new, ads -> {
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        answer(scene, listener::onError, (posId, i) -> new KsSplashScreenAd(posId), ads -> {
            listener.onRequestResult(ads.size());
            listener.onSplashScreenAdLoad(ads.get(0));
        });
    }

    interface ErrorCallback {
        void onError(int code, String msg);
    }

    interface AdFactory<T> {
        T create(long posId, int index);
    }

    /** Every load's answer, on the main looper: adNum ads of the scene's posId, or the error when failLoads is set. */
    private static <T> void answer(KsScene scene, ErrorCallback onError, AdFactory<T> factory, Consumer<List<T>> onLoad) {
        final long posId = scene.posId;
        final int count = scene.adNum;
        post(() -> {
            if (KsAdSDK.failLoads) {
                onError.onError(LOAD_FAIL_CODE, LOAD_FAIL_MSG);
                return;
            }
            List<T> ads = new ArrayList<>();
            // Always exactly adNum ads are built from posId and index, while the real SDK fills
            // the list from its server response.
            for (int i = 0; i < count; i++) {
                ads.add(factory.create(posId, i));
            }
            onLoad.accept(ads);
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
