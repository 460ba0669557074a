/*
 * Binds one pooled ad to the inherited native-ad views. Title, description, image and icon are
 * filled from the task's stored fields, and the click and creative view lists are built. The code
 * then branches on the payload's runtime type to register those views with the matching SDK
 * (Baidu, KS, GDT or TT). For video payloads it also places the SDK's video view into adFrame or
 * mediaView. Each branch passes this view to its listeners, and most pass the task as well.
 */
package com.belrofen.cash.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.kwad.sdk.api.KsNativeAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.zalrador.adlib.view.BaiduDislikeListener;
import com.zalrador.adlib.view.BaiduNativeAdListener;
import com.zalrador.adlib.view.BaseNativeAdView;
import com.zalrador.adlib.view.KsDownloadListener;
import com.zalrador.adlib.view.KsNativeAdListener;
import com.zalrador.adlib.view.QqNativeAdListener;
import com.zalrador.adlib.view.TtNativeAdListener;

import java.util.ArrayList;

import ad.fragment.BaiduDownloadWindowListener;
import ad.fragment.KsVideoPlayListener;
import ad.fragment.TencentVideoListener;
import ad.fragment.ToutiaoVideoListener;
import app.ad.AdLogger;
import app.ads.model.DownloadTask;

/**
 * 信息流原生广告：把缓存池里的一条广告（DownloadTask）绑到 BaseNativeAdView 的视图上，
 * 按广告来源（百度、快手、优量汇、穿山甲）注册对应的事件监听。
 * 展示由各监听交给 AdLoadManager.removeAd，点击、关闭、下载、安装交给 adCallback。
 */
public final class FuncAdView extends BaseNativeAdView {

    public static final String TAG = FuncAdView.class.getSimpleName();

    @Nullable
    public DownloadTask task;

    public FuncAdView(AppCompatActivity activity, ViewGroup parent) {
        super(activity, parent);
    }

    /**
     * task must not be null: getKey and the field reads below dereference it.
     */
    public final void bind(DownloadTask task) {
        this.task = task;
        AdLogger.logInfo(TAG, task.getKey());

        // 标题 描述 大图 图标：各加载器已存到 title description imageUrl iconUrl
        titleView.setText(task.title);
        descView.setText(task.description);
        loadImage(task.imageUrl, imageView);
        loadImage(task.iconUrl, iconView);

        // Every branch uses these four views as click views. The creative list holds the action
        // text only when the layout has one.
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(titleView);
        clickViews.add(descView);
        clickViews.add(imageView);
        clickViews.add(iconView);
        ArrayList<View> creativeViews = new ArrayList<>();
        if (actionText != null) {
            creativeViews.add(actionText);
        }

        Object payload = task.payload;
        if (payload instanceof NativeResponse) {
            NativeResponse response = (NativeResponse) payload;
            // Baidu also gets a dislike listener and a privacy/download-window listener; the other
            // branches register neither.
            response.registerViewForInteraction(adContainer, clickViews, creativeViews,
                    new BaiduNativeAdListener(this, task, response));
            response.setAdDislikeListener(new BaiduDislikeListener(this));
            response.setAdPrivacyListener(new BaiduDownloadWindowListener());
        } else if (payload instanceof KsNativeAd) {
            KsNativeAd ad = (KsNativeAd) payload;
            ad.setDownloadListener(new KsDownloadListener(this));
            // 素材类型 1：视频，放进 adFrame
            if (ad.getMaterialType() == 1) {
                ad.setVideoPlayListener(new KsVideoPlayListener(this));
                View videoView = ad.getVideoView(activity, true);
                // A video view that already has a parent is left where it is, because addView
                // throws for a child that has a parent. adFrame is cleared only when the new view
                // will actually be added.
                if (videoView != null && videoView.getParent() == null) {
                    adFrame.removeAllViews();
                    adFrame.addView(videoView);
                }
            }
            // KS and GDT take a single list of views, so the action text is merged into the click
            // views. Baidu and TT keep it as a separate creative list.
            clickViews.addAll(creativeViews);
            ad.registerViewForInteraction(adContainer, clickViews, new KsNativeAdListener(this, task));
        } else if (payload instanceof NativeUnifiedADData) {
            NativeUnifiedADData ad = (NativeUnifiedADData) payload;
            // Only this branch sets the base class's nativeAd field.
            nativeAd = ad;
            clickViews.addAll(creativeViews);
            // The listener's last argument is 1 for an app ad and 0 otherwise.
            ad.bindAdToView(adContainer, clickViews, new QqNativeAdListener(this, task, ad.isAppAd() ? 1 : 0));
            // 广告样式 2：视频，放进 mediaView
            if (ad.getAdPatternType() == 2) {
                // mediaView is made visible only for video ads. For other patterns its visibility
                // is left as the layout set it.
                mediaView.setVisibility(View.VISIBLE);
                // The video autoplays muted.
                ad.bindMediaView(mediaView, new VideoOption.Builder().setAutoPlayMuted(true).build(),
                        new TencentVideoListener(this));
            }
        } else if (payload instanceof TTFeedAd) {
            TTFeedAd ad = (TTFeedAd) payload;
            // 图片模式 5：视频，放进 adFrame
            if (ad.getImageMode() == 5) {
                ad.setVideoAdListener(new ToutiaoVideoListener(this));
                View videoView = ad.getAdView();
                if (videoView != null && videoView.getParent() == null) {
                    adFrame.removeAllViews();
                    adFrame.addView(videoView);
                }
            }
            // The action text stays in creativeViews here and is not merged into the click list.
            ad.registerViewForInteraction(adContainer, clickViews, creativeViews,
                    new TtNativeAdListener(this, task, ad));
        } else {
            // An unknown payload is only logged. The texts and images above stay set, but no SDK
            // learns about the views.
            AdLogger.logError(TAG, String.valueOf(payload));
        }
    }

    /**
     * A null target, or a null or empty URL, is skipped, so a layout without an icon view or an ad
     * without an icon leaves that view as it was.
     */
    private void loadImage(@Nullable String url, @Nullable ImageView target) {
        if (target == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(activity).load(url).into(target);
    }
}
