// Stand-in for the GDT ad SDK (not the vendor's code): only the members this project calls.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;
import java.util.Map;

/** One reward video for the posId given; no network. */
public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Posts onADLoad + onVideoCached, or onError when GDTAdSdk.failLoads is set. */
    public void loadAD() {
        loaded = false;
        shown = false;
        GDTAdSdk.answer(posId, listener::onError, () -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** Shows a valid ad once: posts onADShow, onADExpose, onVideoComplete, onReward, then onADClose. */
    public void showAD(Activity activity) {
        if (!isValid()) {
            return;
        }
        shown = true;
        // Nothing plays here; the real ad sends these events over the video's playback.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onADShow();
                listener.onADExpose();
                listener.onVideoComplete();
                Map<String, Object> info = new HashMap<>();
                info.put("posId", posId);
                listener.onReward(info);
                listener.onADClose();
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    /** True while loaded and not yet shown. */
    public boolean isValid() {
        return loaded && !shown;
    }

    public int getECPM() {
        return 0;
    }
}
