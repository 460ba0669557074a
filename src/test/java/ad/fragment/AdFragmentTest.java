package ad.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ads.feed.PrefStore;
import app.ad.RequestCounter;
import app.ad.manager.AdPoolManager;
import app.ad.manager.AdRegisterManager;
import app.adconfig.dao.AdEntryRepository;
import app.adconfig.dao.FakeAdConfigDao;
import app.adconfig.dao.PackageVariant;
import app.ads.callback.AdEventListener;
import app.ads.model.DownloadRecord;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * AdFragment hosted in an activity, over the fake repository, package variant 1 handed in. The host's names are
 * inverted in this code: onADError(record) = shown, onADExposed() = failed / gave up.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFragmentTest {

    /**
     * Stands in for the computation scheduler, so countdown timers advance only when tick() moves
     * this clock.
     */
    private final TestScheduler clock = new TestScheduler();
    private final List<String> events = new ArrayList<>();
    private final AdEventListener host = new AdEventListener() {
        @Override public void onADLoaded() { events.add("loaded"); }
        @Override public void onADExposed() { events.add("failed"); }
        @Override public void onADDismissed() { events.add("closed"); }
        @Override public void onADEvent(DownloadRecord r) { events.add("click"); }
        @Override public void onADError(DownloadRecord r) { events.add("shown " + r.order); }
    };
    private FakeAdConfigDao dao;
    private ActivityController<FragmentActivity> controller;
    private ConnectivityManager cm;
    private final AdFragment fragment = new AdFragment();

    @Before
    public void setUp() throws Exception {
        // Installed before the fragment is added, so every timer it schedules on computation runs
        // on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        dao = FakeAdConfigDao.install(1);
        PrefStore.instance = null; // statics outlive a test: no load times of an earlier test's sources
        // Static counters carry over between tests; zeroed so the give-up count starts fresh here.
        RequestCounter.lastIndex = 0;
        RequestCounter.failCount = 0;
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        cm = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        fragment.listener = host;
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void tearDown() {
        // Restores the real schedulers; a later test would otherwise keep this test's clock.
        RxJavaPlugins.reset();
        // The failure switches and singletons are static: left set, they would fail or reuse state
        // in the next test.
        TTAdSdk.failLoads = false;
        GDTAdSdk.failLoads = false;
        BDAdConfig.failLoads = false;
        KsAdSDK.failLoads = false;
        PackageVariant.instance = null;
        AdEntryRepository.instance = null;
        AdPoolManager.instance = null;
        AdRegisterManager.instance = null;
    }

    /**
     * Fails the test when idleUntil reports false for the condition.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        assertTrue(FakeAdConfigDao.idleUntil(done));
    }

    /**
     * Advances the fake clock, then drains the main looper so callbacks posted by the timers run
     * before any assertion.
     */
    private void tick(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void splashEntriesShowThroughTheirLoadersAFailureMovesOnAndTheFifthGivesUpOnce() {
        // splash entries (type 2, isOutside 1 as the splash argument asks) at index 1..5; the order picks the
        // network: GDT 5, Baidu 4, TT 28, KS 6
        int[] orders = {5, 4, 28, 6, 4};
        // Sources "1000".."1004" at index 1..5, show limit 9.
        for (int i = 0; i < 5; i++) {
            dao.rows.add(new DownloadRecord("100" + i, i + 1, orders[i], 2, 9, 1));
        }
        fragment.setArguments(splashArgument());
        Runnable[] failing = {() -> GDTAdSdk.failLoads = true, () -> BDAdConfig.failLoads = true,
                () -> TTAdSdk.failLoads = true, () -> KsAdSDK.failLoads = true};
        // Each round shows the entry at index i+1, then switches its network to fail, so the next
        // round falls past it to the following entry.
        for (int i = 0; i < 5; i++) {
            events.clear();
            fragment.showAd(false); // the splash argument: the countdown, then loadAd(0, ..)
            shadowOf(getMainLooper()).idle();
            tick(10); // a show or the give-up disposed the countdown: no "failed" from it
            if (i < 4) { // networks 0..i-1 failed, each moving the cursor on; network i shows
                assertEquals(i + 1, fragment.adPosition);
                assertTrue(events + "", events.contains("shown " + orders[i]));
                assertEquals("closed", events.get(events.size() - 1));
                failing[i].run();
            }
            if (i == 0) { // GDT's splash ticked to its end: coming back to the activity closes it
                events.clear();
                controller.pause().resume();
                assertEquals(Arrays.asList("closed"), events);
            }
        }
        // Round 4 also fails on index 5, as Baidu already fails, and the host hears "failed" once,
        // not once per failed entry.
        assertEquals(Arrays.asList("failed"), events);
    }

    @Test
    public void aSplashPreloadAskedBeforeTheViewExistsOnlyFetches() {
        dao.rows.add(new DownloadRecord("1000", 1, 5, 2, 9, 1)); // a GDT splash entry
        AdFragment early = new AdFragment();
        early.listener = host;
        early.setArguments(splashArgument());
        // Asked before the fragment is added: the loader only fetches, reporting loaded but never
        // shown.
        early.showAd(true);
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, early).commitNow();
        tick(1);
        assertTrue(early.gdtSplashLoader.fetchOnly);
        assertTrue(events + "", events.contains("loaded") && !events.contains("shown 5"));
    }

    @Test
    public void aSplashWithNoEntryForAnUnknownPackageVariantGivesUpOnce() throws Exception {
        // No entry exists for this variant, so nothing loads; ten seconds let the countdown run
        // out and report a single failure.
        FakeAdConfigDao.install(0);
        fragment.setArguments(splashArgument());
        fragment.showAd(false);
        tick(10);
        assertEquals(Arrays.asList("failed"), events);
    }

    private static Bundle splashArgument() {
        Bundle splash = new Bundle();
        splash.putBoolean("", true); // the splash argument, under its key as this build reads it (hidden: "")
        return splash;
    }

    @Test
    public void fullScreenAdIsLoadedAndShownAndTheFifthFailedLoadGivesUpOnce() throws Exception {
        // entry: source, index, order 19 (TT full-screen), type 6, show limit 3, isOutside 1 (the preload kind)
        dao.rows.add(new DownloadRecord("1001", 1, 19, 6, 3, 1));
        fragment.showAd(false); // no pooled ad: ConfigLoadTask loads one, AdShowHandler shows it
        // The load runs on real background threads, so this waits for the close, then ticks past
        // the countdown to show it no longer fires.
        await(() -> events.contains("closed"));
        tick(10);
        assertEquals(Arrays.asList("shown 19", "closed"), events);

        events.clear();
        TTAdSdk.failLoads = true;
        // Kept so the network can be restored after each drop.
        NetworkInfo net = cm.getActiveNetworkInfo();
        for (int i = 1; i < 5; i++) {
            fragment.showAd(false);
            shadowOf(cm).setActiveNetworkInfo(null); // the network drops: a failed load is not retried
            int failed = i;
            // failCount rises by one per failed load; waiting for i makes sure four have failed
            // before the fifth call.
            await(() -> RequestCounter.failCount == failed);
            shadowOf(cm).setActiveNetworkInfo(net);
        }
        // With four failures counted, this call gives up and reports "failed" once.
        fragment.showAd(false);
        await(() -> !events.isEmpty());
        tick(10);
        assertEquals(Arrays.asList("failed"), events);
    }

    @Test
    public void anAdPooledByARetryIsShownFromThePoolThroughTheRelay() throws Exception {
        // Switches the failure per lookup, so the first load fails and the retry succeeds without
        // changing the test mid-way.
        dao = new FakeAdConfigDao() {
            @Override
            public DownloadRecord findFirstFromIndex(int adType, int isOutside, int index) {
                TTAdSdk.failLoads = index < 2; // the first load fails; the retry asks from index 2 and loads
                return super.findFirstFromIndex(adType, isOutside, index);
            }
        };
        // The repository is rebuilt over this DAO so lookups go through the override.
        AdEntryRepository.instance = new AdEntryRepository(dao);
        for (int i = 1; i <= 2; i++) { // TT full-screen entries (order 19, type 6, the preload kind) at index 1, 2
            dao.rows.add(new DownloadRecord("200" + i, i, 19, 6, 3, 1));
        }
        fragment.showAd(false); // the load fails: ConfigCallbackProxy retries the next entry, with no callback
        // Waits until some pool list holds an ad; the retry pools it without telling the host.
        await(() -> AdPoolManager.getInstance().pool.adLists.values().stream().anyMatch(l -> !l.ads.isEmpty()));
        assertTrue("a retry's ad waits in the pool", events.isEmpty());
        // This second call takes the pooled ad instead of loading a new one.
        fragment.showAd(false);
        tick(10);
        assertEquals(Arrays.asList("shown 19", "closed"), events);
        assertNull("the shown ad left the pool", AdPoolManager.getInstance().pollAd());
    }

    @Test
    public void countdownGivesUpAfterEightTicksRestartsOnShowAdAndStopsWhenTheViewGoes() {
        shadowOf(cm).setActiveNetworkInfo(null); // nothing to load: only the countdown runs
        fragment.showAd(false);
        tick(3);
        fragment.showAd(false); // the first countdown is disposed and a new one starts
        // Nine seconds after the first start: had the first countdown kept running, it would have
        // ended at 7 s and reported by now.
        tick(6);
        assertTrue(events.isEmpty());
        tick(1); // ticks 8..1 at 0..7 s of the second countdown, then AdCloseAction
        assertEquals(Arrays.asList("failed"), events);

        fragment.showAd(false);
        // Detaching removes the view; the count staying at 1 shows the countdown stopped with it.
        controller.get().getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        tick(10);
        assertEquals(1, events.size());
    }
}
