package app.ads.callback;

import java.util.ArrayList;

import app.ads.model.DownloadTask;

public final class AdList {
    public final ArrayList<DownloadTask> ads = new ArrayList<>();

    public final void add(DownloadTask task) {
        this.ads.add(task);
    }
}
