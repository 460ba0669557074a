package com.zalrador.adlib.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.gson.internal.u52a_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.adconfig.dao.AdConfigDao;
import app.adconfig.dao.AdConfigDaoImpl;

public final class AdDatabase_Impl extends AdDatabase {
  public volatile AdConfigDaoImpl adDaoImpl;

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(
      DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      // creates the tables
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(u52a_2.ԫ("", ""));
        db.execSQL(u52a_2.ԫ("", ""));
        db.execSQL(u52a_2.ԫ("", ""));
      }

      // drops the tables and notifies the callbacks of the destructive migration
      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL(u52a_2.ԫ("", ""));
        final List<? extends RoomDatabase.Callback> _callbacks = AdDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // notifies the callbacks that the database was created
      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AdDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(db);
          }
        }
      }

      // stores the opened database, sets up the invalidation tracker and notifies the callbacks
      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        AdDatabase_Impl.this.mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AdDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(db);
          }
        }
      }

      // runs before a migration
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsAppSettings = new HashMap<String, TableInfo.Column>(8);
        _columnsAppSettings.put(u52a_2.ԫ("", ""), new TableInfo.Column(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put(u52a_2.ԫ("", ""), new TableInfo.Column(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put(u52a_2.ԫ("", ""), new TableInfo.Column(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put(u52a_2.ԫ("", ""), new TableInfo.Column(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put(u52a_2.ԫ("", ""), new TableInfo.Column(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put(u52a_2.ԫ("", ""), new TableInfo.Column(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put(u52a_2.ԫ("", ""), new TableInfo.Column(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put(u52a_2.ԫ("", ""), new TableInfo.Column(u52a_2.ԫ("", ""), u52a_2.ԫ("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppSettings = new TableInfo(u52a_2.ԫ("", ""), _columnsAppSettings, _foreignKeysAppSettings, _indicesAppSettings);
        final TableInfo _existingAppSettings = TableInfo.read(db, u52a_2.ԫ("", ""));
        if (!_infoAppSettings.equals(_existingAppSettings)) {
          return new RoomOpenHelper.ValidationResult(false, u52a_2.ԫ("", "") + _infoAppSettings + u52a_2.ԫ("", "") + _existingAppSettings);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, u52a_2.ԫ("", ""), u52a_2.ԫ("", ""));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, u52a_2.ԫ("", ""));
  }

  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(u52a_2.ԫ("", ""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query(u52a_2.ԫ("", "")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(u52a_2.ԫ("", ""));
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AdConfigDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final AdConfigDao adDao() {
    if (adDaoImpl != null) {
      return adDaoImpl;
    } else {
      synchronized(this) {
        if(adDaoImpl == null) {
          adDaoImpl = new AdConfigDaoImpl(AdDatabase_Impl.this);
        }
        return adDaoImpl;
      }
    }
  }
}
