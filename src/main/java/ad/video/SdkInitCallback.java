package ad.video;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.ad.AdLogger;

/**
 * 穿山甲 SDK 初始化回调
 */
public final class SdkInitCallback implements TTAdSdk.InitCallback {

    @Override
    public final void success() {
        // SDK 初始化成功回调
        AdLogger.logInfo(
                com.google.gson.internal.u52a_2.ԫ("", ""),
                com.google.gson.internal.u52a_2.ԫ("", "") + TTAdSdk.isInitSuccess()
        );
    }

    @Override
    public final void fail(int code, String msg) {
        // SDK 初始化失败回调
        AdLogger.logError(
                com.google.gson.internal.u52a_2.ԫ("", ""),
                com.google.gson.internal.u52a_2.ԫ("", "") + code
                        + com.google.gson.internal.u52a_2.ԫ("", "") + msg
        );
    }
}
