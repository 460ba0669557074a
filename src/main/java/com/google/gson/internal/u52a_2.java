package com.google.gson.internal;

import com.kwad.sdk.api.KsInitCallback;

import app.ad.AdLogger;

/**
 * ԫ stands where the code hides a string: it returns its first argument unchanged (it decodes
 * nothing). An instance is the KS SDK's init callback.
 */
public final class u52a_2 implements KsInitCallback {

    public u52a_2() {
    }

    public static String ԫ(String a, String b) {
        return a;
    }

    @Override
    public void onSuccess() {
        AdLogger.logInfo(u52a_2.class.getSimpleName(), "KsAdSDK init success");
    }

    @Override
    public void onFail(int code, String msg) {
        AdLogger.logError(u52a_2.class.getSimpleName(), "KsAdSDK init fail: " + code + " " + msg);
    }
}
