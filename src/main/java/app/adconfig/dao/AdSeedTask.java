package app.adconfig.dao;

import app.ads.model.DownloadRecord;

import com.google.gson.internal.u52a_2;
import app.ad.AdLogger;
import ads.feed.PrefStore;
import com.zalrador.commontutil.util.ThreadUtils;

import java.util.ArrayList;

public final class AdSeedTask extends ThreadUtils.SimpleTask<Void> {

    @Override
    public final Void doInBackground() throws Throwable {
        ArrayList<DownloadRecord> configs = new ArrayList<>();
        String initializedKey = u52a_2.ԫ("", "");
        boolean inited = PrefStore.getInstance().prefs.getBoolean(initializedKey, false);
        if (!inited) {
            switch (PackageVariant.getInstance().variant) {
                case 1:
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 1, 23, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 6, 23, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 11, 23, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 2, 1, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 7, 1, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 12, 1, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 3, 2, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 8, 2, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 13, 2, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 4, 3, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 9, 3, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 14, 3, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 5, 16, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 10, 16, 1, 1, 0));
                    break;
                case 2:
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 1, 23, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 6, 23, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 11, 23, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 2, 1, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 7, 1, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 12, 1, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 3, 2, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 8, 2, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 13, 2, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 4, 3, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 9, 3, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 14, 3, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 5, 16, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 10, 16, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 15, 16, 1, 1, 0));
                    break;
                case 3:
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 1, 3, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 3, 3, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 5, 3, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 2, 16, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 4, 16, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 6, 16, 1, 1, 0));
                    break;
                case 4:
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 1, 23, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 6, 23, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 11, 23, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 7, 1, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 2, 1, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 12, 1, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 3, 2, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 8, 2, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 13, 2, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 4, 3, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 9, 3, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 14, 3, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 5, 16, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 10, 16, 1, 1, 0));
                    configs.add(new DownloadRecord(u52a_2.ԫ("", ""), 15, 16, 1, 1, 0));
            }
            AdEntryRepository repository = AdEntryRepository.getInstance();
            try {
                repository.dao.insertAdConfigs(configs);
                PrefStore.getInstance().editor.putBoolean(u52a_2.ԫ("", ""), true).apply();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public final void onSuccess(Void result) {
        AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + Thread.currentThread().getName());
    }
}
