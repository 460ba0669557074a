package app.ad;

import com.google.gson.internal.u52a_2;

import ads2.NativeAdLoader;
import app.ads.api.AdLoadListener;
import app.ads.model.DownloadRecord;

public final class DrawAdListener implements AdLoadListener {

    public final AdLoadTask owner;
    public final NativeAdLoader task;

    public DrawAdListener(AdLoadTask owner, NativeAdLoader task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onLoadFailed(DownloadRecord ad, int count) {
        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + count);
        AdLoadListener listener = owner.callback;
        if (listener != null) {
            AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + count);
            listener.onLoadFailed(ad, count);
        }
        task.listener = null;
    }

    @Override
    public void onLoadSuccess(DownloadRecord ad) {
        AdLoadListener listener = owner.callback;
        if (listener != null) listener.onLoadSuccess(ad);
    }

    @Override
    public void onLoadError(DownloadRecord ad, String msg) {
        AdRequestScheduler.request(owner.preload, owner.callback);
        AdLoadListener listener = owner.callback;
        if (listener != null) listener.onLoadError(ad, msg);
        task.listener = null;
    }
}
