package app.ads.api;

import app.ads.model.DownloadRecord;

/** A load's calls, as every loader makes them. */
public interface AdLoadListener {
    /** count ads were loaded for adInfo. */
    void onLoadFailed(DownloadRecord adInfo, int count);
    /** The request for adInfo was sent. */
    void onLoadSuccess(DownloadRecord adInfo);
    /** The load failed; the listeners try the next entry. */
    void onLoadError(DownloadRecord adInfo, String message);
}
