package app.ad;

import app.ads.api.AdLoadListener;
import app.ads.model.DownloadRecord;

public final class TaskListenerA implements AdLoadListener {
    public final RequestTask task;

    public TaskListenerA(RequestTask task) {
        this.task = task;
    }

    @Override
    public final void onLoadFailed(DownloadRecord item, int count) {
        AdLoadListener listener = task.listener;
        if (listener != null) {
            listener.onLoadFailed(item, count);
        }
    }

    @Override
    public final void onLoadSuccess(DownloadRecord item) {
        AdLoadListener listener = task.listener;
        if (listener != null) {
            listener.onLoadSuccess(item);
        }
    }

    @Override
    public final void onLoadError(DownloadRecord item, String error) {
        RequestDispatcher.startRequest(task.cacheEnabled, task.listener);
        AdLoadListener listener = task.listener;
        if (listener != null) {
            listener.onLoadError(item, error);
        }
    }
}
