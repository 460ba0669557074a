package app.adconfig.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.ads.model.DownloadRecord;

import java.util.ArrayList;

@Dao
public interface AdConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAdConfig(DownloadRecord adConfig);

    @Delete
    void deleteAdConfig(DownloadRecord adConfig);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAdConfigs(ArrayList<DownloadRecord> adConfigs);

    @Query("SELECT * FROM AdConfig WHERE type = :adType AND isOutside = :isOutside ORDER BY `index` ASC LIMIT 1")
    DownloadRecord findFirstByTypeAndOutside(int adType, int isOutside);

    @Query("SELECT * FROM AdConfig WHERE type = :adType AND isOutside = :isOutside AND `index` >= :index ORDER BY `index` LIMIT 1")
    DownloadRecord findFirstFromIndex(int adType, int isOutside, int index);
}
