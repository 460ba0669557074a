package app.adconfig.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ads.model.DownloadRecord;

import com.zalrador.adlib.db.AdDatabase;

public final class AdConfigInsertAdapter extends EntityInsertionAdapter<DownloadRecord> {
    /**
     * Creates an InsertionAdapter that can insert the entity type T into the given database.
     *
     * @param database The database to insert into.
     */
    public AdConfigInsertAdapter(AdDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return com.google.gson.internal.u52a_2.ԫ("", "");
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DownloadRecord value) {
        statement.bindLong(1, value.recordId);
        statement.bindLong(2, value.order);
        statement.bindLong(3, value.getType());
        if (value.source == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.source);
        }
        statement.bindLong(5, value.showLimit);
        statement.bindLong(6, value.showCount);
        statement.bindLong(7, value.isOutside);
        statement.bindLong(8, value.index);
    }
}
