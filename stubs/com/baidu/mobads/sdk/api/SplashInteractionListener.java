// Stand-in for the Baidu ad SDK (not the vendor's code): only the members this project calls.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String error);

    void onAdCacheFailed();

    void onAdCacheSuccess();

    void onLpClosed();

    void onADLoaded();

    void onAdClick();
}
