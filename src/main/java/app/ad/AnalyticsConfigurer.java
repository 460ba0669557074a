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

    public static void init(Context context, String ak) {
        String buildKey;
        switch (PackageVariant.getInstance().variant) {
            case 1:
                buildKey = ԫ("", "");
                break;
            case 2:
                buildKey = ԫ("", "");
                break;
            case 3:
                buildKey = ԫ("", "");
                break;
            case 4:
                buildKey = ԫ("", "");
                break;
            default:
                buildKey = "";
                break;
        }
        UMConfigure.init(context,
                buildKey,
                ak,
                UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setProcessEvent(true);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
