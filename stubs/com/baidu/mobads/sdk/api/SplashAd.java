// Stand-in for the Baidu ad SDK (not the vendor's code): only the members this project calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    private final String placeId;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String placeId, RequestParameters parameters,
                    SplashInteractionListener listener) {
        this.placeId = placeId;
        this.listener = listener;
    }

    /** No network: on the main looper, loads, presents and dismisses (or fails when BDAdConfig.failLoads). */
    public void loadAndShow(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (BDAdConfig.failLoads) {
                    listener.onAdFailed("stand-in load failure for " + placeId);
                    return;
                }
                listener.onADLoaded();
                listener.onAdPresent();
                listener.onAdDismissed();
            }
        });
    }
}
