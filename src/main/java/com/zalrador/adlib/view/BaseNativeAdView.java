package com.zalrador.adlib.view;

import android.animation.AnimatorSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalrador.adlib.R;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.belrofen.cash.view.FuncAdView;

/**
 * 原生广告封装抽象类
 * UI效果由各个子类实现
 */

public abstract class BaseNativeAdView implements LifecycleObserver {

    public final AppCompatActivity activity;

    public View rootView;

    @Nullable
    public ViewGroup adContainer;

    public ImageView iconView;
    public ImageView imageView;

    public TextView titleView;
    public TextView descView;

    @Nullable
    public TextView actionText;

    public ImageView adLogo;

    public FrameLayout adFrame;
    public View closeView;

    public MediaView mediaView;

    public ViewGroup container;

    @Nullable
    public NativeUnifiedADData nativeAd;

    public AdCallback adCallback;

    @Nullable
    public AnimatorSet animatorSet;

    public boolean downloadStarted;

    public boolean installStarted;

    public BaseNativeAdView(AppCompatActivity activity, ViewGroup parent) {
        this.activity = activity;
        this.container = parent;
        activity.getLifecycle().addObserver(this);

        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_baidu_ad, this.container);

        adContainer = rootView.findViewById(R.id.ad_container);

        iconView = rootView.findViewById(R.id.view_baidu_icon);
        imageView = rootView.findViewById(R.id.view_baidu_image);

        titleView = rootView.findViewById(R.id.tv_baidu_title);
        descView = rootView.findViewById(R.id.tv_baidu_desc);

        actionText = rootView.findViewById(R.id.btn_baidu_action);

        adLogo = rootView.findViewById(R.id.iv_baidu_logo);

        adFrame = rootView.findViewById(R.id.frame_container);

        closeView = rootView.findViewById(R.id.view_baidu_ad_close);

        mediaView = rootView.findViewById(R.id.ad_media_view);

        if (closeView != null) {
            closeView.setOnClickListener(new FuncAdClickListener((FuncAdView) this));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
        }

        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        try {
            if (nativeAd != null)
                nativeAd.resume();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public interface AdCallback {
        void onAdClicked();

        void onAdClose();

        void onAdShown();

        void onAdDownloadStarted();

        void onAdInstallStarted();
    }
}
