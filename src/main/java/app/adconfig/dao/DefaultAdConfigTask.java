package app.adconfig.dao;

import app.ads.model.DownloadRecord;

import ads.feed.PrefStore;
import com.zalrador.commontutil.util.ThreadUtils;

import java.util.ArrayList;

public final class DefaultAdConfigTask extends ThreadUtils.SimpleTask {
    @Override
    public final Object doInBackground() throws Throwable {
        ArrayList<DownloadRecord> arrayList = new ArrayList<>();

        String initializedKey = com.google.gson.internal.u52a_2.ԫ("", "");
        // Default ad configs are only inserted once
        if (!PrefStore.getInstance().prefs.getBoolean(initializedKey, false)) {
            switch (PackageVariant.getInstance().variant) {
                case 1:
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 1, 6, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 2, 4, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 3, 5, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 4, 28, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 5, 6, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 6, 4, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 7, 5, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 8, 28, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 9, 6, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 10, 4, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 11, 5, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 12, 28, 2, 1, 0));
                    break;
                case 2:
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 1, 6, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 5, 6, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 9, 6, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 2, 4, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 6, 4, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 10, 4, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 3, 5, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 7, 5, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 11, 5, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 4, 28, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 8, 28, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 12, 28, 2, 1, 0));
                    break;
                case 3:
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 1, 6, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 5, 6, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 9, 6, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 4, 28, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 8, 28, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 12, 28, 2, 1, 0));
                    break;
                case 4:
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 1, 6, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 5, 6, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 9, 6, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 2, 4, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 6, 4, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 10, 4, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 3, 5, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 7, 5, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 11, 5, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 4, 28, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 8, 28, 2, 1, 0));
                    arrayList.add(new DownloadRecord(com.google.gson.internal.u52a_2.ԫ("", ""), 12, 28, 2, 1, 0));
                    break;
                default:
                    break;
            }
            AdEntryRepository repository = AdEntryRepository.getInstance();
            try {
                repository.dao.insertAdConfigs(arrayList);
                PrefStore.getInstance().editor.putBoolean(com.google.gson.internal.u52a_2.ԫ("", ""), true).apply();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
