package app.ad;

import com.google.gson.internal.u52a_2;

import ads.splash.BaiduFeedLoader;
import app.ads.api.AdLoadListener;
import app.ads.model.DownloadRecord;

public final class FeedAdListener implements AdLoadListener {

    public final AdLoadTask owner;
    public final BaiduFeedLoader holder;

    public FeedAdListener(AdLoadTask owner, BaiduFeedLoader holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onLoadFailed(DownloadRecord ad, int count) {
        AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + count);
        AdLoadListener listener = owner.callback;
        if (listener != null) {
            AdLogger.logInfo(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + count);
            listener.onLoadFailed(ad, count);
        }
        holder.listener = null;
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
        holder.listener = null;
    }
}
