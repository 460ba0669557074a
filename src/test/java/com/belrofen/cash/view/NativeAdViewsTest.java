/*
 * Checks FuncAdView and BaseTtExpressAdView against ads of several networks. For each test, setUp
 * installs the fake dao and shows an empty FrameLayout in a live activity. pooled adds a loader
 * through AdLoadManager and takes the first task it produced. show binds the task to a new
 * FuncAdView whose callback writes each event name into events. The shared asserts then read
 * events, the task and the record, and the fake's delete log. Two tests also destroy the activity
 * and check that the freed ads report nothing more.
 */
package com.belrofen.cash.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.zalrador.adlib.view.BaseNativeAdView;
import com.zalrador.adlib.view.BaseTtExpressAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ad.video.ExpressAdLoader;
import ads.NativeExpressLoader;
import ads.NativeLoader;
import ads.feed.PrefStore;
import ads.splash.BaiduFeedLoader;
import ads2.NativeAdLoader;
import app.ad.manager.AdLoadManager;
import app.adconfig.dao.AdEntryRepository;
import app.adconfig.dao.FakeAdConfigDao;
import app.adconfig.dao.PackageVariant;
import app.ads.api.AdLoader;
import app.ads.callback.AdInteractionListener;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

/** FuncAdView binds a pooled ad of each network; BaseTtExpressAdView frees its express ads with the activity. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdViewsTest {

    /**
     * Callback names in the order they fire. The expected-order asserts compare its toString, such
     * as "[clicked, close]".
     */
    private final List<String> events = new ArrayList<>();
    private FakeAdConfigDao dao;
    private ActivityController<AppCompatActivity> controller;
    private FrameLayout parent;

    @Before
    public void setUp() throws Exception {
        // Reset before install, so a loader pool or stored preferences from an earlier test are
        // not reused.
        AdLoadManager.instance = null;
        PrefStore.instance = null;
        dao = FakeAdConfigDao.install(0); // the views need no variant; this waits for the start's seed tasks
        // setup() takes the activity through create, start and resume, so the views below are
        // bound to a resumed activity, as on screen.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        parent = new FrameLayout(controller.get());
        controller.get().setContentView(parent);
    }

    @After
    public void tearDown() {
        AdEntryRepository.instance = null;
        PackageVariant.instance = null;
        AdLoadManager.instance = null;
    }

    @Test
    public void baiduAdShowIsCountedAndClickAndCloseReachTheCallback() throws Exception {
        // The task is kept in a variable because the title and description checks read it before
        // the shared asserts.
        DownloadTask task = pooled(new BaiduFeedLoader(new DownloadRecord(1, 1, "bd-feed")));
        FuncAdView view = show(task);
        assertEquals(task.title, view.titleView.getText().toString());
        assertEquals(task.description, view.descView.getText().toString());
        assertImagesLoaded(view);
        assertShownClickedClosed(view);
    }

    @Test
    public void ksAdShowIsCountedAndClickAndCloseReachTheCallback() throws Exception {
        FuncAdView view = show(pooled(new NativeAdLoader(new DownloadRecord(1, 1, "1001"))));
        assertImagesLoaded(view);
        assertShownClickedClosed(view);
    }

    @Test
    public void gdtAdShowIsCountedAndTheAdIsFreedWithTheActivity() throws Exception {
        FuncAdView view = show(pooled(new NativeLoader(new DownloadRecord(1, 1, "gdt-native"))));
        assertImagesLoaded(view);
        assertShownClickedClosed(view);
        View title = view.titleView;
        // Destroying the activity should remove the ad views from parent and free the ad. The
        // title view is held on to so it can still be clicked afterwards.
        controller.pause().stop().destroy();
        assertEquals(0, parent.getChildCount());
        // Cleared so that only what happens after the destroy is counted.
        events.clear();
        title.performClick();
        assertTrue("a destroyed ad reports no click", events.isEmpty());
    }

    @Test
    public void ttFeedAdShowClicksAndVideoSwitch() throws Exception {
        List<TTFeedAd.VideoAdListener> videoListeners = new ArrayList<>();
        View video = new View(controller.get());
        // A subclass of the SDK class stands in for the network's ad. It returns image mode 5,
        // hands out a plain View as the ad view, and captures the video listener that FuncAdView
        // registers, so the test can fire video events itself.
        TTFeedAd ad = new TTFeedAd(new AdSlot.Builder().setCodeId("tt-feed").build(), 0) {
            @Override public int getImageMode() { return 5; }
            @Override public View getAdView() { return video; }
            @Override public void setVideoAdListener(VideoAdListener l) { videoListeners.add(l); }
        };
        // This task is built by hand instead of being pooled through a loader, so the title,
        // description and payload are set directly.
        DownloadTask task = new DownloadTask(new DownloadRecord(1, 1, "tt-feed"));
        task.title = ad.getTitle();
        task.description = "desc";
        task.payload = ad;
        FuncAdView view = show(task);
        // Binding the ad placed its view inside adFrame.
        assertSame(view.adFrame, video.getParent());
        view.actionText.performClick();
        assertEquals("creative click", "clicked", events.get(events.size() - 1));
        assertShownClickedClosed(view);

        // A video load shows the frame and hides the still image. A video error then reverses
        // both.
        videoListeners.get(0).onVideoLoad(ad);
        assertEquals(View.VISIBLE, view.adFrame.getVisibility());
        assertEquals(View.GONE, view.imageView.getVisibility());
        videoListeners.get(0).onVideoError(1, 0);
        assertEquals(View.VISIBLE, view.imageView.getVisibility());
        assertEquals(View.GONE, view.adFrame.getVisibility());
    }

    @Test
    public void expressViewFreesItsTtAndGdtAdsWhenTheActivityIsDestroyed() {
        // The loader is kept because the last check reads its adList after the TT ad is freed.
        ExpressAdLoader ttLoader = new ExpressAdLoader(new DownloadRecord(1, 2, "tt-express"));
        DownloadTask ttTask = pooled(ttLoader);
        DownloadTask gdtTask = pooled(new NativeExpressLoader(new DownloadRecord(1, 2, "gdt-express")));
        // The empty braces make an anonymous subclass, bound to the live activity and parent like
        // FuncAdView.
        BaseTtExpressAdView view = new BaseTtExpressAdView(controller.get(), parent) { };
        view.ttExpressAd = (TTNativeExpressAd) ttTask.payload;
        view.qqExpressAdView = (NativeExpressADView) gdtTask.payload;
        view.container.addView(view.qqExpressAdView);
        // The click below should reach the listener set on the task, which records it in events.
        gdtTask.interactionListener = new AdInteractionListener() {
            public void onAdClick() { events.add("clicked"); }
            public void onAdShow() { events.add("shown"); }
        };
        view.qqExpressAdView.performClick();
        assertEquals("[clicked]", events.toString());

        // Destroying the activity should clear the view's container, detach the GDT view and free
        // both ads. The click and render after it must change nothing.
        controller.pause().stop().destroy();
        assertNull(view.container);
        assertNull(view.qqExpressAdView.getParent());
        view.qqExpressAdView.performClick();
        view.ttExpressAd.render();
        assertEquals("a freed GDT ad reports no click", "[clicked]", events.toString());
        // pooled read the task without taking it out, so the list still holds that one task.
        // Rendering the freed ad added nothing.
        assertEquals("a freed TT ad renders nothing", 1, ttLoader.adList.ads.size());
    }

    /**
     * The main looper must idle before reading the list, because the loader's results arrive on
     * it. A loader that produced no ad makes get(0) throw.
     */
    private DownloadTask pooled(AdLoader loader) {
        AdLoadManager.getInstance().addAd(loader);
        shadowOf(Looper.getMainLooper()).idle();
        return loader.adList.ads.get(0);
    }

    /**
     * The callback is set before bind so that the show during binding, and the idle after it,
     * reach events.
     */
    private FuncAdView show(DownloadTask task) {
        FuncAdView view = new FuncAdView(controller.get(), parent);
        view.adCallback = new BaseNativeAdView.AdCallback() {
            public void onAdClicked() { events.add("clicked"); }
            public void onAdClose() { events.add("close"); }
            public void onAdShown() { events.add("shown"); }
            public void onAdDownloadStarted() { events.add("download"); }
            public void onAdInstallStarted() { events.add("install"); }
        };
        view.bind(task);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** The ad's image and icon are loaded into their views through Glide. */
    private static void assertImagesLoaded(FuncAdView view) {
        // Glide keeps its current request in a view tag. The toString of that request includes
        // "[model=<url>,", which is how the test matches it to the task's image and icon URLs.
        Object image = view.imageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Object icon = view.iconView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(image), String.valueOf(image).contains("[model=" + view.task.imageUrl + ","));
        assertTrue(String.valueOf(icon), String.valueOf(icon).contains("[model=" + view.task.iconUrl + ","));
    }

    /** The show went through AdLoadManager.removeAd (task marked shown, record counted and written) and the callback. */
    private void assertShownClickedClosed(FuncAdView view) throws Exception {
        DownloadTask task = view.task;
        assertTrue(events.contains("shown"));
        assertTrue("removeAd marks the task", task.shown);
        assertEquals(1, task.record.showCount);
        assertTrue("a record at its limit leaves the repository",
                FakeAdConfigDao.idleUntil(() -> dao.deleted.contains(task.record)));
        events.clear();
        view.titleView.performClick();
        view.closeView.performClick();
        assertEquals("[clicked, close]", events.toString());
    }
}
