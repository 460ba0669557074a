// Stand-in for the TT ad SDK (not the vendor's code): only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public final class TTNativeExpressAd {

    private final AdSlot slot;
    private final View expressView;
    private ExpressAdInteractionListener listener;
    private boolean shown;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        this.expressView = new View(context);
        // The ad counts as shown once its view is put on screen.
        expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown && !destroyed && listener != null) {
                    shown = true;
                    listener.onAdShow(expressView, getInteractionType());
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public View getExpressAdView() {
        return expressView;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setSlideIntervalTime(int intervalMillis) {
    }

    public int getInteractionType() {
        return 0;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public void render() {
        if (!destroyed && listener != null) {
            // Success is reported synchronously inside render(), with the slot's requested size;
            // the real SDK reports render results asynchronously.
            listener.onRenderSuccess(expressView, slot.expressWidth, slot.expressHeight);
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
