package app.ad;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.zalrador.commontutil.util.ThreadUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import ad.fragment.AdFragment;
import ad.fragment.AdShowHandler;
import ad.video.BannerAdLoader;
import ad.video.ExpressAdLoader;
import ads.NativeExpressLoader;
import ads.NativeLoader;
import ads.feed.PrefStore;
import ads.splash.BaiduFeedLoader;
import ads2.NativeAdLoader;
import app.ad.manager.AdLoadManager;
import app.ad.manager.AdPoolManager;
import app.ad.manager.AdRegisterManager;
import app.ad.manager.AdTaskDispatcher;
import app.adconfig.dao.AdEntryRepository;
import app.adconfig.dao.AdSeedTask;
import app.adconfig.dao.DefaultAdConfigTask;
import app.adconfig.dao.FakeAdConfigDao;
import app.adconfig.dao.GridInitTask;
import app.ads.api.AdLoadListener;
import app.ads.api.AdLoader;
import app.ads.callback.AdEventListener;
import app.ads.callback.AdList;
import app.ads.callback.AdValidator;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

/**
 * Ad loading and pools. AdLoadTask/RequestTask find no entry here (package variant 0), so their by-order
 * dispatch is driven by calling onSuccess(record) on the main thread, as ThreadUtils hands them a result.
 * A loader's load time is stored under a hidden prefix (empty here) plus the source.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest {

    private static final Object[][] FEED = {
            {1, BaiduFeedLoader.class, FeedAdListener.class},
            {23, BaiduFeedLoader.class, FeedAdListener.class},
            {2, NativeLoader.class, InterstitialAdListener.class},
            {3, ExpressAdLoader.class, FullScreenAdListener.class},
            {13, BannerAdLoader.class, RewardAdListener.class},
            {15, NativeExpressLoader.class, BannerAdListener.class},
            {16, NativeAdLoader.class, DrawAdListener.class}};

    private static final Object[][] VIDEO = {
            {7, ads.InterstitialLoader.class, ReloadCallbackThird.class},
            {8, ad.video.FullScreenVideoLoader.class, ReloadCallback.class},
            {14, ad.video.RewardVideoLoader.class, ReloadCallbackSecond.class},
            {17, ads2.FullScreenVideoLoader.class, TaskListenerB.class},
            {25, ads2.RewardVideoLoader.class, TaskListenerC.class},
            {27, ads.RewardVideoLoader.class, TaskListenerA.class}};

    private FakeAdConfigDao dao;
    private final Recorder cb = new Recorder();

    static final class Recorder implements AdLoadListener {
        final List<DownloadRecord> loaded = new ArrayList<>();
        final List<DownloadRecord> errors = new ArrayList<>();
        int started;

        @Override
        public void onLoadFailed(DownloadRecord adInfo, int count) {
            loaded.add(adInfo);
        }

        @Override
        public void onLoadSuccess(DownloadRecord adInfo) {
            started++;
        }

        @Override
        public void onLoadError(DownloadRecord adInfo, String message) {
            errors.add(adInfo);
        }
    }

    @Before
    public void setUp() throws InterruptedException {
        // CashApp's start runs its seed tasks in the background; with no repository yet they fail (onFail logs).
        // Wait for them: one that saw our repository would write its done flag under the hidden key "", which the
        // Baidu loader reads as a string. Then start from empty preferences.
        List<String> seeds = asList(AdSeedTask.class.getName(), DefaultAdConfigTask.class.getName(),
                GridInitTask.class.getName());
        for (int i = 0; i < 500 && ShadowLog.getLogs().stream()
                .filter(l -> seeds.contains(l.tag)).map(l -> l.tag).distinct().count() < 3; i++) {
            idle();
            Thread.sleep(10);
        }
        PrefStore.instance = null;
        PrefStore.getInstance().editor.clear().commit();
        dao = new FakeAdConfigDao();
        AdEntryRepository.instance = new AdEntryRepository(dao);
        AdLoadManager.instance = null;
        AdRegisterManager.instance = null;
        AdPoolManager.instance = null;
        AdRequestScheduler.requestCount = AdRequestScheduler.failCount = 0;
        RequestDispatcher.requestSeq = RequestDispatcher.retryCount = 0;
        RequestCounter.requestCount = RequestCounter.failCount = 0;
    }

    @After
    public void tearDown() {
        TTAdSdk.failLoads = GDTAdSdk.failLoads = BDAdConfig.failLoads = KsAdSDK.failLoads = false;
        AdEntryRepository.instance = null;
        AdLoadManager.instance = null;
        AdRegisterManager.instance = null;
        AdPoolManager.instance = null;
        PrefStore.instance = null;
    }

    @Test
    public void feedAdsLoadByOrderIntoTheLoadManagerPool() {
        Robolectric.buildActivity(Activity.class).setup(); // the GDT template loader needs a top activity
        for (Object[] c : FEED) {
            DownloadRecord rec = new DownloadRecord("100" + c[0], 1, (Integer) c[0], 1, 1, 0);
            new AdLoadTask(0, cb, true).onSuccess(rec);
            AdLoader loader = AdLoadManager.getInstance().memory.loaders.get(rec.source);
            assertSame(c[1], loader.getClass());
            assertSame(c[2], loader.listener.getClass());
            idle();
            AdList pooled = AdLoadManager.getInstance().queue.adLists.get(rec.source);
            assertEquals("order " + c[0], 1, pooled.ads.size());
            DownloadTask ad = pooled.ads.get(0);
            assertSame(rec, ad.record);
            assertNotNull(ad.payload);
            assertSame(rec, cb.loaded.get(cb.loaded.size() - 1));
            assertNull(loader.listener); // the listener lets go once it has reported
            assertEquals(ad.totalBytes, PrefStore.getInstance().prefs.getLong(rec.source, 0));
        }
        assertEquals(FEED.length, cb.loaded.size());
    }

    @Test
    public void videoAdsLoadByOrderIntoTheRegisterManagerPool() {
        Robolectric.buildActivity(Activity.class).setup(); // the GDT interstitial needs a top activity
        for (Object[] c : VIDEO) {
            DownloadRecord rec = new DownloadRecord((Integer) c[0], 3, "200" + c[0]);
            new RequestTask(true, 1, cb).onSuccess(rec);
            AdLoader loader = AdRegisterManager.getInstance().memory.loaders.get(rec.source);
            assertSame(c[1], loader.getClass());
            assertSame(c[2], loader.listener.getClass());
            idle();
            AdList pooled = AdRegisterManager.getInstance().queue.adLists.get(rec.source);
            assertEquals("order " + c[0], 1, pooled.ads.size());
            assertSame(rec, pooled.ads.get(0).record);
            assertSame(rec, cb.loaded.get(cb.loaded.size() - 1));
            assertEquals(pooled.ads.get(0).totalBytes, PrefStore.getInstance().prefs.getLong(rec.source, 0));
        }
        assertEquals(VIDEO.length, cb.loaded.size());
    }

    @Test
    public void fullScreenConfigFillsThePoolManagerAndPollEmptiesIt() throws Exception {
        DownloadRecord rec = new DownloadRecord("3019", 1, 19, 6, 1, 1); // type 6, outside 1 (preload)
        dao.rows.add(rec);
        ThreadUtils.execute(new ConfigLoadTask(true, 0, null));
        AdPoolManager pm = AdPoolManager.getInstance();
        waitFor(() -> pm.queue.adLists.containsKey("3019") && !pm.queue.adLists.get("3019").ads.isEmpty());
        assertTrue(pm.queue.type3Ids.contains("3019"));
        assertTrue(pm.memory.loaders.get("3019").listener instanceof ConfigCallbackProxy);
        DownloadTask ad = pm.pollAd();
        assertTrue(ad.payload instanceof TTFullScreenVideoAd);
        assertSame(rec, ad.record);
        assertTrue(pm.queue.adLists.get("3019").ads.isEmpty());
        assertNull(pm.pollAd());
    }

    @Test
    public void aShownAdIsCountedThenRetiredOrUpdated() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadRecord rec = new DownloadRecord("5003", 1, 3, 1, 1, 0); // priority 1: one show retires it
        new AdLoadTask(0, cb, true).onSuccess(rec);
        idle();
        AdLoadManager m = AdLoadManager.getInstance();
        DownloadTask ad = m.queue.adLists.get("5003").ads.get(0);
        m.queue.ads.add(ad); // out for show (no code in this tree fills queue.ads)
        // TT reports the show when the ad's view goes on screen
        activity.addContentView(((TTNativeExpressAd) ad.payload).getExpressAdView(), new ViewGroup.LayoutParams(10, 10));
        idle();
        assertTrue(ad.paused);
        assertFalse(m.queue.ads.contains(ad));
        assertEquals(1, rec.progress);
        waitFor(() -> !m.memory.loaders.containsKey("5003"));
        assertEquals(asList(rec), dao.deleted);
        m.removeAd(ad); // counted once only
        assertEquals(1, rec.progress);

        DownloadRecord twice = new DownloadRecord("5004", 1, 5, 4, 2, 0); // priority 2: updated, then retired
        AdTaskDispatcher.getInstance().dispatch(twice);
        waitFor(() -> dao.inserted.contains(twice));
        assertFalse(dao.deleted.contains(twice));
        AdTaskDispatcher.getInstance().dispatch(twice);
        waitFor(() -> dao.deleted.contains(twice));
        assertEquals(2, twice.progress);
    }

    @Test
    public void validityRuleRewardAdsByTheirStateOthersByAge() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(AdValidator.isValid(null));
        DownloadTask plain = new DownloadTask(new DownloadRecord(3, 1, "x"));
        plain.totalBytes = System.currentTimeMillis() - 39 * 60_000L;
        assertTrue(AdValidator.isValid(plain));
        plain.totalBytes = System.currentTimeMillis() - 41 * 60_000L;
        assertFalse(AdValidator.isValid(plain));

        new RequestTask(true, 1, cb).onSuccess(new DownloadRecord(27, 3, "4027"));
        idle();
        DownloadTask reward = AdRegisterManager.getInstance().queue.adLists.get("4027").ads.get(0);
        reward.totalBytes = 0; // age does not matter for a reward ad
        assertTrue(AdValidator.isValid(reward));
        ((RewardVideoAD) reward.payload).showAD(activity);
        assertFalse(AdValidator.isValid(reward));
    }

    @Test
    public void loadIsRefusedWhileLoadingWhenFullWithin40MinutesOrWhenThePoolHoldsTheSource() {
        DownloadRecord rec = new DownloadRecord("6001", 1, 1, 1, 1, 0);
        new AdLoadTask(0, cb, true).onSuccess(rec);
        AdLoader loader = AdLoadManager.getInstance().memory.loaders.get("6001");
        loader.load(); // still loading
        idle();
        AdList list = loader.adList;
        assertEquals(1, list.ads.size());
        assertEquals(1, cb.started);

        new AdLoadTask(0, cb, true).onSuccess(rec); // list full, loaded just now
        idle();
        assertEquals(1, cb.started);
        assertEquals(3, loader.state);

        DownloadTask out = list.ads.remove(0);
        AdLoadManager.getInstance().queue.ads.add(out); // room in the list, but the pool holds the source
        new AdLoadTask(0, cb, true).onSuccess(rec);
        idle();
        assertEquals(1, cb.started);
        assertTrue(list.ads.isEmpty());

        AdLoadManager.getInstance().queue.ads.clear();
        list.ads.add(out);
        PrefStore.getInstance().putLong(rec.source, System.currentTimeMillis() - 41 * 60_000L);
        new AdLoadTask(0, cb, true).onSuccess(rec); // older than 40 minutes: cleared and loaded afresh
        idle();
        assertEquals(2, cb.started);
        assertEquals(1, list.ads.size());
        assertNotSame(out, list.ads.get(0));

        DownloadRecord video = new DownloadRecord(8, 3, "6008"); // the throttled (video) loader: full and recent
        new RequestTask(true, 1, cb).onSuccess(video);
        idle();
        new RequestTask(true, 1, cb).onSuccess(video);
        idle();
        assertEquals(1, AdRegisterManager.getInstance().queue.adLists.get("6008").ads.size());
        assertEquals(1, cb.loaded.stream().filter(r -> r == video).count());
    }

    @Test
    public void failedFeedLoadsRetryThroughTheSchedulerWhichSkipsEveryFifthCall() {
        networkOff(); // a retry that ran would find no entry (variant 0): count the calls only
        Robolectric.buildActivity(Activity.class).setup();
        TTAdSdk.failLoads = GDTAdSdk.failLoads = BDAdConfig.failLoads = KsAdSDK.failLoads = true;
        for (Object[] c : FEED) {
            DownloadRecord rec = new DownloadRecord("700" + c[0], 3, (Integer) c[0], 1, 1, 0);
            new AdLoadTask(0, cb, true).onSuccess(rec); // sets requestCount to the record's state
            idle();
            assertEquals("order " + c[0], rec.state + 1, AdRequestScheduler.requestCount);
            assertSame(rec, cb.errors.get(cb.errors.size() - 1));
        }
        AdRequestScheduler.failCount = 3;
        AdRequestScheduler.request(true, cb);
        assertEquals(4, AdRequestScheduler.failCount);
        AdRequestScheduler.request(true, cb); // fifth: skipped, the count starts again
        assertEquals(0, AdRequestScheduler.failCount);
    }

    @Test
    public void failedVideoLoadsRetryThroughTheDispatcherWhichGivesUpAtFive() {
        networkOff();
        Robolectric.buildActivity(Activity.class).setup();
        TTAdSdk.failLoads = GDTAdSdk.failLoads = KsAdSDK.failLoads = true;
        for (Object[] c : VIDEO) {
            RequestDispatcher.retryCount = 0;
            DownloadRecord rec = new DownloadRecord((Integer) c[0], 3, "800" + c[0]);
            new RequestTask(true, 1, cb).onSuccess(rec);
            idle();
            assertEquals("order " + c[0], 1, RequestDispatcher.retryCount);
            assertEquals(asList(rec), cb.errors);
            cb.errors.clear();
        }
        RequestDispatcher.retryCount = 3;
        RequestDispatcher.startRequest(true, cb);
        assertTrue(cb.errors.isEmpty());
        RequestDispatcher.startRequest(true, cb); // fifth: gives up
        assertEquals(0, RequestDispatcher.retryCount);
        assertEquals(asList((DownloadRecord) null), cb.errors);
    }

    @Test
    public void failedConfigLoadsRetryWithTheNextEntryThenGiveUpAtFiveAndReport() throws Exception {
        TTAdSdk.failLoads = true;
        for (int i = 1; i <= 6; i++) { // entries indexed 1..6; each retry asks for the index after the last
            dao.rows.add(new DownloadRecord("900" + i, i, 19, 6, 1, 1));
        }
        ThreadUtils.execute(new ConfigLoadTask(true, 0, null));
        AdPoolManager pm = AdPoolManager.getInstance();
        waitFor(() -> pm.memory.loaders.size() == 5 && RequestCounter.failCount == 0);
        assertEquals(new HashSet<>(asList("9001", "9002", "9003", "9004", "9005")), pm.memory.loaders.keySet());

        AdFragment host = new AdFragment();
        int[] exposed = {0};
        host.listener = new AdEventListener() {
            public void onADLoaded() { }
            public void onADExposed() { exposed[0]++; } // "failed, try the next"
            public void onADDismissed() { }
            public void onADEvent(DownloadRecord adInfo) { }
            public void onADError(DownloadRecord adInfo) { }
        };
        RequestCounter.failCount = 4;
        ThreadUtils.execute(new ConfigLoadTask(true, 0, new AdShowHandler(host)));
        waitFor(() -> exposed[0] == 1); // the give-up's onLoadError(null, ..) reaches the show handler
        assertEquals(0, RequestCounter.failCount);
        assertEquals(5, pm.memory.loaders.size()); // and no retry followed
    }

    private static void networkOff() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
        assertTrue(done.getAsBoolean());
    }
}
