/*
 * Robolectric tests inflate the three feed row holders on a live activity, bind `Item` objects
 * built on the Baidu CPU data interface, and check the texts, visibilities, image requests and the
 * callbacks each holder hands back to the item. The last test checks how `CpuFeedAdapter` picks a
 * row type from an item's type and image count. Image loads are checked through the Glide target
 * tag that `bind` leaves on each `ImageView`. The string form of that tag names the requested URL.
 */
package ads.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Each feed holder binds an item on the view inflated from its own layout. */
@RunWith(RobolectricTestRunner.class)
public class FeedItemHoldersTest {

    /**
     * Used as the inflation context and as the activity whose started intents the logo test reads.
     * `setUp` rebuilds it for each test.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // `setup()` takes the activity through create, start and resume, so inflation and intent
        // starts behave as in a running app.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void newsAndVideoItemsBindOnEachHolderLayoutAndStatusMovesTheProgressButton() {
        // The casts further down rely on this order: 0 is the multi-image row, 1 the one-image row
        // and 2 the video row.
        List<FeedItemViewHolder> h = holders();
        for (FeedItemViewHolder holder : h) {
            Item item = new Item(""); // a video item too: its hidden type text is "" as well
            holder.bind(item, 0);
            assertEquals("title", holder.titleView.getText().toString());
            assertEquals("author", holder.authorView.getText().toString());
            // The item's update time of 2024-05-06 07:08:09 must show as "05-06 07:08", with the
            // year and the seconds dropped.
            assertEquals("05-06 07:08", holder.timeView.getText().toString());
            assertEquals("hot", holder.labelView.getText().toString());
            assertEquals(View.VISIBLE, holder.labelView.getVisibility());
            assertEquals(View.GONE, holder.logoView.getVisibility());
            assertEquals(View.GONE, holder.dislikeView.getVisibility());
            assertEquals(View.GONE, holder.adContainer.getVisibility());
            // `bind` registers the whole row as the interaction container, with the title among
            // the click views. The callback saved by `Item` lets the test report a status change.
            assertSame(holder.itemView, item.container);
            assertTrue(item.clickViews.contains(holder.titleView));
            // A reported progress of 49 must show on the button as 50.
            item.callback.onAdStatusChanged("downloading", 49);
            assertEquals(50, holder.downloadButton.progress);
        }
        MultiImageHolder multi = (MultiImageHolder) h.get(0);
        assertLoaded(multi.image1, "small0");
        assertLoaded(multi.image3, "small2");
        // A non-ad item loads its first large image in the one-image row, and in the video row
        // too.
        assertLoaded(((ImageItemHolder) h.get(1)).thumbnail, "big0");
        assertLoaded(((VideoItemHolder) h.get(2)).thumbnail, "big0");
    }

    @Test
    public void adItemShowsLogoDislikeLinksAndHandsTheDownloadButtonTapToTheItem() {
        ImageItemHolder holder = (ImageItemHolder) holders().get(1);
        Item item = new Item("ad");
        item.label = "";
        // Position 3 is passed on so the dislike callback can report it.
        holder.bind(item, 3);
        assertEquals(View.VISIBLE, holder.logoView.getVisibility());
        assertEquals(View.VISIBLE, holder.dislikeView.getVisibility());
        assertEquals(View.VISIBLE, holder.authorTimeLayout.getVisibility());
        assertEquals(View.GONE, holder.adContainer.getVisibility());
        assertEquals(View.GONE, holder.labelView.getVisibility());
        // For an ad, the same one-image row loads the first small image instead of big0.
        assertLoaded(holder.thumbnail, "small0");
        item.label = "hot"; // the row bound again to an item with a label shows it
        holder.bind(item, 3);
        assertEquals(View.VISIBLE, holder.labelView.getVisibility());

        holder.dislikeView.performClick();
        // A dislike tap forwards the view together with the bound position.
        assertEquals(Arrays.asList(holder.dislikeView, 3), item.dislikes);
        holder.logoView.performClick();
        // `shadowOf` records each intent the activity starts, so a non-null next intent shows that
        // the logo opened a link.
        assertNotNull("the logo link opens by intent", shadowOf(activity).getNextStartedActivity());

        item.needDownload = true;
        try {
            holder.bind(item, 3);
        } catch (RuntimeException hiddenColour) {
            // the button's colour texts are hidden (""): bind stops after handing the item to the button
        }
        // The download button's tap reaches `handleClick` with the button itself as the view.
        holder.downloadButton.performClick();
        assertEquals(Arrays.asList(holder.downloadButton), item.clicks);
    }

    @Test
    public void adapterPicksTheHolderTypeFromItemTypeAndImages() {
        CpuFeedAdapter adapter = new CpuFeedAdapter(activity);
        Item three = new Item("ad");
        Item one = new Item("ad");
        one.smallImages = Collections.singletonList("s");
        one.images = null;
        Item two = new Item("ad");
        two.smallImages = Arrays.asList("s0", "s1");
        two.images = null;
        Item none = new Item("ad");
        none.smallImages = Collections.emptyList();
        none.images = Collections.emptyList();
        // The items are set straight on the adapter's field, and `getCount` follows that list's
        // size.
        adapter.items = Arrays.asList(new Item(""), three, one, two, none);
        assertEquals(5, adapter.getCount());
        assertEquals(1, adapter.getItemViewType(0)); // type "" equals the hidden video type
        // An ad item keeps the default three small images, and that gives row type 0, the
        // multi-image row.
        assertEquals(0, adapter.getItemViewType(1));
        // Exactly one small image gives type 2.
        assertEquals(2, adapter.getItemViewType(2));
        assertEquals(2, adapter.getItemViewType(3)); // two images or none: the one-image row
        assertEquals(2, adapter.getItemViewType(4));
        ImageItemHolder row = (ImageItemHolder) holders().get(1);
        row.bind(none, 4); // no image to show: the row binds with no thumbnail
        assertEquals("title", row.titleView.getText().toString());
    }

    /**
     * A fresh set of holders on each call keeps tests from sharing bound state. The views are
     * inflated with no parent and are never attached.
     */
    private List<FeedItemViewHolder> holders() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        return Arrays.asList(
                new MultiImageHolder(inflater.inflate(R.layout.item_image_multi_fill_top, null)),
                new ImageItemHolder(inflater.inflate(R.layout.item_image_fill_right, null)),
                new VideoItemHolder(inflater.inflate(R.layout.item_video_fill_top, null)));
    }

    private static void assertLoaded(ImageView view, String name) {
        // If nothing was loaded the tag is null, and `String.valueOf` turns it into "null", which
        // fails the check. The failure message shows the whole tag.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request), String.valueOf(request).contains("[model=https://img.invalid/" + name));
    }

    /** The few values a feed item gives; records what the holder hands back. */
    static final class Item implements IBasicCPUData {
        /**
         * Every image URL starts with this base, which `assertLoaded` matches on.
         */
        static final String IMG = "https://img.invalid/";
        final String type;
        String label = "hot";
        /**
         * Three URLs each: big0 to big2 here, and small0 to small2 below.
         */
        List<String> images = urls("big");
        List<String> smallImages = urls("small");
        /**
         * Off by default. Setting it sends `bind` down the download-button path.
         */
        boolean needDownload;
        int downloadStatus;
        View container;
        List<View> clickViews;
        /**
         * Saved from `registerViewForInteraction`, so the test can drive status changes.
         */
        CpuNativeStatusCB callback;
        final List<Object> dislikes = new ArrayList<>();
        final List<View> clicks = new ArrayList<>();

        /**
         * An "ad" type takes the ad path in `bind`. Any other type takes the news or video path.
         */
        Item(String type) { this.type = type; }

        static List<String> urls(String name) {
            return Arrays.asList(IMG + name + 0, IMG + name + 1, IMG + name + 2);
        }

        public String getType() { return type; }
        public String getTitle() { return "title"; }
        public String getAuthor() { return "author"; }
        /**
         * The feed rows show this fixed time as "05-06 07:08".
         */
        public String getUpdateTime() { return "2024-05-06 07:08:09"; }
        public String getLabel() { return label; }
        public String getVUrl() { return "https://v.invalid/1.mp4"; }
        public List<String> getImageUrls() { return images; }
        public List<String> getSmallImageUrls() { return smallImages; }
        public int getPlayCounts() { return 12345; }
        public int getReadCounts() { return 0; }
        public List<Integer> getContentAttributesList() { return null; }
        public boolean isNeedDownloadApp() { return needDownload; }
        public int getDownloadStatus() { return downloadStatus; }
        public String getBrandName() { return "brand"; }
        public String getAppVersion() { return "1.0"; }
        public String getAppPublisher() { return "publisher"; }
        public String getAppPermissionUrl() { return "https://perm.invalid"; }
        public String getAppPrivacyUrl() { return "https://privacy.invalid"; }
        public void handleClick(View view) { clicks.add(view); }
        /**
         * Stored flat as view then position, to compare with `Arrays.asList(view, position)`.
         */
        public void handleDislikeClick(View view, int position) { dislikes.addAll(Arrays.asList(view, position)); }
        public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                               CpuNativeStatusCB callback) {
            // Only these three are kept. The creative views are not recorded.
            this.container = container;
            this.clickViews = clickViews;
            this.callback = callback;
        }
    }
}
