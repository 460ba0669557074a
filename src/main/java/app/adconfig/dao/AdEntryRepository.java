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

    public final void delete(DownloadRecord config) {
        try {
            dao.deleteAdConfig(config);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final DownloadRecord findEntry(int type, int isOutside) {
        DownloadRecord result = null;
        try {
            result = dao.findFirstByTypeAndOutside(type, isOutside);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    public final DownloadRecord findEntryFromIndex(int type, int isOutside, int index) {
        DownloadRecord result = null;
        try {
            result = dao.findFirstFromIndex(type, isOutside, index);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    public final void save(DownloadRecord adConfig) {
        try {
            dao.insertAdConfig(adConfig);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
