package app.ad;

import ad.video.FullScreenVideoLoader;
import ad.video.RewardVideoLoader;
import com.google.gson.internal.u52a_2;
import com.zalrador.commontutil.util.ThreadUtils;

import app.ad.manager.AdRegisterManager;
import app.ads.api.AdLoadListener;
import app.ads.model.DownloadRecord;
import app.adconfig.dao.AdEntryRepository;
import app.adconfig.dao.PackageVariant;
import app.adconfig.dao.SeedFlags;

import java.util.Random;

public final class RequestTask extends ThreadUtils.Task {

    public final boolean cacheEnabled;

    public final int sequence;

    public final AdLoadListener listener;

    public RequestTask(boolean cacheEnabled, int sequence, AdLoadListener listener) {
        this.cacheEnabled = cacheEnabled;
        this.sequence = sequence;
        this.listener = listener;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        DownloadRecord downloadRecord = null;
        int channel = SeedFlags.MODE_NONE;
        PackageVariant packageVariant = PackageVariant.getInstance();
        switch (packageVariant.variant) {
            case 1:
                if (sequence > 0) {
                    downloadRecord = AdEntryRepository.getInstance().findEntryFromIndex(3, cacheEnabled ? 1 : 0, sequence);
                } else {
                    downloadRecord = AdEntryRepository.getInstance().findEntry(3, cacheEnabled ? 1 : 0);
                }
                if (downloadRecord == null) {
                    // No stored entry: fall back to a randomly chosen provider
                    String providerStr = u52a_2.ԫ("", "");
                    try {
                        String[] providers = {
                                u52a_2.ԫ("", ""),
                                u52a_2.ԫ("", ""),
                                u52a_2.ԫ("", ""),
                                u52a_2.ԫ("", "")
                                };
                        providerStr = providers[new Random().nextInt(providers.length)];
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(14, 3, providerStr);
                    } else if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(8, 3, providerStr);
                    } else if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(27, 3, providerStr);
                    } else if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(25, 3, providerStr);
                    } else {
                        downloadRecord = new DownloadRecord(14, 3, u52a_2.ԫ("", ""));
                    }
                }
                break;

            case 2:
                if (sequence > 0) {
                    downloadRecord = AdEntryRepository.getInstance().findEntryFromIndex(3, cacheEnabled ? 1 : 0, sequence);
                } else {
                    downloadRecord = AdEntryRepository.getInstance().findEntry(3, cacheEnabled ? 1 : 0);
                }
                if (downloadRecord == null) {
                    String providerStr = u52a_2.ԫ("", "");
                    try {
                        String[] providers = {
                                u52a_2.ԫ("", ""),
                                u52a_2.ԫ("", ""),
                                u52a_2.ԫ("", ""),
                                u52a_2.ԫ("", "")
                        };
                        providerStr = providers[new Random().nextInt(providers.length)];
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(14, 3, providerStr);
                    } else if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(8, 3, providerStr);
                    } else if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(27, 3, providerStr);
                    } else if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(25, 3, providerStr);
                    } else {
                        downloadRecord = new DownloadRecord(14, 3, u52a_2.ԫ("", ""));
                    }
                }
                break;

            case 3:
                if (sequence > 0) {
                    downloadRecord = AdEntryRepository.getInstance().findEntryFromIndex(3, cacheEnabled ? 1 : 0, sequence);
                } else {
                    downloadRecord = AdEntryRepository.getInstance().findEntry(3, cacheEnabled ? 1 : 0);
                }
                if (downloadRecord == null) {
                    String providerStr = u52a_2.ԫ("", "");
                    try {
                        String[] providers = {
                                u52a_2.ԫ("", ""),
                                u52a_2.ԫ("", ""),
                                u52a_2.ԫ("", ""),
                                u52a_2.ԫ("", "")
                        };
                        providerStr = providers[new Random().nextInt(providers.length)];
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(14, 3, providerStr);
                    } else if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(8, 3, providerStr);
                    } else if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(17, 3, providerStr);
                    } else if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(25, 3, providerStr);
                    } else {
                        downloadRecord = new DownloadRecord(14, 3, u52a_2.ԫ("", ""));
                    }
                }
                break;

            case 4:
                if (sequence > 0) {
                    downloadRecord = AdEntryRepository.getInstance().findEntryFromIndex(3, cacheEnabled ? 1 : 0, sequence);
                } else {
                    downloadRecord = AdEntryRepository.getInstance().findEntry(3, cacheEnabled ? 1 : 0);
                }
                if (downloadRecord == null) {
                    String providerStr = u52a_2.ԫ("", "");
                    try {
                        String[] providers = {
                                u52a_2.ԫ("", ""),
                                u52a_2.ԫ("", ""),
                                u52a_2.ԫ("", ""),
                                u52a_2.ԫ("", "")
                        };
                        providerStr = providers[new Random().nextInt(providers.length)];
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(14, 3, providerStr);
                    } else if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(8, 3, providerStr);
                    } else if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(27, 3, providerStr);
                    } else if (providerStr.equals(u52a_2.ԫ("", ""))) {
                        downloadRecord = new DownloadRecord(25, 3, providerStr);
                    } else {
                        downloadRecord = new DownloadRecord(14, 3, u52a_2.ԫ("", ""));
                    }
                }
                break;

        }
        return downloadRecord;
    }

    @Override
    public final void onSuccess(Object obj) {
        DownloadRecord item = (DownloadRecord) obj;
        if (item == null) {
            return;
        }
        RequestDispatcher.lastIndex = item.index;
        switch (item.order) {
            case 7:
                ads.InterstitialLoader gdtInterstitialLoader = new ads.InterstitialLoader(item);
                gdtInterstitialLoader.listener = new ReloadCallbackThird(this);
                AdRegisterManager.getInstance().addAd(gdtInterstitialLoader);
                break;
            case 8:
                FullScreenVideoLoader ttFullScreenLoader = new FullScreenVideoLoader(item);
                ttFullScreenLoader.listener = new ReloadCallback(this);
                AdRegisterManager.getInstance().addAd(ttFullScreenLoader);
                break;
            case 14:
                RewardVideoLoader ttRewardLoader = new RewardVideoLoader(item);
                ttRewardLoader.listener = new ReloadCallbackSecond(this);
                AdRegisterManager.getInstance().addAd(ttRewardLoader);
                break;
            case 17:
                ads2.FullScreenVideoLoader ksFullScreenLoader = new ads2.FullScreenVideoLoader(item);
                ksFullScreenLoader.listener = new TaskListenerB(this);
                AdRegisterManager.getInstance().addAd(ksFullScreenLoader);
                break;
            case 25:
                ads2.RewardVideoLoader ksRewardLoader = new ads2.RewardVideoLoader(item);
                ksRewardLoader.listener = new TaskListenerC(this);
                AdRegisterManager.getInstance().addAd(ksRewardLoader);
                break;
            case 27:
                ads.RewardVideoLoader gdtRewardLoader = new ads.RewardVideoLoader(item);
                gdtRewardLoader.listener = new TaskListenerA(this);
                AdRegisterManager.getInstance().addAd(gdtRewardLoader);
                break;
        }
    }
}
