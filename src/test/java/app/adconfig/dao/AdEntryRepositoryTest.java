/*
 * Checks AdEntryRepository's lookups, save and delete against a FakeAdConfigDao, which keeps rows
 * in a list and records each insert and delete in order. The fake answers a lookup with the
 * matching row of lowest index, at or after the given index. So the seeded rows come in out of
 * index order, and the assertions show the repository returns whatever the dao picks. A last test
 * gives the repository a dao that throws, and expects lookups to come back null while save and
 * delete let nothing escape.
 */
package app.adconfig.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ads.model.DownloadRecord;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** AdEntryRepository's rules over its dao (built through its own constructor: Room refuses the hidden name). */
public class AdEntryRepositoryTest {

    /**
     * JUnit builds a new test instance for each test method, so this dao, the repository and the
     * records below start fresh every time. The showCount set in one test never reaches another.
     */
    private final FakeAdConfigDao dao = new FakeAdConfigDao();
    private final AdEntryRepository repository = new AdEntryRepository(dao);

    /** (source, index, provider kind, type, show limit, isOutside) as the seed tasks build them. */
    private static DownloadRecord entry(int index, int type, int outside) {
        // Source is "100" plus the index, and the order is always 23. For example, entry(3, 1, 0)
        // gives source "1003", index 3, type 1 and isOutside 0.
        return new DownloadRecord("100" + index, index, 23, type, 1, outside);
    }

    private final DownloadRecord first = entry(1, 1, 0);
    private final DownloadRecord third = entry(3, 1, 0);
    private final DownloadRecord fourth = entry(4, 1, 0);
    private final DownloadRecord otherKind = entry(2, 2, 0);
    private final DownloadRecord outside = entry(5, 1, 1);

    /**
     * Rows go in as indices 4, 2, 3, 5 and 1. The row that should win for type 1 and flag 0,
     * first, goes in last, so an answer taken from list position would fail.
     */
    private void seed() {
        dao.insertAdConfigs(new ArrayList<>(Arrays.asList(fourth, otherKind, third, outside, first)));
    }

    @Test
    public void findsTheFirstEntryOfAKindAndFlagAndTheFirstFromAnIndex() {
        seed();
        assertSame(first, repository.findEntry(1, 0));
        assertSame(outside, repository.findEntry(1, 1));
        assertSame(otherKind, repository.findEntry(2, 0));
        // No row has type 3, so the lookup finds nothing and returns null.
        assertNull(repository.findEntry(3, 0));

        // (kind, flag, index): the first entry at or after the index
        assertSame(third, repository.findEntryFromIndex(1, 0, 2));
        // For type 1 and flag 0 the indices are 1, 3 and 4. From index 4 only fourth qualifies,
        // and from 5 nothing does.
        assertSame(fourth, repository.findEntryFromIndex(1, 0, 4));
        assertSame(outside, repository.findEntryFromIndex(1, 1, 0));
        assertNull(repository.findEntryFromIndex(1, 0, 5));
    }

    @Test
    public void saveReplacesTheEntryAndDeleteRetiresIt() {
        seed();
        first.showCount = 1; // as AdLoadManager counts a shown ad
        repository.save(first);
        // The fake's insert removes the record before adding it again, so saving an existing
        // record keeps five rows instead of adding a sixth.
        assertEquals(5, dao.rows.size());
        assertSame(first, dao.inserted.get(dao.inserted.size() - 1));
        assertTrue(dao.deleted.isEmpty());
        assertSame(first, repository.findEntry(1, 0));

        repository.delete(first);
        assertEquals(Arrays.asList(first), dao.deleted);
        assertEquals(4, dao.rows.size());
        // With first gone, the lowest type-1, flag-0 index left is 3.
        assertSame(third, repository.findEntry(1, 0));
    }

    @Test
    public void aFailingDaoEndsInTheCatchBlocks() {
        // Only findFirstFromIndex is overridden. The fake's findFirstByTypeAndOutside delegates to
        // it, so findEntry hits the throwing query too.
        AdEntryRepository failing = new AdEntryRepository(new FakeAdConfigDao() {
            @Override
            public void insertAdConfig(DownloadRecord adConfig) {
                throw new IllegalStateException("insert");
            }

            @Override
            public void deleteAdConfig(DownloadRecord adConfig) {
                throw new IllegalStateException("delete");
            }

            @Override
            public DownloadRecord findFirstFromIndex(int adType, int isOutside, int index) {
                throw new IllegalStateException("query");
            }
        });
        assertNull(failing.findEntry(1, 0));
        assertNull(failing.findEntryFromIndex(1, 0, 2));
        // The test passes only if save and delete let no exception out.
        failing.save(first);
        failing.delete(first);
    }
}
