// Stand-in for the KS ad SDK (not the vendor's code): only the members this project calls.
package com.kwad.sdk.api;

import android.content.DialogInterface;
import android.view.View;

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
}
