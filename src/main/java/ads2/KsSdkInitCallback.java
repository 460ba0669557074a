/*
 * Receives the KS SDK's init result and only logs it under this class's simple name: success at
 * info level, failure at error level together with the SDK's code and message.
 */
package ads2;

import com.kwad.sdk.api.KsInitCallback;

import app.ad.AdLogger;

/** The KS SDK's init callback: logs the result. */
public final class KsSdkInitCallback implements KsInitCallback {

    @Override
    public void onSuccess() {
        AdLogger.logInfo(KsSdkInitCallback.class.getSimpleName(), "KsAdSDK init success");
    }

    @Override
    public void onFail(int code, String msg) {
        AdLogger.logError(KsSdkInitCallback.class.getSimpleName(), "KsAdSDK init fail: " + code + " " + msg);
    }
}
