package app.adconfig.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import ads.feed.PrefStore;
import app.ads.model.DownloadRecord;

import com.zalrador.adlib.db.AdDatabase;
import com.zalrador.commontutil.util.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The seed tasks that CashApp's start runs. On this machine the database name, the flag key and the
 * package names are hidden (""): Room refuses the name, variant is 0 (every seed list is empty) and
 * the three tasks share one flag key.
 */
@RunWith(RobolectricTestRunner.class)
public class SeedTasksTest {

    private static final Class<?>[] TASKS = {AdSeedTask.class, DefaultAdConfigTask.class, GridInitTask.class};

    /** What each task logged when the start's run of it failed (onFail), by task class name. */
    private final Map<String, String> startFailures = new HashMap<>();

    /** Each test's CashApp start then runs its tasks with no repository and fresh preferences. */
    @BeforeClass
    public static void forgetStore() {
        AdEntryRepository.instance = null;
        PrefStore.instance = null;
    }

    @After
    public void tearDown() {
        forgetStore();
    }

    /** Waits (bounded) for the three tasks that this test's CashApp start launched. */
    @Before
    public void awaitStartTasks() throws InterruptedException {
        for (int i = 0; i < 500 && startFailures.size() < TASKS.length; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                for (Class<?> task : TASKS) {
                    if (item.type == Log.ERROR && task.getName().equals(item.tag)) {
                        startFailures.put(item.tag, item.msg);
                    }
                }
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void theStartRunsEachTaskUpToRoomRefusingTheHiddenName() {
        for (Class<?> task : TASKS) {
            String failure = startFailures.get(task.getName());
            assertNotNull(task.getSimpleName() + " was not run by the start", failure);
            assertTrue(failure, failure.startsWith(IllegalArgumentException.class.getName()));
        }
        assertNull(AdDatabase.instance);
        // the task failed before it could record its run
        assertFalse(PrefStore.getInstance().prefs.getBoolean("", false));
    }

    @Test
    public void eachTaskWritesItsEntriesOnceAndRecordsThatItRan() throws Throwable {
        AtomicInteger writes = new AtomicInteger();
        FakeAdConfigDao dao = new FakeAdConfigDao() {
            @Override
            public void insertAdConfigs(ArrayList<DownloadRecord> adConfigs) {
                writes.incrementAndGet();
                super.insertAdConfigs(adConfigs);
            }
        };
        AdEntryRepository.instance = new AdEntryRepository(dao);
        for (Class<?> type : TASKS) {
            PrefStore.getInstance().editor.clear().commit();
            int before = writes.get();

            ((ThreadUtils.Task<?>) type.getDeclaredConstructor().newInstance()).doInBackground();
            assertEquals(type.getSimpleName(), before + 1, writes.get());
            assertTrue(PrefStore.getInstance().prefs.getBoolean("", false));

            ((ThreadUtils.Task<?>) type.getDeclaredConstructor().newInstance()).doInBackground();
            assertEquals(type.getSimpleName(), before + 1, writes.get());
        }
        // variant 0 (hidden package names): no default entries
        assertTrue(dao.rows.isEmpty());
    }
}
