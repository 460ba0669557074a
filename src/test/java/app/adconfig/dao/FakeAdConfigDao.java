package app.adconfig.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.model.DownloadRecord;

/**
 * In-memory AdConfigDao for tests (Room refuses the hidden database name ""). Columns as the queries name them:
 * type = type, isOutside = errorCode, index = state. Every insert and delete is also kept in order.
 */
public class FakeAdConfigDao implements AdConfigDao {
    public final List<DownloadRecord> rows = new CopyOnWriteArrayList<>();
    public final List<DownloadRecord> inserted = new CopyOnWriteArrayList<>();
    public final List<DownloadRecord> deleted = new CopyOnWriteArrayList<>();

    @Override
    public void insertAdConfig(DownloadRecord adConfig) {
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
        return findFirstFromIndex(adType, isOutside, Integer.MIN_VALUE);
    }

    @Override
    public DownloadRecord findFirstFromIndex(int adType, int isOutside, int index) {
        DownloadRecord best = null;
        for (DownloadRecord r : rows) {
            if (r.type == adType && r.errorCode == isOutside && r.state >= index
                    && (best == null || r.state < best.state)) {
                best = r;
            }
        }
        return best;
    }
}
