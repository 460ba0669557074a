package app.ads.callback;

import app.ads.model.DownloadTask;

public interface AdPoolListener {
    void onAdClicked(DownloadTask task);
    void onAdShown(DownloadTask task);
    void onAdClosed();
}
