package com.zalrador.adlib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalrador.adlib.R;
import com.qq.e.ads.nativ.NativeExpressADView;

public abstract class BaseTtExpressAdView implements LifecycleObserver {


    public ViewGroup container;
    @Nullable
    public TTNativeExpressAd ttExpressAd;

    @Nullable
    public NativeExpressADView qqExpressAdView;


    public BaseTtExpressAdView(AppCompatActivity activity, ViewGroup parent) {
        activity.getLifecycle().addObserver(this);

        View root = LayoutInflater.from(activity).inflate(R.layout.layout_ad_tt_native_express, parent);

        container = root.findViewById(R.id.layout_native_container);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (ttExpressAd != null) {
            ttExpressAd.destroy();
        }

        if (qqExpressAdView != null) {
            qqExpressAdView.destroy();
        }

        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }
}
