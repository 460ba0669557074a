package ad.video;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.internal.u52a_2;

import java.util.List;

import app.ad.AdLogger;
import app.ad.manager.AdLoadManager;
import app.ads.api.AdLoadListener;
import app.ads.callback.AdInteractionListener;
import app.ads.model.DownloadTask;

public final class LoaderInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressAdLoader loader;
    public final List ads;

    public LoaderInteractionListener(ExpressAdLoader loader, List ads) {
        this.loader = loader;
        this.ads = ads;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
        Object tag = view.getTag();
        if (tag instanceof DownloadTask) {
            DownloadTask task = (DownloadTask) tag;
            AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + task.title);
            AdLoadManager.getInstance();
            AdInteractionListener handle = task.interactionListener;
            if (null != handle) {
                handle.onAdClick();
            }
        }
    }

    @Override
    public final void onAdShow(View view, int type) {
        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
        Object tag = view.getTag();
        if (tag instanceof DownloadTask) {
            DownloadTask task = (DownloadTask) tag;
            AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + task.title);
            AdLoadManager.getInstance().removeAd(task);
            AdInteractionListener handle = task.interactionListener;
            if (null != handle) {
                handle.onAdShow();
            }
        }
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        AdLogger.logError(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + msg + u52a_2.ԫ("", "") + code + "  " + loader.adInfo.source);
        loader.state = 4;
        AdLoadListener adLoadListener = loader.listener;
        if (null != adLoadListener) {
            adLoadListener.onLoadError(loader.adInfo, msg + u52a_2.ԫ("", "") + code);
        }
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + loader.adInfo.source + u52a_2.ԫ("", "") + width + u52a_2.ԫ("", "") + height);
        Object tag = view.getTag();
        if (tag instanceof DownloadTask) {
            DownloadTask task = (DownloadTask) tag;
            loader.adList.add(task);
            AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
            AdLoadListener adLoadListener = loader.listener;
            if (null != adLoadListener) {
                adLoadListener.onLoadFailed(loader.adInfo, ads.size());
            }
            loader.state = 3;
        }
    }
}
