package app.ad;

import ad.video.BannerAdLoader;
import app.ads.api.AdLoadListener;
import app.ads.model.DownloadRecord;

public final class RewardAdListener implements AdLoadListener {

    public final AdLoadTask owner;
    public final BannerAdLoader state;

    public RewardAdListener(AdLoadTask owner, BannerAdLoader state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void onLoadFailed(DownloadRecord ad, int count) {
        AdLoadListener listener = owner.callback;
        if (listener != null) listener.onLoadFailed(ad, count);
        state.listener = null;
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
        state.listener = null;
    }
}
