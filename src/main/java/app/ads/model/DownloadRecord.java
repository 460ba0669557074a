package app.ads.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.internal.u52a_2;

/**
 * One stored ad config entry (the AdConfig table).
 */

@Entity
public final class DownloadRecord {
    @PrimaryKey(autoGenerate = true)
    public int recordId;

    public final int order;

    public final String source;


    public int type;

    public final int showLimit;

    public int showCount;

    public final int isOutside;

    public final int index;

    public int getType() {
        return type;
    }


    public DownloadRecord(int order, int type, String source) {
        this.index = 1;
        this.order = order;
        this.type = type;
        this.source = source;
        this.showLimit = 1;
        this.isOutside = 0;
    }

    public DownloadRecord(String source, int index, int order, int type, int showLimit, int isOutside) {
        this.index = index;
        this.order = order;
        this.type = type;
        this.source = source;
        this.showLimit = showLimit;
        this.isOutside = isOutside;
    }


    @Override
    public final String toString() {
        return u52a_2.ԫ("", "") + recordId +
                u52a_2.ԫ("", "") + order +
                u52a_2.ԫ("", "") + type +
                u52a_2.ԫ("", "") + source + '\'' +
                u52a_2.ԫ("", "") + showLimit +
                u52a_2.ԫ("", "") + showCount +
                u52a_2.ԫ("", "") + isOutside +
                u52a_2.ԫ("", "") + index +
                '}';
    }
}
