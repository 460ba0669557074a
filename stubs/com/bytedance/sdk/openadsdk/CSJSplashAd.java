// Stand-in for the TT ad SDK (not the vendor's code): only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class CSJSplashAd {

    private final View splashView;

    CSJSplashAd(Context context, AdSlot slot) {
        this.splashView = new View(context);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public View getSplashView() {
        return splashView;
    }

    public int getInteractionType() {
        return 0;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    /**
     * The app puts getSplashView() on screen and then sets this listener; the splash then runs on the
     * main looper: show, then close.
     */
    public void setSplashAdListener(final SplashAdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onSplashAdShow(CSJSplashAd.this);
            listener.onSplashAdClose(CSJSplashAd.this, 0);
        });
    }
}
