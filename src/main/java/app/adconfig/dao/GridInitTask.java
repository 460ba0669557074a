package app.adconfig.dao;

import app.ads.model.DownloadRecord;
import app.ad.AdLogger;
import ads.feed.PrefStore;
import com.zalrador.commontutil.util.ThreadUtils;

import java.util.ArrayList;

public final class GridInitTask extends ThreadUtils.SimpleTask<Void> {
    @Override
    public Void doInBackground() throws Throwable {
        ArrayList<DownloadRecord> list = new ArrayList();
        String key = com.google.gson.internal.u52a_2.ԫ("", "");
        boolean alreadyInitialized = PrefStore.getInstance().prefs.getBoolean(key, false);
        if (!alreadyInitialized) {
            // The layout of the default entries depends on the package variant
            switch(PackageVariant.getInstance().variant) {
                case 1:
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 1, 14, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 5, 14, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 9, 14, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 2, 25, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 6, 25, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 10, 25, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 3, 27, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 7, 27, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 11, 27, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 4, 8, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 8, 8, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 12, 8, 3, 1, 0));
                    break;
                case 2:
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 1, 14, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 6, 14, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 11, 14, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 2, 25, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 7, 25, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 12, 25, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 3, 27, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 8, 27, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 13, 27, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 4, 8, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 9, 8, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 14, 8, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 5, 17, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 10, 17, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 15, 17, 3, 1, 0));
                    break;
                case 3:
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 1, 14, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 6, 14, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 11, 14, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 2, 25, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 7, 25, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 12, 25, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 4, 8, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 9, 8, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 14, 8, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 5, 17, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 10, 17, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 15, 17, 3, 1, 0));
                    break;
                case 4:
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 1, 14, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 6, 14, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 11, 14, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 2, 25, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 7, 25, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 12, 25, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 3, 27, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 8, 27, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 13, 27, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 4, 8, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 9, 8, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 14, 8, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 5, 17, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 10, 17, 3, 1, 0));
                    list.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 15, 17, 3, 1, 0));
            }

            AdEntryRepository repository = AdEntryRepository.getInstance();
            try {
                repository.dao.insertAdConfigs(list);
                PrefStore.getInstance().editor.putBoolean(com.google.gson.internal.u52a_2.ԫ("", ""), true).apply();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public void onSuccess(Void ignored) {
        AdLogger.logDebug(com.google.gson.internal.u52a_2.ԫ("", ""),
                com.google.gson.internal.u52a_2.ԫ("", "") + Thread.currentThread().getName());
    }
}
