/*
 * Receives the TT SDK's app download callbacks and writes one debug line per event under the
 * TTDownload tag, with no other effect. The progress events (active, paused, failed) log the app
 * name with current and total bytes; finished and installed log the app name with the file name.
 */
package ad.video;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import app.ad.AdLogger;

/** The TT ads' download listener: logs each download state. */
public final class TtDownloadListener implements TTAppDownloadListener {

    private static final String TAG = "TTDownload";

    public void onIdle() {
        AdLogger.logDebug(TAG, "onIdle");
    }

    /**
     * Progress is logged as currBytes/totalBytes, e.g. 512/2048 for a quarter done; no percentage
     * is worked out, so a totalBytes of zero is logged as it stands.
     */
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        AdLogger.logDebug(TAG, "onDownloadActive " + appName + " " + currBytes + "/" + totalBytes);
    }

    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        AdLogger.logDebug(TAG, "onDownloadPaused " + appName + " " + currBytes + "/" + totalBytes);
    }

    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        AdLogger.logDebug(TAG, "onDownloadFailed " + appName + " " + currBytes + "/" + totalBytes);
    }

    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        AdLogger.logDebug(TAG, "onDownloadFinished " + appName + " " + fileName);
    }

    public void onInstalled(String fileName, String appName) {
        AdLogger.logDebug(TAG, "onInstalled " + appName + " " + fileName);
    }
}
