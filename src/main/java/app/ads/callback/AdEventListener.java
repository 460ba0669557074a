package app.ads.callback;

import app.ads.model.DownloadRecord;

/** The host's calls for a fragment's ad, as the loaders make them. */
public interface AdEventListener {
    void onADLoaded();
    /** The load failed (the fragment then tries the next entry, and tells its host when it gives up). */
    void onADExposed();
    void onADDismissed();
    /** The ad was clicked. */
    void onADEvent(DownloadRecord adInfo);
    /** The ad was shown. */
    void onADError(DownloadRecord adInfo);
}
