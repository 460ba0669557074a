/*
 * Checks VideoAdActivity against reward ads that RequestDispatcher's video preload has pooled. The
 * fake dao is installed with package variant 1. For a test, pooled puts one reward-kind row in the
 * dao, starts the request, and waits until the ad shows up in AdRegisterManager's pool under its
 * source. The activity then takes that task from the pool. The tests check that it counts the
 * show, that the count reaches the repository as a delete, and that the page finishes. An expired
 * task is dropped uncounted.
 */
package com.belrofen.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import ads.feed.PrefStore;
import app.ad.RequestDispatcher;
import app.ad.manager.AdRegisterManager;
import app.adconfig.dao.AdEntryRepository;
import app.adconfig.dao.FakeAdConfigDao;
import app.adconfig.dao.PackageVariant;
import app.ads.callback.AdList;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

/**
 * The video preload (RequestDispatcher, variant 1 handed in) pools a reward ad; VideoAdActivity plays it: the
 * loaders' play start counts it, their close finishes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAdActivityTest {

    /**
     * A new fake is installed in setUp for each test, so dao.rows and the insert and delete logs
     * start empty apart from what the test adds.
     */
    private FakeAdConfigDao dao;

    @Before
    public void setUp() throws Exception {
        dao = FakeAdConfigDao.install(1);
        // Clears the singletons and RequestDispatcher's counters, so a pool or retry state left by
        // an earlier test cannot satisfy this test's waits.
        AdRegisterManager.instance = null;
        PrefStore.instance = null;
        RequestDispatcher.lastIndex = RequestDispatcher.retryCount = 0;
    }

    @After
    public void tearDown() {
        AdEntryRepository.instance = null;
        PackageVariant.instance = null;
        AdRegisterManager.instance = null;
    }

    @Test
    public void showsPooledTtRewardAdCountsItAndFinishesOnClose() throws Exception {
        playAndCheck(pooled("1014", 14), "onAdVideoBarClick");
    }

    @Test
    public void showsPooledKsRewardAdCountsItAndFinishesOnClose() throws Exception {
        playAndCheck(pooled("1025", 25), "onAdClicked");
    }

    @Test
    public void expiredRewardAdIsDroppedAndThePageCloses() throws Exception {
        DownloadTask task = pooled("1014", 14);
        // 41 × 60 × 1000 = 2,460,000 ms ago. The assertions below expect the activity to treat an
        // ad loaded this long ago as expired.
        task.loadTime = System.currentTimeMillis() - 41 * 60 * 1000L;
        VideoAdActivity activity = Robolectric.buildActivity(VideoAdActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(activity.task);
        assertTrue("an expired ad leaves the pool", AdRegisterManager.getInstance().pool.adLists.get("1014").ads.isEmpty());
        // The dropped ad was never played, so its record keeps a show count of 0.
        assertEquals(0, task.record.showCount);
    }

    private void playAndCheck(DownloadTask task, String clickMethod) throws Exception {
        VideoAdActivity activity = Robolectric.buildActivity(VideoAdActivity.class).setup().get();
        // Runs the callbacks posted while the activity was being set up. The show and close reach
        // the task only after this.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(task, activity.task);
        assertTrue(task.marker instanceof VideoAdActivity.AdCallback);
        assertTrue("taken out of the pool", AdRegisterManager.getInstance().pool.adLists.get(task.record.source).ads.isEmpty());
        assertEquals("play start counts one show", 1, task.record.showCount);
        // The record was built with a show limit of 1, so one show reaches the limit. The test
        // waits for the repository's delete to land in the fake's log.
        waitFor(() -> dao.deleted.contains(task.record)); // the count reaches the repository
        assertTrue("close finishes the page", activity.isFinishing());

        // the SDK reports a click on the ad's own listener: AdClickTracker.report logs the ad's record
        Field field = task.payload.getClass().getDeclaredField("listener");
        field.setAccessible(true);
        field.getType().getMethod(clickMethod).invoke(field.get(task.payload));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.INFO && l.msg.equals(task.record.toString())));
    }

    /** An entry of the reward kind (type 3, cached) with this source and order, pooled by the video preload. */
    private DownloadTask pooled(String source, int order) throws Exception {
        // The arguments are source, index 1, the given order, type 3, show limit 1 and isOutside
        // 1. A direct add to rows bypasses the insert log.
        dao.rows.add(new DownloadRecord(source, 1, order, 3, 1, 1));
        RequestDispatcher.startRequest(true, null);
        waitFor(() -> {
            AdList list = AdRegisterManager.getInstance().pool.adLists.get(source);
            return list != null && !list.ads.isEmpty();
        });
        // The wait above makes sure the list is not empty, so index 0 is the task the activity
        // should take.
        return AdRegisterManager.getInstance().pool.adLists.get(source).ads.get(0);
    }

    /**
     * Fails the test when the condition still does not hold after idleUntil's bound of about five
     * seconds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue(FakeAdConfigDao.idleUntil(done));
    }
}
