package ads.feed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.zalrador.adlib.baidu.cpu.CustomProgressButton;

import java.util.ArrayList;
import java.util.List;

import app.ad.AdLogger;

public final class ImageItemHolder extends FeedItemViewHolder {

    public final ImageView thumbnail;
    public final LinearLayout container;

    public ImageItemHolder(View convertView) {
        super(convertView);
        container = convertView.findViewById(R.id.item_image_fill_right_container);
        thumbnail = convertView.findViewById(R.id.item_image_fill_right_thumb);
    }

    @Override
    public void bind(final IBasicCPUData data, int position) {
        super.bind(data, position);

        Context context = this.context;
        ImageView thumb = thumbnail;

        List<String> urls = data.getType().equals(com.google.gson.internal.u52a_2.ԫ("", "")) ? imageUrls : smallImageUrls;
        Glide.with(context).load(urls == null || urls.isEmpty() ? null : urls.get(0)).into(thumb);
        ArrayList<View> clickViews = new ArrayList<>();
        ArrayList<View> creativeViews = new ArrayList<>();

        TextView textView = titleView;
        if (textView != null) {
            clickViews.add(textView);
        }

        clickViews.add(thumb);

        IBasicCPUData.CpuNativeStatusCB cpuStatusCallback = new IBasicCPUData.CpuNativeStatusCB() {
            @Override
            public void onAdStatusChanged(String s, int i) {
                AdLogger.logDebug(com.google.gson.internal.u52a_2.ԫ("", ""),
                        com.google.gson.internal.u52a_2.ԫ("", "") + s
                        + com.google.gson.internal.u52a_2.ԫ("", "") + i);
                // 用于处理进度显示
                CustomProgressButton pg = downloadButton;
                if (pg != null) {
                    pg.setProgress(i + 1);
                }
            }

            @Override
            public void onPermissionShow() {
                AdLogger.logDebug(com.google.gson.internal.u52a_2.ԫ("", ""),
                        com.google.gson.internal.u52a_2.ԫ("", ""));
            }

            @Override
            public void onNotifyPerformance(String s) {
                AdLogger.logDebug(com.google.gson.internal.u52a_2.ԫ("", ""),
                        com.google.gson.internal.u52a_2.ԫ("", "") + s
                        + com.google.gson.internal.u52a_2.ԫ("", "") + data.hashCode());
                final List<Integer> contentAttributesList = data.getContentAttributesList();
                if (contentAttributesList != null && contentAttributesList.size() > 0) {
                    Integer videoCount = contentAttributesList.get(0);
                    AdLogger.logDebug(com.google.gson.internal.u52a_2.ԫ("", ""),
                            com.google.gson.internal.u52a_2.ԫ("", "") + data.getType()
                            + com.google.gson.internal.u52a_2.ԫ("", "") + videoCount);
                }
                final int readCounts = data.getReadCounts();
                AdLogger.logDebug(com.google.gson.internal.u52a_2.ԫ("", ""),
                        com.google.gson.internal.u52a_2.ԫ("", "") + data.getType()
                        + com.google.gson.internal.u52a_2.ԫ("", "") + readCounts);
            }

            @Override
            public void onPermissionClose() {
                AdLogger.logDebug(com.google.gson.internal.u52a_2.ԫ("", ""),
                        com.google.gson.internal.u52a_2.ԫ("", ""));
            }

            @Override
            public void onPrivacyClick() {
                AdLogger.logDebug(com.google.gson.internal.u52a_2.ԫ("", ""),
                        com.google.gson.internal.u52a_2.ԫ("", ""));
            }

            @Override
            public void onPrivacyLpClose() {
                AdLogger.logDebug(com.google.gson.internal.u52a_2.ԫ("", ""),
                        com.google.gson.internal.u52a_2.ԫ("", ""));
            }

            @Override
            public void onAdDownloadWindowShow() {
                AdLogger.logDebug(com.google.gson.internal.u52a_2.ԫ("", ""),
                        com.google.gson.internal.u52a_2.ԫ("", ""));
            }
        };

        data.registerViewForInteraction(container, clickViews, creativeViews, cpuStatusCallback);
    }
}
