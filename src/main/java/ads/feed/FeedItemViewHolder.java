package ads.feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.google.gson.internal.u52a_2;
import com.zalrador.adlib.baidu.cpu.CustomProgressButton;

import java.util.List;

import app.ad.AdLogger;

public abstract class FeedItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView labelView;
    public final TextView titleView;
    public final ImageView logoView;
    public final TextView authorView;
    public final TextView timeView;
    public final TextView dislikeView;
    public final TextView dislikeLabelView;
    public final RelativeLayout adContainer;
    public final TextView brandView;
    public final TextView versionView;
    public final TextView publisherView;
    public final TextView privacyView;
    public final TextView permissionView;
    public final LinearLayout authorTimeLayout;
    public final CustomProgressButton downloadButton;
    public final Context context;
    public List<String> imageUrls;
    public List<String> smallImageUrls;

    public FeedItemViewHolder(@NonNull View root) {
        super(root);
        context = root.getContext();
        titleView = root.findViewById(R.id.title);
        labelView = root.findViewById(R.id.ad_label);
        authorView = root.findViewById(R.id.author);
        logoView = root.findViewById(R.id.logo);
        timeView = root.findViewById(R.id.time);
        dislikeView = root.findViewById(R.id.dislike);
        dislikeLabelView = root.findViewById(R.id.label);
        adContainer = root.findViewById(R.id.ad_container);
        brandView = root.findViewById(R.id.brand);
        versionView = root.findViewById(R.id.version);
        privacyView = root.findViewById(R.id.privacy_policy);
        permissionView = root.findViewById(R.id.permission);
        publisherView = root.findViewById(R.id.publisher);
        downloadButton = root.findViewById(R.id.download_button);
        authorTimeLayout = root.findViewById(R.id.time_time_container);
    }

    public static void openUri(FeedItemViewHolder holder, String url) {
        try {
            Intent intent = new Intent();
            /*该部分是实际需要开发者跳转的链接*/
            intent.setData(Uri.parse(url));
            intent.setAction(u52a_2.ԫ("", ""));
            holder.context.startActivity(intent);
        } catch (Throwable throwable) {
            AdLogger.logError(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + throwable.getMessage());
        }
    }

    public void bind(final IBasicCPUData data, final int position) {

        imageUrls = data.getImageUrls();
        smallImageUrls = data.getSmallImageUrls();
        titleView.setText(data.getTitle());

        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
        String type = data.getType();
        if (type.equals(u52a_2.ԫ("", ""))) {
            authorView.setText(data.getAuthor());
            timeView.setText(FeedTimeFormat.format(data.getUpdateTime()));
            logoView.setVisibility(View.GONE);
            dislikeView.setVisibility(View.GONE);
            timeView.setOnClickListener(null);
        } else if (type.equals(u52a_2.ԫ("", ""))) {
            authorView.setText(data.getAuthor());
            timeView.setText(FeedTimeFormat.format(data.getUpdateTime()));
            logoView.setVisibility(View.GONE);
            dislikeView.setVisibility(View.GONE);
            timeView.setOnClickListener(null);
        } else if (type.equals(u52a_2.ԫ("", ""))) {
            authorView.setText(data.getAuthor());
            int viewCount = data.getPlayCounts();
            StringBuilder stringBuilder = new StringBuilder(u52a_2.ԫ("", ""));
            if (viewCount < 0) {
                stringBuilder.append(0);
            } else {
                if (viewCount < 10000) {
                    stringBuilder.append(viewCount);
                } else {
                    stringBuilder.append(viewCount / 10000);
                    int thousand = viewCount % 10000;
                    if (thousand > 0) {
                        stringBuilder.append(u52a_2.ԫ("", ""));
                        stringBuilder.append(thousand / 1000);
                    }
                    stringBuilder.append(u52a_2.ԫ("", ""));
                }
            }
            timeView.setText(stringBuilder.toString());
            logoView.setVisibility(View.GONE);
            dislikeView.setVisibility(View.GONE);
            timeView.setOnClickListener(null);
        } else {
            authorView.setText(u52a_2.ԫ("", ""));
            timeView.setText(u52a_2.ԫ("", ""));
            logoView.setVisibility(View.VISIBLE);
            dislikeView.setVisibility(View.VISIBLE);
            timeView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    openUri(FeedItemViewHolder.this, u52a_2.ԫ("", ""));
                }
            });

            logoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUri(FeedItemViewHolder.this, u52a_2.ԫ("", ""));
                }
            });

            dislikeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.handleDislikeClick(dislikeView, position);
                }
            });

            if (data.isNeedDownloadApp()) {
                if (downloadButton != null) {
                    downloadButton.cpuData = data;
                    int progress = data.getDownloadStatus();
                    if ((progress != -1) && (progress != 0)) {
                        if (progress > 0 && progress < 101) { //下载中，0-100之间
                            downloadButton.progress = progress;
                            downloadButton.progressText = progress + u52a_2.ԫ("", "");
                        } else if (progress == 101) {
                            downloadButton.progressText = u52a_2.ԫ("", "");
                        }
                    } else {
                        downloadButton.progressText = u52a_2.ԫ("", "");
                    }
                    downloadButton.invalidate();
                    downloadButton.setTextColor(Color.parseColor(u52a_2.ԫ("", "")));
                    DisplayMetrics dm = context.getResources().getDisplayMetrics();
                    int textSizeSp = 12;
                    int textSizePx = (int) (dm.scaledDensity * textSizeSp + 0.5f);
                    downloadButton.setTextSize(textSizePx);
                    downloadButton.setTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC));
                    downloadButton.setForegroundColor(Color.parseColor(u52a_2.ԫ("", "")));
                    downloadButton.setBackgroundColor(Color.parseColor(u52a_2.ԫ("", "")));
                }
                if (brandView != null) {
                    brandView.setText(data.getBrandName());
                }
                if (versionView != null) {
                    versionView.setText(u52a_2.ԫ("", "") + data.getAppVersion());
                }
                if (permissionView != null) {
                    permissionView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = data.getAppPermissionUrl();
                            openUri(FeedItemViewHolder.this, url);
                        }
                    });
                }
                if (dislikeLabelView != null) {
                    dislikeLabelView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            data.handleDislikeClick(dislikeLabelView, position);
                        }
                    });
                }
                if (publisherView != null) {
                    publisherView.setText(data.getAppPublisher());
                }
                if (privacyView != null) {
                    privacyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = data.getAppPrivacyUrl();
                            openUri(FeedItemViewHolder.this, url);
                        }
                    });
                }
                if (adContainer != null) {
                    adContainer.setVisibility(View.VISIBLE);
                }
                if (authorTimeLayout != null) {
                    authorTimeLayout.setVisibility(View.GONE);
                }
            } else {
                if (authorTimeLayout != null) {
                    authorTimeLayout.setVisibility(View.VISIBLE);
                }
                if (adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }
            }
        }

        String showwords = data.getLabel();
        labelView.setText(showwords);
        if (TextUtils.isEmpty(data.getLabel())) {
            labelView.setVisibility(View.GONE);
        } else {
            labelView.setVisibility(View.VISIBLE);
        }
    }
}
