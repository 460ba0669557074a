package app.ads.tracking;

import app.ad.AdLogger;
import app.ads.callback.AdPoolListener;
import app.ads.model.DownloadTask;

/**
 * Reports a click on a pooled ad: logs it under label and passes it to the task's pool listener,
 * as the loaders do on their own clicks.
 */
public final class AdClickTracker {

    private AdClickTracker() {
    }

    public static void report(DownloadTask task, String label) {
        // A null task is ignored with nothing logged.
        if (task == null) {
            return;
        }
        AdLogger.logInfo(label, String.valueOf(task.record));
        AdPoolListener listener = task.poolListener;
        // A task without a pool listener is still logged.
        if (listener != null) {
            listener.onAdClicked(task);
        }
    }
}
