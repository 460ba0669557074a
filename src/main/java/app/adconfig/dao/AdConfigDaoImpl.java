package app.adconfig.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.ads.model.DownloadRecord;

import com.zalrador.adlib.db.AdDatabase;

import java.util.ArrayList;

public final class AdConfigDaoImpl implements AdConfigDao {
    public final RoomDatabase database;

    public final AdConfigInsertAdapter insertAdapter;

    public final AdConfigDeleteAdapter deleteAdapter;

    public AdConfigDaoImpl(AdDatabase database) {
        this.database = database;
        insertAdapter = new AdConfigInsertAdapter(database);
        deleteAdapter = new AdConfigDeleteAdapter(database);
    }

    @Override
    public final void deleteAdConfig(DownloadRecord adConfig) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(adConfig);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insertAdConfig(DownloadRecord adConfig) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(adConfig);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final DownloadRecord findFirstByTypeAndOutside(int adType, int isOutside) {
        com.google.gson.internal.u52a_2.ԫ("", "");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(com.google.gson.internal.u52a_2.ԫ("", ""), 2);
        int _argIndex = 1;
        query.bindLong(_argIndex, adType);
        _argIndex = 2;
        query.bindLong(_argIndex, isOutside);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int columnIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            final int columnIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            final int columnIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            final int columnIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            final int columnIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            final int columnIndexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            final int columnIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            final int columnIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            DownloadRecord _result = null;
            if (cursor.moveToFirst()) {
                final int _tmpOrder;
                _tmpOrder = cursor.getInt(columnIndexOfOrder);
                final int _tmpType;
                _tmpType = cursor.getInt(columnIndexOfType);
                final String _tmpSource;
                if (!cursor.isNull(columnIndexOfSource)) {
                    _tmpSource = cursor.getString(columnIndexOfSource);
                } else {
                    _tmpSource = null;
                }
                final int _tmpPriority;
                _tmpPriority = cursor.getInt(columnIndexOfPriority);
                final int _tmpErrorCode;
                _tmpErrorCode = cursor.getInt(columnIndexOfErrorCode);
                final int _tmpState;
                _tmpState = cursor.getInt(columnIndexOfState);
                _result = new DownloadRecord(_tmpSource, _tmpState, _tmpOrder, _tmpType, _tmpPriority, _tmpErrorCode);
                _result.recordId = cursor.getInt(columnIndexOfRecordId);
                _result.showCount = cursor.getInt(columnIndexOfProgress);
            }
            return _result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final DownloadRecord findFirstFromIndex(int adType, int isOutside, int index) {
        com.google.gson.internal.u52a_2.ԫ("", "");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(com.google.gson.internal.u52a_2.ԫ("", ""), 3);
        int _argIndex = 1;
        query.bindLong(_argIndex, adType);
        _argIndex = 2;
        query.bindLong(_argIndex, isOutside);
        _argIndex = 3;
        query.bindLong(_argIndex, index);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int columnIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            final int columnIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            final int columnIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            final int columnIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            final int columnIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            final int columnIndexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            final int columnIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            final int columnIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, com.google.gson.internal.u52a_2.ԫ("", ""));
            DownloadRecord _result = null;
            if (cursor.moveToFirst()) {
                final int _tmpOrder;
                _tmpOrder = cursor.getInt(columnIndexOfOrder);
                final int _tmpType;
                _tmpType = cursor.getInt(columnIndexOfType);
                final String _tmpSource;
                if (!cursor.isNull(columnIndexOfSource)) {
                    _tmpSource = cursor.getString(columnIndexOfSource);
                } else {
                    _tmpSource = null;
                }
                final int _tmpPriority;
                _tmpPriority = cursor.getInt(columnIndexOfPriority);
                final int _tmpErrorCode;
                _tmpErrorCode = cursor.getInt(columnIndexOfErrorCode);
                final int _tmpState;
                _tmpState = cursor.getInt(columnIndexOfState);
                _result = new DownloadRecord(_tmpSource, _tmpState, _tmpOrder, _tmpType, _tmpPriority, _tmpErrorCode);
                _result.recordId = cursor.getInt(columnIndexOfRecordId);
                _result.showCount = cursor.getInt(columnIndexOfProgress);
            }
            return _result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insertAdConfigs(ArrayList<DownloadRecord> adConfigs) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(adConfigs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
