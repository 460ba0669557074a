// Stand-in for the TT ad SDK (not the vendor's code): only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** No load in this project yields one; the constructor lets a test build one from a slot. */
public class TTNativeAd {

    private final AdSlot slot;
    private final int index;

    public TTNativeAd(AdSlot slot, int index) {
        this.slot = slot;
        this.index = index;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public String getTitle() {
        return "ad " + index;
    }

    public int getInteractionType() {
        return 0;
    }
}
