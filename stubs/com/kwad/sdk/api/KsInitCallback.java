// Stand-in for the KS ad SDK (not the vendor's code): only the members this project calls.
package com.kwad.sdk.api;

/** Init callback taken by SdkConfig.Builder.setInitCallback. */
public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
