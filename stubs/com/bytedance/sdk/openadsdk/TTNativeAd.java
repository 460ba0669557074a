// Stand-in for the TT ad SDK (not the vendor's code): only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** No load in this project yields one; the constructor lets a test build one from a slot. */
public class TTNativeAd {

    private final String codeId;
    private final int index;
    private AdInteractionListener listener;
    private boolean shown;

    public TTNativeAd(AdSlot slot, int index) {
        this.codeId = slot.codeId;
        this.index = index;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public String getTitle() {
        return "ad " + index + " of slot " + codeId;
    }

    public int getInteractionType() {
        return 0;
    }

    /**
     * Clicks on clickViews / creativeViews go to the listener; the ad counts as shown once the
     * container is on screen (at once if it already is).
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, AdInteractionListener listener) {
        this.listener = listener;
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(clicked -> {
                    if (this.listener != null) this.listener.onAdClicked(clicked, this);
                });
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(clicked -> {
                    if (this.listener != null) this.listener.onAdCreativeClick(clicked, this);
                });
            }
        }
        if (container == null) {
            return;
        }
        if (container.isAttachedToWindow()) {
            markShown();
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    markShown();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    private void markShown() {
        if (!shown && listener != null) {
            shown = true;
            listener.onAdShow(this);
        }
    }
}
