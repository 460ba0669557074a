package app.ads.callback;

import app.ads.model.DownloadRecord;

public interface AdEventListener {
    void onADLoaded();
    void onADExposed();
    void onADDismissed();
    void onADEvent(DownloadRecord adInfo);
    void onADError(DownloadRecord adInfo);
}
