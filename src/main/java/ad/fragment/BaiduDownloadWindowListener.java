package ad.fragment;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.google.gson.internal.u52a_2;
import com.zalrador.commontutil.util.LogUtils;

public final class BaiduDownloadWindowListener implements NativeResponse.AdDownloadWindowListener {
    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public void adDownloadWindowShow() {
        LogUtils.d(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public void adDownloadWindowClose() {
        LogUtils.d(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public void onADPermissionShow() {
        LogUtils.i(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public void onADPermissionClose() {
        LogUtils.i(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDownloadWindowListener
    public void onADPrivacyClick() {
        LogUtils.i(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    }
}
