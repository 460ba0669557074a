// Stand-in for the GDT ad SDK (not the vendor's code): only the members this project calls.
package com.qq.e.ads.nativ;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;

import java.util.List;

/** One native ad; its texts and image addresses come from the posId and its index in the load. */
public class NativeUnifiedADData {
    private final String posId;
    private final int index;
    private NativeADEventListener eventListener;
    private boolean exposed;
    private boolean destroyed;

    NativeUnifiedADData(String posId, int index) {
        this.posId = posId;
        this.index = index;
    }

    public String getTitle() {
        return "ad " + index;
    }

    public String getDesc() {
        return "ad " + index + " of slot " + posId;
    }

    public String getImgUrl() {
        return "stub://gdt/" + posId + "/image/" + index;
    }

    public String getIconUrl() {
        return "stub://gdt/" + posId + "/icon/" + index;
    }

    public boolean isAppAd() {
        return false;
    }

    /** 1: an image ad (the stand-in has no video). */
    public int getAdPatternType() {
        return 1;
    }

    public int getECPM() {
        return 0;
    }

    /** Not an app ad: nothing to download, so status and progress stay 0. */
    public int getAppStatus() {
        return 0;
    }

    public int getProgress() {
        return 0;
    }

    /**
     * Binding puts the ad on screen: keeps the listener, makes each click view report onADClicked,
     * and posts onADExposed once.
     */
    public void bindAdToView(ViewGroup container, List<View> clickViews, NativeADEventListener listener) {
        this.eventListener = listener;
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!destroyed && eventListener != null) {
                            eventListener.onADClicked();
                        }
                    }
                });
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && !exposed && eventListener != null) {
                    exposed = true;
                    eventListener.onADExposed();
                }
            }
        });
    }

    /** The stand-in has no video, so the media listener is not called. */
    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        eventListener = null;
    }
}
