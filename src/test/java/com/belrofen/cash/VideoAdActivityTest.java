package com.belrofen.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ads.feed.PrefStore;
import app.ad.manager.AdRegisterManager;
import app.adconfig.dao.AdEntryRepository;
import app.adconfig.dao.FakeAdConfigDao;
import app.ads.api.ThrottledAdLoader;
import app.ads.callback.AdPoolListener;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

/** VideoAdActivity plays a pooled reward ad: the loaders' play start counts it, their close finishes the page. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdActivityTest {

    private final FakeAdConfigDao dao = new FakeAdConfigDao();
    private final List<DownloadTask> clicked = new ArrayList<>();
    private AdEntryRepository savedRepository;

    @Before
    public void setUp() {
        AdRegisterManager.instance = null;
        PrefStore.instance = null;
        savedRepository = AdEntryRepository.instance;
        AdEntryRepository.instance = new AdEntryRepository(dao);
    }

    @After
    public void tearDown() {
        AdEntryRepository.instance = savedRepository;
        AdRegisterManager.instance = null;
    }

    @Test
    public void showsPooledTtRewardAdCountsItAndFinishesOnClose() throws Exception {
        ThrottledAdLoader loader = new ad.video.RewardVideoLoader(new DownloadRecord(1, 3, "tt-reward"));
        playAndCheck(loader, "onAdVideoBarClick");
    }

    @Test
    public void showsPooledKsRewardAdCountsItAndFinishesOnClose() throws Exception {
        ThrottledAdLoader loader = new ads2.RewardVideoLoader(new DownloadRecord(1, 3, "1002"));
        playAndCheck(loader, "onAdClicked");
    }

    @Test
    public void expiredRewardAdIsDroppedAndThePageCloses() {
        ThrottledAdLoader loader = new ad.video.RewardVideoLoader(new DownloadRecord(1, 3, "tt-old"));
        DownloadTask task = pooled(loader);
        task.totalBytes = System.currentTimeMillis() - 41 * 60 * 1000L;
        VideoAdActivity activity = Robolectric.buildActivity(VideoAdActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(activity.task);
        assertTrue("an expired ad leaves the pool", loader.adList.ads.isEmpty());
        assertEquals(0, task.record.progress);
    }

    private void playAndCheck(ThrottledAdLoader loader, String clickMethod) throws Exception {
        DownloadTask task = pooled(loader);
        task.state = new AdPoolListener() {
            public void onPoolAdded(DownloadTask t) { clicked.add(t); }
            public void onPoolRemoved(DownloadTask t) { }
            public void onPoolCleared() { }
        };
        VideoAdActivity activity = Robolectric.buildActivity(VideoAdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(task, activity.task);
        assertTrue(task.marker instanceof VideoAdActivity.AdCallback);
        assertTrue("taken out of the pool", loader.adList.ads.isEmpty());
        assertEquals("play start counts one show", 1, task.record.progress);
        for (int i = 0; i < 500 && !dao.deleted.contains(task.record); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the count reaches the repository", dao.deleted.contains(task.record));
        assertTrue("close finishes the page", activity.isFinishing());

        // the SDK reports a click on the ad's own listener: it goes out through AdClickTracker.report
        Field field = task.payload.getClass().getDeclaredField("listener");
        field.setAccessible(true);
        Object listener = field.get(task.payload);
        field.getType().getMethod(clickMethod).invoke(listener);
        assertEquals(1, clicked.size());
        assertSame(task, clicked.get(0));
    }

    private DownloadTask pooled(ThrottledAdLoader loader) {
        AdRegisterManager.getInstance().addAd(loader);
        shadowOf(Looper.getMainLooper()).idle();
        return loader.adList.ads.get(0);
    }
}
