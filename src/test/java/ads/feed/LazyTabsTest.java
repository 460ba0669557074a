/*
 * Robolectric tests of lazy loading. `CountingFragment` counts its `lazyLoad` calls, the first
 * test adds fragments with `commitNow` under different user-visible hints, and the second drives
 * `FragmentTabAdapter` through a `ViewPager` by idling the main looper. The tests check which
 * fragment loads, how often, and that replacing a list entry and refreshing swaps the fragment in
 * the pager.
 */
package ads.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** BaseLazyFragment loads once, when both its view exists and it is visible; FragmentTabAdapter feeds a pager. */
@RunWith(RobolectricTestRunner.class)
public class LazyTabsTest {

    /**
     * Public and static, as the fragment manager needs in order to recreate a fragment class.
     */
    public static class CountingFragment extends BaseLazyFragment {
        int loads;

        @Override
        public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
            // An empty frame is enough, because only creating the view matters here.
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void lazyLoad() {
            loads++;
        }
    }

    @Test
    public void lazyLoadHappensOnceWhenViewAndVisibilityMeet() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        CountingFragment hidden = new CountingFragment();
        // The hint is cleared before the add, so the view gets created while the fragment is
        // hidden.
        hidden.setUserVisibleHint(false);
        // `commitNow` runs the transaction at once, so `viewCreated` can be checked on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hidden).commitNow();
        assertTrue(hidden.viewCreated);
        assertEquals("view alone does not load", 0, hidden.loads);
        hidden.setUserVisibleHint(true);
        hidden.setUserVisibleHint(false);
        // The second true hint finds the load already done, so the count stays at 1.
        hidden.setUserVisibleHint(true);
        assertEquals(1, hidden.loads);

        CountingFragment visible = new CountingFragment();
        visible.setUserVisibleHint(true);
        assertEquals("visibility alone does not load", 0, visible.loads);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, visible).commitNow();
        // Adding the fragment creates its view, and with the hint already set it loads once.
        assertEquals(1, visible.loads);
    }

    @Test
    public void tabAdapterRefreshesEveryPosition() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountingFragment first = new CountingFragment();
        CountingFragment second = new CountingFragment();
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(first, second));
        FragmentTabAdapter adapter = new FragmentTabAdapter(activity.getSupportFragmentManager(), fragments,
                new ArrayList<>(Arrays.asList("news", "video")));
        ViewPager pager = new ViewPager(activity);
        // The pager gets an id because fragments are added into their container by id.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(adapter);
        // Running the main looper lets the pager's pending fragment transactions and layout
        // finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isAdded());
        // The second fragment sits beside the current tab and is not visible, so it has not
        // loaded.
        assertEquals("the pager's current tab is the visible one", 1, first.loads);
        assertEquals(0, second.loads);

        CountingFragment replacement = new CountingFragment();
        // The adapter was given this same list, so changing it here changes what the adapter
        // returns.
        fragments.set(0, replacement);
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a refresh puts the new fragment in the pager", replacement.isAdded());
        assertTrue("the old one leaves it", first.isDetached());
    }
}
