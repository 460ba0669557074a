package app.ad.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrador.commontutil.util.ThreadUtils;

import app.ads.model.DownloadRecord;
import app.adconfig.dao.AdEntryRepository;

public final class AdTaskDispatcher {

    public static volatile AdTaskDispatcher instance;

    @NonNull
    public static AdTaskDispatcher getInstance() {
        if (instance == null) {
            synchronized (AdTaskDispatcher.class) {
                if (instance == null) {
                    instance = new AdTaskDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * 记录次数加一，后台按是否达到上限写入或更新
     *
     * @param adInfo
     */
    public static void dispatch(DownloadRecord adInfo) {
        if (adInfo == null) {
            return;
        }
        adInfo.showCount++;
        ThreadUtils.execute(new ThreadUtils.Task<Void>() {
            @Nullable
            @Override
            public Void doInBackground() throws Throwable {
                if (adInfo.showCount >= adInfo.showLimit) {
                    AdEntryRepository.getInstance().delete(adInfo);
                } else {
                    AdEntryRepository.getInstance().save(adInfo);
                }
                return null;
            }

            @Override
            public void onSuccess(@Nullable Void result) {

            }
        });
    }
}
