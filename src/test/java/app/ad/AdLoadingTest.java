package app.ad;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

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
import app.adconfig.dao.FakeAdConfigDao;
import app.adconfig.dao.PackageVariant;
import app.ads.api.AdLoadListener;
import app.ads.api.AdLoader;
import app.ads.callback.AdPool;
import app.ads.callback.AdValidator;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

/**
 * Ad loading and pools, each job started where the app starts it, over a fake repository and package variant 3
 * (handed in: the package names are hidden). The tasks look an entry up by type, preload flag (isOutside)
 * and cursor (index); a loaded entry sets the cursor, a failed one asks for the next. A loader's load time is
 * stored under a hidden prefix (empty here) plus the source.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest {

    /**
     * Feed entry order number to the loader class it must produce.
     */
    private static final Object[][] FEED = {{1, BaiduFeedLoader.class}, {23, BaiduFeedLoader.class},
            {2, NativeLoader.class}, {3, ExpressAdLoader.class}, {13, BannerAdLoader.class},
            {15, NativeExpressLoader.class}, {16, NativeAdLoader.class}};

    /**
     * Video entry order number to the loader class it must produce.
     */
    private static final Object[][] VIDEO = {{7, ads.InterstitialLoader.class},
            {8, ad.video.FullScreenVideoLoader.class}, {14, ad.video.RewardVideoLoader.class},
            {17, ads2.FullScreenVideoLoader.class}, {25, ads2.RewardVideoLoader.class},
            {27, ads.RewardVideoLoader.class}};

    private FakeAdConfigDao dao;
    private Activity activity; // GDT loaders need a top activity
    private final List<DownloadRecord> loaded = new ArrayList<>();
    private final List<DownloadRecord> errors = new ArrayList<>();
    private final AdLoadListener cb = new AdLoadListener() {
        public void onLoadFailed(DownloadRecord adInfo, int count) { // "loaded count ads"
            loaded.add(adInfo);
        }

        public void onLoadSuccess(DownloadRecord adInfo) { }

        public void onLoadError(DownloadRecord adInfo, String message) {
            errors.add(adInfo);
        }
    };

    @Before
    public void setUp() throws Exception {
        dao = FakeAdConfigDao.install(3); // waits for the start's seed tasks, which write under the hidden key ""
        PrefStore.instance = null;
        // Clears load times the seed tasks stored, so each time read below comes from this test.
        PrefStore.getInstance().editor.clear().commit();
        AdLoadManager.instance = null;
        AdRegisterManager.instance = null;
        AdPoolManager.instance = null;
        // Static cursors and counters persist across tests; zeroed so each test starts from the
        // first entry.
        AdRequestScheduler.lastIndex = AdRequestScheduler.failCount = 0;
        RequestDispatcher.lastIndex = RequestDispatcher.retryCount = 0;
        RequestCounter.lastIndex = RequestCounter.failCount = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        TTAdSdk.failLoads = GDTAdSdk.failLoads = BDAdConfig.failLoads = KsAdSDK.failLoads = false;
        // Restores the KS SDK's initialised state, which one test clears.
        KsAdSDK.sHasInit.set(true);
        AdEntryRepository.instance = null;
        PackageVariant.instance = null;
        AdLoadManager.instance = null;
        AdRegisterManager.instance = null;
        AdPoolManager.instance = null;
        PrefStore.instance = null;
    }

    @Test
    public void feedPreloadLoadsByOrderIntoTheLoadManagerAndAFailureMovesToTheNextEntry() throws Exception {
        AdLoadManager m = AdLoadManager.getInstance();
        for (int i = 0; i < FEED.length; i++) { // indexed 2, 4 .. 14 (the next index comes from the loaded entry), preload and not in turn
            // Source "10" plus order, so order 1 gives "101"; index 2, 4 .. 14 puts each entry
            // after the last loaded one, preload alternating.
            DownloadRecord rec = row("10" + FEED[i][0], 2 * i + 2, (Integer) FEED[i][0], 1, i % 2 == 0);
            // Cleared every round so the skip on every fifth call never lands inside this
            // seven-round loop.
            AdRequestScheduler.failCount = 0;
            AdRequestScheduler.request(i % 2 == 0, cb);
            waitFor(() -> loaded.contains(rec));
            AdLoader loader = m.registry.loaders.get(rec.source);
            assertSame(FEED[i][1], loader.getClass());
            assertNull(loader.listener); // the listener lets go once it has reported
            DownloadTask ad = only(m.pool, rec);
            assertNotNull(ad.payload);
            // The time stored for the source matches the pooled ad's load time.
            assertEquals(ad.loadTime, PrefStore.getInstance().prefs.getLong(rec.source, 0));
        }
        // TT fails, then the KS SDK is not initialised: each reports and the next entry loads; nothing else pooled
        TTAdSdk.failLoads = true;
        KsAdSDK.sHasInit.set(false);
        // Indexes 15, 16 and 17 follow 14: TT (order 3) fails, KS (order 16) fails uninitialised,
        // Baidu (order 1) loads.
        DownloadRecord tt = row("2003", 15, 3, 1, true), ks = row("2016", 16, 16, 1, true), bd = row("2001", 17, 1, 1, true);
        AdRequestScheduler.failCount = 0;
        AdRequestScheduler.request(true, cb);
        waitFor(() -> loaded.contains(bd));
        // Each failed entry is reported once, in the order tried.
        assertEquals(asList(tt, ks), errors);
        assertTrue(m.pool.adLists.get("2003").ads.isEmpty() && m.pool.adLists.get("2016").ads.isEmpty());
        // Four calls counted, so the next is the fifth.
        AdRequestScheduler.failCount = 4;
        AdRequestScheduler.request(true, cb); // every fifth call is skipped and the count starts again
        assertEquals(0, AdRequestScheduler.failCount);
    }

    @Test
    public void videoPreloadLoadsByOrderIntoTheRegisterManagerAFailureMovesOnAndTheFifthTryGivesUp() throws Exception {
        AdRegisterManager m = AdRegisterManager.getInstance();
        for (int i = 0; i < VIDEO.length; i++) { // indexed 2, 4 .. 12, cache flag set and not in turn
            // Video entries are type 3; source "20" plus order, index 2, 4 .. 12.
            DownloadRecord rec = row("20" + VIDEO[i][0], 2 * i + 2, (Integer) VIDEO[i][0], 3, i % 2 == 0);
            // Cleared every round so the give-up on the fifth try never lands inside this
            // six-round loop.
            RequestDispatcher.retryCount = 0;
            RequestDispatcher.startRequest(i % 2 == 0, cb);
            waitFor(() -> loaded.contains(rec));
            assertSame(VIDEO[i][1], m.registry.loaders.get(rec.source).getClass());
            assertEquals(only(m.pool, rec).loadTime, PrefStore.getInstance().prefs.getLong(rec.source, 0));
        }
        TTAdSdk.failLoads = true;
        // Index 13, TT full-screen (order 8), fails; index 14 (order 27) loads.
        DownloadRecord tt = row("3008", 13, 8, 3, true), gdt = row("3027", 14, 27, 3, true);
        RequestDispatcher.retryCount = 0;
        RequestDispatcher.startRequest(true, cb);
        waitFor(() -> loaded.contains(gdt));
        assertEquals(asList(tt), errors);
        assertTrue(m.pool.adLists.get("3008").ads.isEmpty());
        RequestDispatcher.retryCount = 4; // four tries since the count was cleared
        RequestDispatcher.startRequest(true, cb); // the fifth gives up and reports
        assertEquals(0, RequestDispatcher.retryCount);
        // The give-up reports an error with a null entry.
        assertEquals(asList(tt, null), errors);
    }

    @Test
    public void anUnknownPackageVariantLoadsNothingAndDoesNotCrash() throws Throwable {
        FakeAdConfigDao.install(0);
        // Both steps run on this thread, so the result is final before the assert with nothing to
        // wait for.
        AdLoadTask feed = new AdLoadTask(0, cb, true);
        feed.onSuccess(feed.doInBackground());
        RequestTask video = new RequestTask(true, 0, cb);
        video.onSuccess(video.doInBackground());
        assertTrue(loaded.isEmpty() && errors.isEmpty());
    }

    @Test
    public void failedConfigLoadsRetryWithTheNextEntryThenGiveUpAtFive() throws Exception {
        TTAdSdk.failLoads = true;
        for (int i = 1; i <= 6; i++) { // entries indexed 1..6; each retry asks for the index after the last
            row("900" + i, i, 19, 6, true);
        }
        // No listener: retries report to no one, so the pool's loaders show which entries were
        // tried.
        ThreadUtils.execute(new ConfigLoadTask(true, 0, null));
        AdPoolManager pm = AdPoolManager.getInstance();
        // Five entries are tried, 9001 to 9005, then the give-up resets failCount; 9006 is never
        // reached.
        waitFor(() -> pm.registry.loaders.size() == 5 && RequestCounter.failCount == 0);
        assertEquals(new HashSet<>(asList("9001", "9002", "9003", "9004", "9005")), pm.registry.loaders.keySet());
    }

    @Test
    public void aShownAdIsCountedThenRetiredOrUpdated() throws Exception {
        DownloadRecord rec = row("5003", 1, 3, 1, true); // show limit 1: one show retires it
        AdRequestScheduler.request(true, cb);
        waitFor(() -> loaded.contains(rec));
        AdLoadManager m = AdLoadManager.getInstance();
        DownloadTask ad = only(m.pool, rec);
        // TT reports the show when the ad's view goes on screen
        activity.addContentView(((TTNativeExpressAd) ad.payload).getExpressAdView(), new ViewGroup.LayoutParams(10, 10));
        // Runs the show callback posted when the view went on screen.
        idle();
        assertTrue(ad.shown);
        assertEquals(1, rec.showCount);
        // Show limit 1 reached: the loader is dropped and the entry deleted from the DAO.
        waitFor(() -> !m.registry.loaders.containsKey("5003"));
        assertEquals(asList(rec), dao.deleted);
        // Removing an ad already shown does not count it again.
        m.removeAd(ad); // counted once only
        assertEquals(1, rec.showCount);

        // Source, index 1, order 5, type 4, limit 2, not preload: the first show saves it with
        // count 1, the second reaches the limit and deletes it.
        DownloadRecord twice = new DownloadRecord("5004", 1, 5, 4, 2, 0); // show limit 2: saved, then retired
        AdTaskDispatcher.getInstance().dispatch(twice);
        waitFor(() -> dao.inserted.contains(twice));
        assertFalse(dao.deleted.contains(twice));
        AdTaskDispatcher.getInstance().dispatch(twice);
        waitFor(() -> dao.deleted.contains(twice));
        assertEquals(2, twice.showCount);
    }

    @Test
    public void validityRuleRewardAdsByTheirStateOthersByAge() throws Exception {
        assertFalse(AdValidator.isValid(null));
        DownloadTask plain = new DownloadTask(new DownloadRecord(3, 1, "x"));
        // 39 minutes old is valid and 41 is not, so the age limit lies between them.
        plain.loadTime = System.currentTimeMillis() - 39 * 60_000L;
        assertTrue(AdValidator.isValid(plain));
        plain.loadTime = System.currentTimeMillis() - 41 * 60_000L;
        assertFalse(AdValidator.isValid(plain));

        DownloadRecord rec = row("4027", 1, 27, 3, true);
        RequestDispatcher.startRequest(true, cb);
        waitFor(() -> loaded.contains(rec));
        DownloadTask reward = only(AdRegisterManager.getInstance().pool, rec);
        reward.loadTime = 0; // age does not matter for a reward ad
        assertTrue(AdValidator.isValid(reward));
        ((RewardVideoAD) reward.payload).showAD(activity);
        assertFalse(AdValidator.isValid(reward));
    }

    /** A repository entry: source, index, order, type, preload flag (show limit 1). */
    private DownloadRecord row(String source, int index, int order, int type, boolean preload) {
        // Show limit 1; isOutside 1 marks a preload entry, 0 otherwise.
        DownloadRecord rec = new DownloadRecord(source, index, order, type, 1, preload ? 1 : 0);
        dao.rows.add(rec);
        return rec;
    }

    /** The one ad pooled for the entry. */
    private static DownloadTask only(AdPool pool, DownloadRecord rec) {
        List<DownloadTask> ads = pool.adLists.get(rec.source).ads;
        // The source as the message names the entry when the count is wrong.
        assertEquals(rec.source, 1, ads.size());
        assertSame(rec, ads.get(0).record);
        return ads.get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue(FakeAdConfigDao.idleUntil(done));
    }
}
