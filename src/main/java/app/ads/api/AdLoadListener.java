package app.ads.api;

import app.ads.model.DownloadRecord;

public interface AdLoadListener {
    void onLoadFailed(DownloadRecord adInfo, int code);
    void onLoadSuccess(DownloadRecord adInfo);
    void onLoadError(DownloadRecord adInfo, String message);
}
