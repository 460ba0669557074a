package app.ads.model;

import com.google.gson.internal.u52a_2;

import java.util.UUID;

import app.ads.callback.AdInteractionListener;
import app.ads.callback.AdMarker;
import app.ads.callback.AdPoolListener;

/**
 * A loaded ad, pooled until it is shown.
 */

public final class DownloadTask {
    public final DownloadRecord record;
    public String iconUrl;
    public String description;
    public String imageUrl;


    public boolean shown;
    public AdPoolListener poolListener;


    public String title;
    public final String uuid;
    public Object payload;
    public AdInteractionListener interactionListener;

    public AdMarker marker;

    public long loadTime;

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

        if (!title.equals(other.title)) return false;
        return description.equals(other.description);
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode();
        result = 31 * result + description.hashCode();
        return result;
    }
    @Override
    public final String toString() {
        return u52a_2.ԫ("", "") + "0" +
                u52a_2.ԫ("", "") + title + "'" +
                u52a_2.ԫ("", "") + description + "'" +
                u52a_2.ԫ("", "") + "false" +
                u52a_2.ԫ("", "") + loadTime +
                u52a_2.ԫ("", "") + record +
                u52a_2.ԫ("", "") + payload +
                u52a_2.ԫ("", "") + "null'" +
                u52a_2.ԫ("", "") + interactionListener +
                u52a_2.ԫ("", "") + "false" +
                u52a_2.ԫ("", "") + "false" +
                u52a_2.ԫ("", "") + uuid + "'" +
                u52a_2.ԫ("", "") + shown +
                u52a_2.ԫ("", "") + "null'}";
    }

    public final String getKey() {
        return title + description;
    }
}
