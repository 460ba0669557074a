package app.adconfig.dao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLog;

import app.ads.model.DownloadRecord;

/**
 * In-memory AdConfigDao for tests (Room refuses the hidden database name ""). Columns as the queries name them:
 * type, isOutside and index. Every insert and delete is also kept in order.
 */
public class FakeAdConfigDao implements AdConfigDao {
    /**
     * Copy-on-write, since background tasks write while the test thread reads, and a for-each here
     * sees a snapshot without ConcurrentModificationException.
     */
    public final List<DownloadRecord> rows = new CopyOnWriteArrayList<>();
    public final List<DownloadRecord> inserted = new CopyOnWriteArrayList<>();
    public final List<DownloadRecord> deleted = new CopyOnWriteArrayList<>();

    /**
     * Waits (bounded) for the seed tasks that CashApp's start ran to end (with no repository they fail and log),
     * then hands in the one hidden value, the package variant, and puts a fresh fake behind AdEntryRepository.
     */
    public static FakeAdConfigDao install(int variant) throws Exception {
        // Ready once each of the three task classes has logged at least once. The result is not
        // checked: after about five seconds install goes on anyway.
        idleUntil(() -> ShadowLog.getLogs().stream().map(l -> l.tag).filter(tag -> tag.equals(
                AdSeedTask.class.getName()) || tag.equals(DefaultAdConfigTask.class.getName())
                || tag.equals(GridInitTask.class.getName())).distinct().count() == 3);
        PackageVariant packageVariant = new PackageVariant();
        Field field = PackageVariant.class.getField("variant");
        field.setAccessible(true);
        field.setInt(packageVariant, variant);
        // Static, so every later lookup sees this variant until a tearDown sets it back to null.
        PackageVariant.instance = packageVariant;
        FakeAdConfigDao dao = new FakeAdConfigDao();
        AdEntryRepository.instance = new AdEntryRepository(dao);
        return dao;
    }

    /** Idles the main looper, for at most about five seconds, until done holds; then says whether it does. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of a 10 ms sleep, about five seconds plus the time spent idling.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle even after done holds, so posts queued by the finishing work run before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    @Override
    public void insertAdConfig(DownloadRecord adConfig) {
        // Removing the equal row and then adding it keeps one copy and moves it to the end, as a
        // replace.
        rows.remove(adConfig);
        rows.add(adConfig);
        inserted.add(adConfig);
    }

    @Override
    public void deleteAdConfig(DownloadRecord adConfig) {
        rows.remove(adConfig);
        deleted.add(adConfig);
    }

    @Override
    public void insertAdConfigs(ArrayList<DownloadRecord> adConfigs) {
        for (DownloadRecord record : adConfigs) {
            insertAdConfig(record);
        }
    }

    @Override
    public DownloadRecord findFirstByTypeAndOutside(int adType, int isOutside) {
        // MIN_VALUE lets every index qualify.
        return findFirstFromIndex(adType, isOutside, Integer.MIN_VALUE);
    }

    @Override
    public DownloadRecord findFirstFromIndex(int adType, int isOutside, int index) {
        DownloadRecord best = null;
        for (DownloadRecord r : rows) {
            // A strict "<" means that on equal indexes the earlier row wins.
            if (r.type == adType && r.isOutside == isOutside && r.index >= index
                    && (best == null || r.index < best.index)) {
                best = r;
            }
        }
        return best;
    }
}
