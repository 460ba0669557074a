package app.ads.callback;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ad.AdLogger;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

public final class AdPool {
    public final ConcurrentHashMap<String, AdList> adLists = new ConcurrentHashMap<>();
    public final CopyOnWriteArrayList<DownloadTask> ads = new CopyOnWriteArrayList<>();
    public final HashSet<String> type1Ids;
    public final HashSet<String> type2Ids;
    public final HashSet<String> type3Ids;
    public final HashSet<String> type4Ids;

    public AdPool() {
        type1Ids = new HashSet<>();
        type2Ids = new HashSet<>();
        type3Ids = new HashSet<>();
        type4Ids = new HashSet<>();
    }

    public final void register(DownloadRecord record) {
        switch (record.getType()) {
            case 2: {
                this.type2Ids.add(record.source);
                return;
            }
            case 1:
            case 5: {
                this.type1Ids.add(record.source);
                return;
            }
            case 3:
            case 6: {
                this.type3Ids.add(record.source);

                int size = type3Ids.size();
                String logMsg = com.google.gson.internal.u52a_2.ԫ("", "");
                String source = record.source;

                AdLogger.logInfo(logMsg, com.google.gson.internal.u52a_2.ԫ("", "") + source
                        + com.google.gson.internal.u52a_2.ԫ("", "") + size);
                return;
            }
            case 4: {
                this.type4Ids.add(record.source);
                return;
            }
        }
    }
}
