// Stand-in for the GDT ad SDK (not the vendor's code): only the members this project calls.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTAdSdk;

/** One splash ad for the posId given; no network, nothing drawn. */
public class SplashAD {
    private static final long VALID_FOR_MS = 30 * 60 * 1000L;

    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Posts onADLoaded, or onNoAD when GDTAdSdk.failLoads is set; shows nothing. */
    public void fetchAdOnly() {
        load(false);
    }

    /** Posts onADLoaded, onADPresent, onADExposure, a last onADTick(0), then onADDismissed (or onNoAD when GDTAdSdk.failLoads is set). */
    public void fetchAndShowIn(ViewGroup container) {
        load(true);
    }

    public int getECPM() {
        return 0;
    }

    private void load(final boolean show) {
        GDTAdSdk.answer(posId, listener::onNoAD, () -> {
            listener.onADLoaded(SystemClock.elapsedRealtime() + VALID_FOR_MS);
            if (show) {
                listener.onADPresent();
                listener.onADExposure();
                listener.onADTick(0);
                listener.onADDismissed();
            }
        });
    }
}
