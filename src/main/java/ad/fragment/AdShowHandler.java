package ad.fragment;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.internal.u52a_2;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.zalrador.commontutil.util.ActivityUtils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.ad.manager.AdPoolManager;
import app.ads.api.AdLoadListener;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

public final class AdShowHandler implements AdLoadListener {
    public final AdFragment host;

    public AdShowHandler(AdFragment host) {
        this.host = host;
    }

    @Override // app.ads.api.AdLoadListener
    public void onLoadFailed(DownloadRecord record, int count) {
        DownloadTask task = AdPoolManager.getInstance().pollAd();
        if (task != null) {
            task.poolListener = new AdEventRelayB(this.host);
            Activity activity = this.host.getActivity();
            if (activity == null) {
                activity = ActivityUtils.getTopActivity();
            }
            if (activity != null) {
                Object payload = task.payload;
                if (payload instanceof TTFullScreenVideoAd) {
                    ((TTFullScreenVideoAd) payload).showFullScreenVideoAd(activity, TTAdConstant.RitScenes.HOME_OPEN_BONUS, null);
                } else if (payload instanceof UnifiedInterstitialAD) {
                    ((UnifiedInterstitialAD) payload).showFullScreenAD(activity);
                } else if (payload instanceof TTRewardVideoAd) {
                    ((TTRewardVideoAd) payload).showRewardVideoAd(activity);
                } else if (payload instanceof KsFullScreenVideoAd) {
                    ((KsFullScreenVideoAd) payload).showFullScreenVideoAd(activity, null);
                } else if (payload instanceof RewardVideoAD) {
                    ((RewardVideoAD) payload).showAD(activity);
                }
            } else if (this.host.listener != null) {
                this.host.listener.onADExposed();
            }
        }
    }

    @Override // app.ads.api.AdLoadListener
    public void onLoadSuccess(DownloadRecord record) {
    }

    @Override // app.ads.api.AdLoadListener
    public void onLoadError(DownloadRecord record, String error) {
        if (error.equals(u52a_2.ԫ("", ""))) {
            if (this.host.disposable != null) {
                this.host.disposable.dispose();
            }
            if (this.host.listener != null) {
                this.host.listener.onADExposed();
            }
        }
    }
}
