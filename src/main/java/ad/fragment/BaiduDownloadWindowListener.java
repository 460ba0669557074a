package ad.fragment;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.google.gson.internal.u52a_2;
import app.ad.AdLogger;

public final class BaiduDownloadWindowListener implements NativeResponse.AdDownloadWindowListener {
    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public void adDownloadWindowShow() {
        AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public void adDownloadWindowClose() {
        AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public void onADPermissionShow() {
        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public void onADPermissionClose() {
        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public void onADPrivacyClick() {
        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }
}
