package app.ad.manager;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.google.gson.internal.u52a_2;

import app.ad.AdLogger;

public final class AdInitCallback implements BDAdConfig.BDAdInitListener {
    public AdInitCallback(){
    }


    @Override
    public void success() {
        AdLogger.logInfo(
                u52a_2.ԫ("", ""),
                u52a_2.ԫ("", ""));
    }

    @Override
    public void fail() {
        AdLogger.logError(
                u52a_2.ԫ("", ""),
                u52a_2.ԫ("", ""));
    }
}
