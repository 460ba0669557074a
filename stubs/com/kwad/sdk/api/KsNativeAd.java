// Stand-in for the KS ad SDK (not the vendor's code): only the members this project calls.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class KsNativeAd {
    final long posId;
    final int index;

    KsNativeAd(long posId, int index) {
        this.posId = posId;
        this.index = index;
    }

    public interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayReady();
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public String getAppName() {
        return "app " + posId + "-" + index;
    }

    public String getAdDescription() {
        return "ad " + index + " of " + posId;
    }

    public String getAppIconUrl() {
        return "https://ks.invalid/" + posId + "/" + index + "/icon.png";
    }

    public List<KsImage> getImageList() {
        return Collections.singletonList(new KsImage("https://ks.invalid/" + posId + "/" + index + "/image.jpg"));
    }

    public int getInteractionType() {
        return 0;
    }

    private AdInteractionListener interactionListener;
    private boolean shown;

    /**
     * The download listener is dropped here; the real SDK reports app download progress to it.
     */
    public void setDownloadListener(KsAppDownloadListener listener) {
    }

    /** 0: an image ad (the stand-in has no video). */
    public int getMaterialType() {
        return 0;
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
    }

    /**
     * This is a blank View with no player, unlike the real SDK, which returns a video view.
     */
    public View getVideoView(Context context, boolean autoPlay) {
        return new View(context);
    }

    /** Each click view reports onAdClicked; onAdShow is posted once. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        interactionListener = listener;
        for (View view : clickViews) {
            view.setOnClickListener(v -> interactionListener.onAdClicked(v, this));
        }
        KsLoadManager.post(() -> {
            if (!shown) {
                shown = true;
                interactionListener.onAdShow(this);
            }
        });
    }
}
