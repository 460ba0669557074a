package app.adconfig.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.feed.PrefStore;
import app.ads.model.DownloadRecord;

import com.zalrador.commontutil.util.ThreadUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The seed tasks that CashApp's start runs, for package variant 3 (handed in: the package names are hidden).
 * The three tasks share one flag key, hidden as "", so the flag is cleared before each.
 */
@RunWith(RobolectricTestRunner.class)
public class SeedTasksTest {

    @After
    public void tearDown() {
        AdEntryRepository.instance = null;
        PackageVariant.instance = null;
        PrefStore.instance = null;
    }

    @Test
    public void eachTaskSeedsTheVariantsEntriesOnceAndRecordsThatItRan() throws Throwable {
        FakeAdConfigDao dao = FakeAdConfigDao.install(3);
        Class<?>[] tasks = {AdSeedTask.class, DefaultAdConfigTask.class, GridInitTask.class};
        String[] seeded = { // "type: index/order ..." of each task's entries for variant 3
                "1: 1/3 3/3 5/3 2/16 4/16 6/16",
                "2: 1/6 5/6 9/6 4/28 8/28 12/28",
                "3: 1/14 6/14 11/14 2/25 7/25 12/25 4/8 9/8 14/8 5/17 10/17 15/17"};
        for (int i = 0; i < tasks.length; i++) {
            PrefStore.getInstance().editor.clear().commit();
            ((ThreadUtils.Task<?>) tasks[i].getDeclaredConstructor().newInstance()).doInBackground();
            assertTrue(PrefStore.getInstance().prefs.getBoolean("", false));
            ((ThreadUtils.Task<?>) tasks[i].getDeclaredConstructor().newInstance()).doInBackground();
            int type = i + 1;
            // inserted holds every task's rows, so they are split by type.
            List<DownloadRecord> rows = dao.inserted.stream().filter(r -> r.type == type).collect(Collectors.toList());
            assertEquals(seeded[i], type + ":" + rows.stream().map(r -> " " + r.index + "/" + r.order)
                    .collect(Collectors.joining()));
        }
        // 6 + 6 + 12 entries from the first runs only.
        assertEquals(24, dao.inserted.size()); // the second run of each wrote nothing
    }
}
