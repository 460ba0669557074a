/*
 * Binds a video-style feed item. The base bind runs first; then a single cover picture goes into
 * the thumbnail. The container is registered with the SDK so that a tap on the title or the cover
 * counts as a click on the ad, and a FeedStatusCallback tagged with this class's name handles
 * status and the download button.
 */
package ads.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;


/**
 * 视频样式（封面在上）
 */
public final class VideoItemHolder extends FeedItemViewHolder {

    public static final String TAG = VideoItemHolder.class.getSimpleName();

    public final LinearLayout container;
    public final ImageView thumbnail;

    public VideoItemHolder(View convertView) {
        super(convertView);
        container = convertView.findViewById(R.id.item_video_fill_top_container);
        thumbnail = convertView.findViewById(R.id.item_video_fill_top_thumb);
    }

    @Override
    public void bind(final IBasicCPUData data, int position) {
        super.bind(data, position);


        // 封面：优先大图，没有再用小图
        List<String> urls = (imageUrls != null && !imageUrls.isEmpty()) ? imageUrls : smallImageUrls;
        if (urls != null && !urls.isEmpty()) {
            Glide.with(context).load(urls.get(0)).into(thumbnail);
        }

        ArrayList<View> clickViews = new ArrayList<>();
        ArrayList<View> creativeViews = new ArrayList<>();

        if (titleView != null) {
            clickViews.add(titleView);
        }

        clickViews.add(thumbnail);

        // creativeViews is passed empty; the click views are the title (if present) and the
        // thumbnail.
        data.registerViewForInteraction(container, clickViews, creativeViews, new FeedStatusCallback(TAG, this, data));
    }
}
