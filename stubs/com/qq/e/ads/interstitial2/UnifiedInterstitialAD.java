// Stand-in for the GDT ad SDK (not the vendor's code): only the members this project calls.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;

/** One full-screen ad for the posId given; no network. */
public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;
    private boolean shown;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Video settings are dropped here, whereas the real ad applies them to the video it loads.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    /** Posts onADReceive + onRenderSuccess, or onNoAD when GDTAdSdk.failLoads is set. */
    public void loadFullScreenAD() {
        loaded = false;
        shown = false;
        GDTAdSdk.answer(posId, listener::onNoAD, () -> {
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    /** Shows a loaded ad once: posts onADOpened, onADExposure, then onADClosed. */
    public void showFullScreenAD(Activity activity) {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onADOpened();
                listener.onADExposure();
                listener.onADClosed();
            }
        });
    }
}
