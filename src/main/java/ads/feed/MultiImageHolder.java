/*
 * Binds a three-image feed item. The base bind runs first; then up to three picture URLs are
 * loaded into the three image views with Glide. The container is registered with the SDK so that a
 * tap on the title or on any image counts as a click on the ad. The SDK's status events go to a
 * FeedStatusCallback tagged with this class's name, and that callback also drives the download
 * button.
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
 * 三图样式（图片在上）
 */
public final class MultiImageHolder extends FeedItemViewHolder {

    public static final String TAG = MultiImageHolder.class.getSimpleName();

    public final LinearLayout container;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;

    public MultiImageHolder(View convertView) {
        super(convertView);
        container = convertView.findViewById(R.id.item_image_multi_fill_top_container);
        image1 = convertView.findViewById(R.id.item_image_multi_fill_top_image1);
        image2 = convertView.findViewById(R.id.item_image_multi_fill_top_image2);
        image3 = convertView.findViewById(R.id.item_image_multi_fill_top_image3);
    }

    @Override
    public void bind(final IBasicCPUData data, int position) {
        super.bind(data, position);

        // 与 CpuFeedAdapter.getItemViewType 一致：小图够三张用小图，否则用大图
        List<String> urls = (smallImageUrls != null && smallImageUrls.size() >= 3) ? smallImageUrls : imageUrls;
        ImageView[] images = {image1, image2, image3};
        // Only as many views are loaded as the chosen list has entries; a null list loads none.
        for (int i = 0; i < images.length; i++) {
            if (urls != null && i < urls.size()) {
                Glide.with(context).load(urls.get(i)).into(images[i]);
            }
        }

        ArrayList<View> clickViews = new ArrayList<>();
        ArrayList<View> creativeViews = new ArrayList<>();

        if (titleView != null) {
            clickViews.add(titleView);
        }
        clickViews.add(image1);
        clickViews.add(image2);
        clickViews.add(image3);

        // creativeViews is passed empty, so only the title and the three images are handed to the
        // SDK as clickable views.
        data.registerViewForInteraction(container, clickViews, creativeViews, new FeedStatusCallback(TAG, this, data));
    }
}
