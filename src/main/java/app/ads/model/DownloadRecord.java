package app.ads.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.internal.u52a_2;

/**
 * Represents a persistent database record for a downloaded asset.
 */

@Entity
public final class DownloadRecord {
    @PrimaryKey(autoGenerate = true)
    public int recordId;

    public final int order;

    public final String source;


    public int type;

    public final int priority;

    public int progress;

    public final int errorCode;

    public final int state;

    public int getType() {
        return type;
    }


    public DownloadRecord(int order, int type, String source) {
        this.state = 1;
        this.order = order;
        this.type = type;
        this.source = source;
        this.priority = 1;
        this.errorCode = 0;
    }

    public DownloadRecord(String source, int state, int order, int type, int priority, int errorCode) {
        this.state = state;
        this.order = order;
        this.type = type;
        this.source = source;
        this.priority = priority;
        this.errorCode = errorCode;
    }


    @Override
    public final String toString() {
        return u52a_2.ԫ("", "") + recordId +
                u52a_2.ԫ("", "") + order +
                u52a_2.ԫ("", "") + type +
                u52a_2.ԫ("", "") + source + '\'' +
                u52a_2.ԫ("", "") + priority +
                u52a_2.ԫ("", "") + progress +
                u52a_2.ԫ("", "") + errorCode +
                u52a_2.ԫ("", "") + state +
                '}';
    }
}
