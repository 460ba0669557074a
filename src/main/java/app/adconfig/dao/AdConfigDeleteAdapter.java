package app.adconfig.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ads.model.DownloadRecord;

import com.zalrador.adlib.db.AdDatabase;

public final class AdConfigDeleteAdapter extends EntityDeletionOrUpdateAdapter<DownloadRecord> {
    /**
     * Creates an adapter that deletes entities from the given database.
     *
     * @param database The database to delete from.
     */
    public AdConfigDeleteAdapter(AdDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return com.google.gson.internal.u52a_2.ԫ("", "");
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DownloadRecord value) {
        statement.bindLong(1, value.recordId);
    }
}
