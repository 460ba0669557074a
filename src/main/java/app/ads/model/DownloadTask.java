package app.ads.model;

import com.google.gson.internal.u52a_2;

import java.util.UUID;

import app.ads.callback.AdInteractionListener;
import app.ads.callback.AdMarker;
import app.ads.callback.AdPoolListener;

/**
 * In-memory state of a single download request.
 */

public final class DownloadTask {
    public final DownloadRecord record;
    public String localPath;
    public String fileName;
    public String mimeType;


    public boolean paused;
    public AdPoolListener state;


    public String groupId;
    public final String uuid;
    public Object payload;
    public AdInteractionListener handler;

    public AdMarker marker;

    public long totalBytes;

    public DownloadTask(DownloadRecord record) {
        this.record = record;
        this.uuid = UUID.randomUUID().toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        DownloadTask other = (DownloadTask) o;

        if (!groupId.equals(other.groupId)) return false;
        return fileName.equals(other.fileName);
    }

    @Override
    public final int hashCode() {
        int result = groupId.hashCode();
        result = 31 * result + fileName.hashCode();
        return result;
    }
    @Override
    public final String toString() {
        return u52a_2.ԫ("", "") + "0" +
                u52a_2.ԫ("", "") + groupId + "'" +
                u52a_2.ԫ("", "") + fileName + "'" +
                u52a_2.ԫ("", "") + "false" +
                u52a_2.ԫ("", "") + totalBytes +
                u52a_2.ԫ("", "") + record +
                u52a_2.ԫ("", "") + payload +
                u52a_2.ԫ("", "") + "null'" +
                u52a_2.ԫ("", "") + handler +
                u52a_2.ԫ("", "") + "false" +
                u52a_2.ԫ("", "") + "false" +
                u52a_2.ԫ("", "") + uuid + "'" +
                u52a_2.ԫ("", "") + paused +
                u52a_2.ԫ("", "") + "null'}";
    }

    public final String getKey() {
        return groupId + fileName;
    }
}
