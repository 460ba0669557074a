package com.zalrador.adlib.db;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.gson.internal.u52a_2;

import app.ads.model.DownloadRecord;
import app.adconfig.dao.AdConfigDao;

@Database(entities = {DownloadRecord.class}, version = 5)
public abstract class AdDatabase extends RoomDatabase {

    public abstract AdConfigDao adDao();

    public static volatile AdDatabase instance;

    public static AdDatabase getInstance(Application application) {
        if (instance == null) {
            synchronized (AdDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(application.getApplicationContext(), AdDatabase.class, u52a_2.ԫ("", "")).allowMainThreadQueries().fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }
}
