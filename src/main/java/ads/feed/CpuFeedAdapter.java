package ads.feed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

public final class CpuFeedAdapter extends BaseAdapter {
    private static final int TYPE_MULTI_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_IMAGE = 2;

    public final LayoutInflater inflater;
    public List<IBasicCPUData> items;
    public final int selectedPosition = -1;
    public final int baseTextSize = 18;

    public CpuFeedAdapter(FragmentActivity activity) {
        inflater = (LayoutInflater) activity.getSystemService(com.google.gson.internal.u52a_2.ԫ("", ""));
        new AQuery((Context) activity);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        IBasicCPUData item = items.get(position);

        String itemType = item.getType();
        List<String> imageUrls = item.getImageUrls();
        List<String> smallImages = item.getSmallImageUrls();

        if (itemType.equals(com.google.gson.internal.u52a_2.ԫ("", ""))
                || (itemType.equals(com.google.gson.internal.u52a_2.ԫ("", "")) && !TextUtils.isEmpty(item.getVUrl())))
            return TYPE_VIDEO;
        if ((smallImages != null && smallImages.size() >= 3) || (imageUrls != null && imageUrls.size() >= 3))
            return TYPE_MULTI_IMAGE;
        // one, two or no images: the one-image row, which shows the first image if there is one
        return TYPE_IMAGE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        FeedItemViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            switch (type) {
                case TYPE_MULTI_IMAGE:
                    view = inflater.inflate(R.layout.item_image_multi_fill_top, parent, false);
                    holder = new MultiImageHolder(view);
                    break;
                case TYPE_IMAGE:
                    view = inflater.inflate(R.layout.item_image_fill_right, parent, false);
                    holder = new ImageItemHolder(view);
                    break;
                case TYPE_VIDEO:
                    view = inflater.inflate(R.layout.item_video_fill_top, parent, false);
                    holder = new VideoItemHolder(view);
                    break;
                default:
                    throw new IllegalStateException(com.google.gson.internal.u52a_2.ԫ("", ""));
            }

            view.setTag(holder);
        } else {
            view = convertView;
            switch (type) {
                case TYPE_MULTI_IMAGE:
                    holder = (MultiImageHolder) view.getTag();
                    break;
                case TYPE_IMAGE:
                    holder = (ImageItemHolder) view.getTag();
                    break;
                case TYPE_VIDEO:
                    holder = (VideoItemHolder) view.getTag();
                    break;
                default:
                    throw new IllegalStateException(com.google.gson.internal.u52a_2.ԫ("", ""));
            }
        }

        holder.bind(items.get(position), position);
        switch (baseTextSize) {
            case 13:
                holder.logoView.setScaleX(0.7f);
                holder.logoView.setScaleY(0.7f);
                break;
            case 18:
                holder.logoView.setScaleX(1.0f);
                holder.logoView.setScaleY(1.0f);
                break;
            case 23:
                holder.logoView.setScaleX(1.5f);
                holder.logoView.setScaleY(1.5f);
                break;
        }
        holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize);
        holder.labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize - 6);
        holder.authorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize - 4);
        holder.timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize - 4);
        int color1 = Color.parseColor(com.google.gson.internal.u52a_2.ԫ("", ""));
        if (selectedPosition == -1) {
            color1 = Color.GRAY;
            holder.titleView.setTextColor(Color.BLACK);
            holder.authorView.setTextColor(color1);
            holder.timeView.setTextColor(color1);
        } else {
            holder.titleView.setTextColor(color1);
            holder.authorView.setTextColor(color1);
            holder.timeView.setTextColor(color1);
        }
        if (holder.brandView != null) {
            holder.brandView.setTextColor(color1);
            holder.brandView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize - 8);
        }
        if (holder.versionView != null) {
            holder.versionView.setTextColor(color1);
            holder.versionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize - 8);
        }
        if (holder.permissionView != null) {
            holder.permissionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize - 8);
        }
        if (holder.privacyView != null) {
            holder.privacyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize - 8);
        }
        if (holder.publisherView != null) {
            holder.publisherView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize - 8);
        }

        return view;
    }
}
