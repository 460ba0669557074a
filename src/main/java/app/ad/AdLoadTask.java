package app.ad;

import static com.google.gson.internal.u52a_2.ԫ;

import com.zalrador.commontutil.util.ThreadUtils;

import ads.NativeExpressLoader;
import ads.NativeLoader;
import ads.splash.BaiduFeedLoader;
import ads2.NativeAdLoader;
import ad.video.BannerAdLoader;
import ad.video.ExpressAdLoader;
import app.ad.manager.AdLoadManager;
import app.ads.api.AdLoadListener;
import app.ads.model.DownloadRecord;
import app.adconfig.dao.AdEntryRepository;
import app.adconfig.dao.PackageVariant;
import app.adconfig.dao.SeedFlags;

import java.util.Random;

public final class AdLoadTask extends ThreadUtils.Task {

    public final boolean preload;
    public final int adWidthDp;
    public final int page;
    public final AdLoadListener callback;

    public AdLoadTask(int page, AdLoadListener callback, boolean preload) {
        this.preload = preload;
        this.page = page;
        this.adWidthDp = 0;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        int seed = SeedFlags.MODE_NONE;
        int packageVariant = PackageVariant.getInstance().variant;
        int preloadFlag = preload ? 1 : 0;
        DownloadRecord defaultFreeEntry;
        switch (packageVariant) {
            case 1:
                if (page > 0) {
                    defaultFreeEntry = AdEntryRepository.getInstance().findEntryFromIndex(1, preloadFlag, page);
                } else {
                    defaultFreeEntry = AdEntryRepository.getInstance().findEntry(1, preloadFlag);
                }

                if (defaultFreeEntry == null) {
                    String app = ԫ("", "");
                    try {
                        String[] strings = new String[]{
                        ԫ("", ""),
                        ԫ("", ""),
                        ԫ("", ""),
                        ԫ("", ""),
                        ԫ("", "")
                        };
                        Random r = new Random();
                        app = strings[r.nextInt(strings.length)];
                    } catch (Throwable ignored) {
                        ignored.printStackTrace();
                    }

                    if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 3, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 1, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 23, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 2, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 16, 1, 1, 1);
                    else
                        defaultFreeEntry = new DownloadRecord(ԫ("", ""), 1, 3, 1, 1, 1);
                }
                break;
            case 3:
                if (page > 0) {
                    defaultFreeEntry = AdEntryRepository.getInstance().findEntryFromIndex(1, preloadFlag, page);
                } else {
                    defaultFreeEntry = AdEntryRepository.getInstance().findEntry(1, preloadFlag);
                }
                if (defaultFreeEntry == null) {
                    String app = ԫ("", "");
                    try {
                        String[] strings = new String[]{ԫ("", ""), ԫ("", "")};
                        Random r = new Random();
                        app = strings[r.nextInt(strings.length)];
                    } catch (Throwable ignored) {
                        ignored.printStackTrace();
                    }

                    if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 3, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 1, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 23, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 2, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 16, 1, 1, 1);
                    else
                        defaultFreeEntry = new DownloadRecord(ԫ("", ""), 1, 3, 1, 1, 1);
                }
                break;
            case 2:
                if (page > 0) {
                    defaultFreeEntry = AdEntryRepository.getInstance().findEntryFromIndex(1, preloadFlag, page);
                } else {
                    defaultFreeEntry = AdEntryRepository.getInstance().findEntry(1, preloadFlag);
                }
                if (defaultFreeEntry == null) {
                    String app = ԫ("", "");
                    try {
                        String[] strings = new String[]{
                                ԫ("", ""),
                                ԫ("", ""),
                                ԫ("", ""),
                                ԫ("", ""),
                                ԫ("", "")
                        };
                        Random r = new Random();
                        app = strings[r.nextInt(strings.length)];
                    } catch (Throwable ignored) {
                        ignored.printStackTrace();
                    }

                    if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 3, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 1, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 23, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 2, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 16, 1, 1, 1);
                    else
                        defaultFreeEntry = new DownloadRecord(ԫ("", ""), 1, 3, 1, 1, 1);
                }
                break;
            case 4:
                if (page > 0) {
                    defaultFreeEntry = AdEntryRepository.getInstance().findEntryFromIndex(1, preloadFlag, page);
                } else {
                    defaultFreeEntry = AdEntryRepository.getInstance().findEntry(1, preloadFlag);
                }
                if (defaultFreeEntry == null) {
                    String app = ԫ("", "");
                    try {
                        String[] strings = new String[]{
                                ԫ("", ""),
                                ԫ("", ""),
                                ԫ("", ""),
                                ԫ("", ""),
                                ԫ("", "")
                        };
                        Random r = new Random();
                        app = strings[r.nextInt(strings.length)];
                    } catch (Throwable ignored) {
                        ignored.printStackTrace();
                    }

                    if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 3, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 1, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 23, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 2, 1, 1, 1);
                    else if (app.equals(ԫ("", "")))
                        defaultFreeEntry = new DownloadRecord(app, 1, 16, 1, 1, 1);
                    else
                        defaultFreeEntry = new DownloadRecord(ԫ("", ""), 1, 3, 1, 1, 1);
                }
                break;
            default:
                defaultFreeEntry = null;
                break;
        }
        return defaultFreeEntry;
    }

    @Override
    public final void onSuccess(Object result) {
        final DownloadRecord scConfig = (DownloadRecord) result;
        if (scConfig == null) {
            return;
        }
        AdRequestScheduler.lastIndex = scConfig.index;

        switch (scConfig.order) {
            case 1:
            case 23:
                BaiduFeedLoader baiduFeedLoader = new BaiduFeedLoader(scConfig);
                baiduFeedLoader.listener = new FeedAdListener(this, baiduFeedLoader);
                AdLoadManager.getInstance().addAd(baiduFeedLoader);
                break;

            case 2:
                NativeLoader nativeLoader = new NativeLoader(scConfig);
                nativeLoader.listener = new InterstitialAdListener(this, nativeLoader);
                AdLoadManager.getInstance().addAd(nativeLoader);
                break;

            case 3:
                ExpressAdLoader expressAdLoader = new ExpressAdLoader(scConfig);
                expressAdLoader.adWidthDp = adWidthDp;
                expressAdLoader.listener = new FullScreenAdListener(this, expressAdLoader);
                AdLoadManager.getInstance().addAd(expressAdLoader);
                break;

            case 13:
                BannerAdLoader bannerAdLoader = new BannerAdLoader(scConfig);
                bannerAdLoader.listener = new RewardAdListener(this, bannerAdLoader);
                AdLoadManager.getInstance().addAd(bannerAdLoader);
                break;

            case 15:
                NativeExpressLoader nativeExpressLoader = new NativeExpressLoader(scConfig);
                nativeExpressLoader.adWidthDp = adWidthDp;
                nativeExpressLoader.listener = new BannerAdListener(this, nativeExpressLoader);
                AdLoadManager.getInstance().addAd(nativeExpressLoader);
                break;

            case 16:
                NativeAdLoader nativeAdLoader = new NativeAdLoader(scConfig);
                nativeAdLoader.listener = new DrawAdListener(this, nativeAdLoader);
                AdLoadManager.getInstance().addAd(nativeAdLoader);
                break;
        }
    }
}
