package app.ads.callback;

import app.ads.model.DownloadTask;

public interface AdPoolListener {
    void onPoolAdded(DownloadTask task);
    void onPoolRemoved(DownloadTask task);
    void onPoolCleared();
}
