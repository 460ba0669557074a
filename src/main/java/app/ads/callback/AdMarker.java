package app.ads.callback;

import app.ads.model.DownloadTask;

public interface AdMarker {
    void onAdShow(DownloadTask task);

    void finish();
}
