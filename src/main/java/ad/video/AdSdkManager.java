package ad.video;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zalrador.commontutil.util.Utils;

import app.adconfig.dao.PackageVariant;

/**
 * 穿山甲 SDK 管理
 */
public final class AdSdkManager {

    public static boolean initialized;

    static {
        com.google.gson.internal.u52a_2.ԫ("", "");
    }

    public static TTAdManager getManager(){
        if(!initialized){
            init(Utils.getApp());
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * 头条SDK初始化
     */
    public static void init(Context cxt) {
        if(!initialized){
            TTAdSdk.init(cxt,new TTAdConfig.Builder()
                    .appId(appIdFor(PackageVariant.getInstance().variant)) // 开发者申请的appid
                    .useTextureView(false) // 使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                    .allowShowNotify(true) // 是否允许sdk展示通知栏提示
                    .debug(false) // 测试阶段打开，可以通过日志排查问题，上线时去除该调用
                    .directDownloadNetworkType(4, 6, 5, 3) //允许直接下载的网络状态集合
                    .supportMultiProcess(false) // 是否支持多进程，true支持
                    .needClearTaskReset()
                    .asyncInit(true)
                    .build(), new SdkInitCallback());
            initialized = true;
        }
    }

    //各渠道穿山甲的appId
    private static String appIdFor(int channel) {
        String appId = "";
        switch (channel) {
            case 1 -> appId = com.google.gson.internal.u52a_2.ԫ("", "");

            case 2 -> appId = com.google.gson.internal.u52a_2.ԫ("", "");

            case 3 -> appId = com.google.gson.internal.u52a_2.ԫ("", "");

            case 4 -> appId = com.google.gson.internal.u52a_2.ԫ("", "");

        }
        return appId;
    }
}
