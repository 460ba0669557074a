package app.ad;

import static com.google.gson.internal.u52a_2.ԫ;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.adconfig.dao.PackageVariant;

public final class AnalyticsConfigurer {

    public static final int channel;

    static {
        channel = 0;
        ԫ("", "");
    }

    public static void init(Context context, String channelName) {
        String appKey;
        switch (PackageVariant.getInstance().variant) {
            case 1:
                appKey = ԫ("", "");
                break;
            case 2:
                appKey = ԫ("", "");
                break;
            case 3:
                appKey = ԫ("", "");
                break;
            case 4:
                appKey = ԫ("", "");
                break;
            default:
                appKey = "";
                break;
        }
        UMConfigure.init(context,
                appKey,
                channelName,
                UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setProcessEvent(true);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
