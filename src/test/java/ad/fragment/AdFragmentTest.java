package ad.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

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

import ad.video.FullScreenVideoLoader;
import app.ad.ConfigLoadTask;
import app.ad.RequestCounter;
import app.ad.manager.AdPoolManager;
import app.ad.manager.AdRegisterManager;
import app.ad.manager.AdTaskDispatcher;
import app.adconfig.dao.AdEntryRepository;
import app.adconfig.dao.FakeAdConfigDao;
import app.ads.api.ActivityAdLoader;
import app.ads.callback.AdEventListener;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;
import com.zalrador.commontutil.util.ThreadUtils;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * AdFragment hosted in a real activity. The host's listener names are inverted in this code (GAPS D):
 * onADError(record) = shown, onADExposed() = failed / give up.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFragmentTest {

    private final TestScheduler clock = new TestScheduler();
    private final List<String> events = new ArrayList<>();
    private final AdEventListener host = new AdEventListener() {
        @Override public void onADLoaded() { events.add("loaded"); }
        @Override public void onADExposed() { events.add("failed"); }
        @Override public void onADDismissed() { events.add("closed"); }
        @Override public void onADEvent(DownloadRecord r) { events.add("click " + r.order); }
        @Override public void onADError(DownloadRecord r) { events.add("shown " + r.order); }
    };
    private FakeAdConfigDao dao;
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        shadowOf(getMainLooper()).idle();
        dao = new FakeAdConfigDao();
        AdEntryRepository.instance = new AdEntryRepository(dao);
        AdPoolManager.instance = null;
        AdRegisterManager.instance = null;
        RequestCounter.requestCount = 0;
        RequestCounter.failCount = 0;
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        TTAdSdk.failLoads = false;
        GDTAdSdk.failLoads = false;
        BDAdConfig.failLoads = false;
        KsAdSDK.failLoads = false;
        AdEntryRepository.instance = null;
        AdPoolManager.instance = null;
        AdRegisterManager.instance = null;
    }

    private AdFragment attach(AdFragment fragment) {
        fragment.listener = host;
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void tick(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void pooledAdWaitsForTheViewThenShowsAndRelaysShowClickClose() throws Exception {
        // entry: source, state(index), order 19 (TT full-screen), type 6, priority 1, errorCode(isOutside) 1
        dao.rows.add(new DownloadRecord("tt-pooled", 0, 19, 6, 1, 1));
        // the pool is filled as the app preloads it: ConfigLoadTask -> TT full-screen loader -> AdPoolManager
        ThreadUtils.execute(new ConfigLoadTask(true, 0, null));
        await(() -> AdPoolManager.getInstance().queue.adLists.values().stream().anyMatch(l -> !l.ads.isEmpty()));
        DownloadTask pooled = AdPoolManager.getInstance().queue.adLists.values().iterator().next().ads.get(0);
        String source = pooled.record.source;
        AdRegisterManager.getInstance().memory.loaders.put(source, new FullScreenVideoLoader(pooled.record));

        AdFragment fragment = new AdFragment();
        fragment.listener = host;
        fragment.showAd(false);
        assertTrue(fragment.pendingShow);
        assertTrue(events.isEmpty());

        attach(fragment); // onCreateView runs the waiting showAd
        assertFalse(fragment.pendingShow);
        assertTrue(pooled.state instanceof AdEventRelay);
        pooled.state.onPoolAdded(pooled); // what the ad's click callback does
        assertEquals(Arrays.asList("shown 19", "closed", "click 19"), events);

        // the show is counted: progress 1 reaches priority 1, so the entry is retired and its loader dropped
        await(() -> dao.deleted.contains(pooled.record));
        assertEquals(1, pooled.record.progress);
        await(() -> !AdRegisterManager.getInstance().memory.loaders.containsKey(source));
        // the show disposed the countdown: no give-up later
        tick(10);
        assertEquals(3, events.size());
    }

    @Test
    public void withoutPooledAdShowHandlerShowsTheAdOnceLoaded() throws Exception {
        // entry: source, state(index), order 19 (TT full-screen), type 6, priority 3, errorCode(isOutside) 1
        DownloadRecord entry = new DownloadRecord("tt-full", 0, 19, 6, 3, 1);
        dao.rows.add(entry);
        FullScreenVideoLoader registered = new FullScreenVideoLoader(entry);
        AdRegisterManager.getInstance().memory.loaders.put(entry.source, registered);

        AdFragment fragment = attach(new AdFragment());
        fragment.showAd(false);
        await(() -> events.contains("closed"));
        assertEquals(Arrays.asList("shown 19", "closed"), events);
        assertTrue(AdPoolManager.getInstance().memory.loaders.get("tt-full") instanceof FullScreenVideoLoader);

        // progress 1 < priority 3: the entry is updated, not retired; its loader stays registered
        await(() -> dao.inserted.contains(entry));
        assertEquals(1, entry.progress);
        assertTrue(dao.deleted.isEmpty());
        assertSame(registered, AdRegisterManager.getInstance().memory.loaders.get("tt-full"));
        tick(10);
        assertEquals(2, events.size());
    }

    @Test
    public void countdownGivesUpAfterEightTicksRestartsOnShowAdAndStopsWithTheFragment() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null); // nothing to load: only the countdown runs
        AdFragment fragment = attach(new AdFragment());

        fragment.showAd(false);
        tick(3);
        fragment.showAd(false); // the first countdown is disposed and a new one starts
        tick(6);
        assertTrue(events.isEmpty());
        tick(1); // ticks 8..1 at 0..7 s of the second countdown, then AdCloseAction
        assertEquals(Arrays.asList("failed"), events);
        assertTrue(fragment.disposable.isDisposed());

        fragment.showAd(false);
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        tick(10);
        assertEquals(1, events.size());
    }

    /** Builds and starts a splash loader as loadAd does for the record's order. */
    private ActivityAdLoader startSplash(AdFragment fragment, int order) {
        DownloadRecord record = new DownloadRecord(order, 2, "1001");
        ActivityAdLoader loader;
        switch (order) {
            case 5:
                ads.SplashLoader gdt = new ads.SplashLoader(record, activity, fragment.container);
                gdt.fetchOnly = false;
                fragment.videoAd = gdt;
                loader = gdt;
                break;
            case 4:
                loader = new ads.splash.SplashAdHandler(record, activity, fragment.container);
                break;
            case 28:
                loader = new ad.video.SplashAdLoader(record, activity, fragment.container);
                break;
            default:
                loader = new ads2.SplashAdLoader(record, activity, fragment.container);
                break;
        }
        AdTaskDispatcher.getInstance();
        loader.eventListener = fragment;
        loader.load();
        fragment.loading = true;
        return loader;
    }

    @Test
    public void eachSplashLoaderReportsItsShowAndCloseToTheHost() throws Exception {
        AdFragment fragment = attach(new AdFragment());
        assertNotNull(fragment.container);
        for (int order : new int[]{5, 4, 28, 6}) {
            events.clear();
            ActivityAdLoader loader = startSplash(fragment, order);
            shadowOf(getMainLooper()).idle();
            assertTrue(order + ": " + events, events.contains("shown " + order));
            assertEquals(order + ": " + events, "closed", events.get(events.size() - 1));
            assertFalse(events.contains("failed"));
            await(() -> dao.deleted.contains(loader.adInfo)); // the show is counted (AdTaskDispatcher)
        }
        assertTrue(fragment.container.getChildCount() > 0); // TT and KS put their view in the fragment's fl

        // GDT: once its splash ticked to the end, coming back to the activity reports a dismissal
        events.clear();
        startSplash(fragment, 5);
        shadowOf(getMainLooper()).idle();
        assertTrue(fragment.videoAd.nearEnd);
        events.clear();
        controller.pause().resume();
        assertEquals(Arrays.asList("closed"), events);
    }

    @Test
    public void splashFailuresMoveToTheNextEntryAndTheFifthGivesUp() {
        TTAdSdk.failLoads = true;
        GDTAdSdk.failLoads = true;
        BDAdConfig.failLoads = true;
        KsAdSDK.failLoads = true;
        AdFragment fragment = attach(new AdFragment());
        int[] orders = {5, 4, 28, 6};
        for (int i = 0; i < orders.length; i++) {
            startSplash(fragment, orders[i]);
            try {
                shadowOf(getMainLooper()).idle();
                fail("a failure must go on to loadAd for the next entry");
            } catch (NullPointerException e) {
                // variant 0 (hidden package names): loadAd finds no entry and stops at record.toString()
                assertEquals("loadAd", e.getStackTrace()[0].getMethodName());
            }
            assertEquals(i + 1, fragment.failCount);
            assertEquals(i + 1, fragment.adPosition);
            assertTrue(events.isEmpty());
        }
        startSplash(fragment, 5);
        shadowOf(getMainLooper()).idle();
        assertEquals(5, fragment.failCount);
        assertEquals(Arrays.asList("failed"), events);
    }
}
