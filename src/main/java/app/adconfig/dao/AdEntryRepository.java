package app.adconfig.dao;

import androidx.annotation.VisibleForTesting;

import app.ads.model.DownloadRecord;

import com.zalrador.adlib.db.AdDatabase;
import com.zalrador.commontutil.util.Utils;

/**
 * 广告配置
 */
public final class AdEntryRepository {

    public static volatile AdEntryRepository instance;

    public final AdConfigDao dao;

    @VisibleForTesting
    public AdEntryRepository(AdConfigDao dao) {
        this.dao = dao;
    }

    public static AdEntryRepository getInstance() {
        if (instance == null) {
            synchronized (AdEntryRepository.class) {
                if (instance == null) {
                    instance = new AdEntryRepository(AdDatabase.getInstance(Utils.getApp()).adDao());
                }
            }
        }

        return instance;
    }

    public final void insert(DownloadRecord config) {
        try {
            dao.deleteAdConfig(config);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final DownloadRecord findEntry(int hotKind, int coldKind) {
        DownloadRecord result = null;
        try {
            result = dao.findFirstByTypeAndOutside(hotKind, coldKind);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    public final DownloadRecord findEntryInRange(int hotKind, int start, int end) {
        DownloadRecord result = null;
        try {
            result = dao.findFirstFromIndex(hotKind, start, end);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    public final void update(DownloadRecord adConfig) {
        try {
            dao.insertAdConfig(adConfig);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
