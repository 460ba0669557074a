// Stand-in for the Baidu ad SDK (not the vendor's code): only the members this project calls.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public class NativeResponse {
    private final String placeId;
    private final int index;
    private AdInteractionListener interactionListener;
    private boolean exposed;

    NativeResponse(String placeId, int index) {
        this.placeId = placeId;
        this.index = index;
    }

    public String getTitle() {
        return "ad " + index + " " + placeId;
    }

    public String getDesc() {
        return "desc " + index + " " + placeId;
    }

    public String getImageUrl() {
        return "https://stand-in.invalid/" + placeId + "/" + index + "/image.png";
    }

    public String getIconUrl() {
        return "https://stand-in.invalid/" + placeId + "/" + index + "/icon.png";
    }

    public String getECPMLevel() {
        return String.valueOf(index);
    }

    public int getAdActionType() {
        return 1;
    }

    /** Keeps the listener, makes each click and creative view report onAdClick, and reports the exposure once. */
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        this.interactionListener = listener;
        for (List<View> views : java.util.Arrays.asList(clickViews, creativeViews)) {
            if (views != null) {
                for (View view : views) {
                    view.setOnClickListener(v -> {
                        if (interactionListener != null) interactionListener.onAdClick();
                    });
                }
            }
        }
        // The exposure fires here at registration, whether or not the container is on screen; the
        // real SDK waits until the ad is visible.
        if (listener != null && !exposed) {
            exposed = true;
            listener.onADExposed();
        }
    }

    /**
     * This stub drops the listener and never calls it; the real SDK calls it when the user
     * dislikes the ad.
     */
    public void setAdDislikeListener(AdDislikeListener listener) {
    }

    public void setAdPrivacyListener(AdDownloadWindowListener listener) {
    }

    public interface AdInteractionListener {
        void onAdClick();

        void onADExposed();

        void onADExposureFailed(int code);

        void onADStatusChanged();

        void onAdUnionClick();
    }

    public interface AdDislikeListener {
        void onDislikeClick();
    }

    public interface AdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyClick();
    }
}
