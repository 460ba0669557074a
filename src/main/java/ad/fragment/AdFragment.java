package ad.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.internal.u52a_2;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.zalrador.commontutil.util.ActivityUtils;
import app.ad.AdLogger;
import com.zalrador.commontutil.util.NetworkUtils;
import com.zalrador.commontutil.util.ThreadUtils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.ad.ConfigLoadTask;
import app.ad.manager.AdPoolManager;
import app.ad.manager.AdTaskDispatcher;
import app.ads.callback.AdEventListener;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;
import app.adconfig.dao.AdEntryRepository;
import app.adconfig.dao.PackageVariant;
import app.adconfig.dao.SeedFlags;
import ads.SplashLoader;

public class AdFragment extends Fragment implements AdEventListener {
    public Disposable disposable;

    public boolean pending;
    public boolean preload;
    public View rootView;
    public SplashLoader gdtSplashLoader;
    public int adPosition;
    public boolean pendingShow;

    public AdEventListener listener;

    public ViewGroup container;
    public boolean viewCreated;
    public int failCount;
    public boolean loading;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_ad, parent, false);
            container = rootView.findViewById(R.id.fl);
            AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + container);
            viewCreated = true;
        }
        if (preload) {
            showAd(true);
        }
        if (pendingShow) {
            showAd(false);
            pendingShow = false;
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (gdtSplashLoader != null) {
            if (gdtSplashLoader.nearEnd) {
                if (listener != null) {
                    listener.onADDismissed();
                }
            }
        }
    }

    public final void loadAd(int position, boolean preload) {
        this.preload = preload;
        DownloadRecord record = null;
        Bundle arguments = getArguments();
        int isOutside = arguments != null && arguments.getBoolean(u52a_2.ԫ("", "")) ? 1 : 0;
        int seedFlags = SeedFlags.MODE_NONE;
        switch (PackageVariant.getInstance().variant) {
            case 1:
                if (position > 0) {
                    record = AdEntryRepository.getInstance().findEntryFromIndex(2,
                            isOutside, position);
                } else {
                    record = AdEntryRepository.getInstance().findEntry(2, isOutside);
                }
                if (record == null) {
                    String key = u52a_2.ԫ("", "");
                    try {
                        String[] keys = new String[]{u52a_2.ԫ("", ""), u52a_2.ԫ("", ""), u52a_2.ԫ("", ""), u52a_2.ԫ("", "")};
                        key = keys[new Random().nextInt(4)];
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(6, 2, key);
                    } else if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(4, 2, key);
                    } else if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(5, 2, key);
                    } else if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(28, 2, key);
                    } else {
                        record = new DownloadRecord(6, 2,
                                u52a_2.ԫ("", ""));
                    }
                }
                break;
            case 2:
                if (position > 0) {
                    record = AdEntryRepository.getInstance().findEntryFromIndex(2,
                            isOutside, position);
                } else {
                    record = AdEntryRepository.getInstance().findEntry(2, isOutside);
                }
                if (record == null) {
                    String key = u52a_2.ԫ("", "");
                    try {
                        String[] keys = new String[]{u52a_2.ԫ("", ""), u52a_2.ԫ("", ""), u52a_2.ԫ("", ""), u52a_2.ԫ("", "")};
                        key = keys[new Random().nextInt(4)];
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(6, 2, key);
                    } else if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(4, 2, key);
                    } else if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(5, 2, key);
                    } else if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(28, 2, key);
                    } else {
                        record = new DownloadRecord(6, 2,
                                u52a_2.ԫ("", ""));
                    }
                }
                break;
            case 3:
                if (position > 0) {
                    record = AdEntryRepository.getInstance().findEntryFromIndex(2,
                            isOutside, position);
                } else {
                    record = AdEntryRepository.getInstance().findEntry(2, isOutside);
                }
                if (record == null) {
                    String key = u52a_2.ԫ("", "");
                    try {
                        String[] keys = new String[]{u52a_2.ԫ("", ""), u52a_2.ԫ("", "")};
                        key = keys[new Random().nextInt(2)];
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(6, 2, key);
                    } else if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(4, 2, key);
                    } else if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(5, 2, key);
                    } else if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(28, 2, key);
                    } else {
                        record = new DownloadRecord(6, 2,
                                u52a_2.ԫ("", ""));
                    }
                }
                break;
            case 4:
                if (position > 0) {
                    record = AdEntryRepository.getInstance().findEntryFromIndex(2,
                            isOutside, position);
                } else {
                    record = AdEntryRepository.getInstance().findEntry(2, isOutside);
                }
                if (record == null) {
                    String key = u52a_2.ԫ("", "");
                    try {
                        String[] keys = new String[]{u52a_2.ԫ("", ""), u52a_2.ԫ("", ""), u52a_2.ԫ("", ""), u52a_2.ԫ("", "")};
                        key = keys[new Random().nextInt(4)];
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(6, 2, key);
                    } else if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(4, 2, key);
                    } else if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(5, 2, key);
                    } else if (key.equals(u52a_2.ԫ("", ""))) {
                        record = new DownloadRecord(28, 2, key);
                    } else {
                        record = new DownloadRecord(6, 2,
                                u52a_2.ԫ("", ""));
                    }
                }
                break;
        }
        if (record == null) {
            return;
        }
        AdLogger.logDebug(u52a_2.ԫ("", ""), u52a_2.ԫ("", "") + position
                + u52a_2.ԫ("", "") + record.toString());
        adPosition = record.index;
        Activity activity = getActivity();
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        if (activity == null) {
            if (listener != null) {
                listener.onADExposed();
            }
            return;
        }
        switch (record.order) {
            case 5:
                gdtSplashLoader = new SplashLoader(record, activity, container);
                gdtSplashLoader.fetchOnly = preload;
                AdTaskDispatcher.getInstance();
                gdtSplashLoader.eventListener = this;
                gdtSplashLoader.load();
                loading = true;
                break;
            case 4:
                if (preload) {
                    loading = false;
                    return;
                }
                ads.splash.SplashAdHandler baiduSplashLoader = new ads.splash.SplashAdHandler(record, activity,
                        container);
                AdTaskDispatcher.getInstance();
                baiduSplashLoader.eventListener = this;
                baiduSplashLoader.load();
                loading = true;
                break;
            case 28:
                if (preload) {
                    loading = false;
                    return;
                }
                ad.video.SplashAdLoader ttSplashLoader = new ad.video.SplashAdLoader(record, activity, container);
                AdTaskDispatcher.getInstance();
                ttSplashLoader.eventListener = this;
                ttSplashLoader.load();
                loading = true;
                break;
            case 6:
                if (preload) {
                    loading = false;
                    return;
                }
                ads2.SplashAdLoader ksSplashLoader = new ads2.SplashAdLoader(record, activity, container);
                AdTaskDispatcher.getInstance();
                ksSplashLoader.eventListener = this;
                ksSplashLoader.load();
                loading = true;
                break;
        }
    }

    /**
     * Shows a pooled ad if one is ready; otherwise loads a new one or reloads the ad config.
     */
    public final void showAd(final boolean preload) {
        if (!viewCreated) {
            if (preload) {
                this.preload = true;
            } else {
                pendingShow = true;
            }
            return;
        }
        failCount = 0;
        // counts down 8..1 while the ad is awaited, then gives up; disposed when the ad shows or the view goes
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = Observable.intervalRange(0, 8, 0, 1, TimeUnit.SECONDS)
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(new CountdownConsumer(), Throwable::printStackTrace, new AdCloseAction(this));
        Bundle arguments = getArguments();
        boolean isOutside = arguments != null && arguments.getBoolean(u52a_2.ԫ("", ""));
        if (isOutside) {
            loadAd(0, preload);
        } else {
            final DownloadTask task = AdPoolManager.getInstance().pollAd();
            if (task != null) {
                task.poolListener = new AdEventRelay(this);
                Activity activity = getActivity();
                if (activity == null) {
                    activity = ActivityUtils.getTopActivity();
                }
                if (activity == null) {
                    if (listener != null) {
                        listener.onADExposed();
                    }
                } else {
                    final Object payload = task.payload;
                    if (payload instanceof TTFullScreenVideoAd) {
                        ((TTFullScreenVideoAd) payload).showFullScreenVideoAd(activity,
                                TTAdConstant.RitScenes.HOME_OPEN_BONUS, null);
                    } else if (payload instanceof UnifiedInterstitialAD) {
                        ((UnifiedInterstitialAD) payload).showFullScreenAD(activity);
                    } else if (payload instanceof TTRewardVideoAd) {
                        ((TTRewardVideoAd) payload).showRewardVideoAd(activity);
                    } else if (payload instanceof KsFullScreenVideoAd) {
                        ((KsFullScreenVideoAd) payload).showFullScreenVideoAd(activity, null);
                    } else if (payload instanceof RewardVideoAD) {
                        ((RewardVideoAD) payload).showAD(activity);
                    }
                }
            } else {
                if (NetworkUtils.isConnected()) {
                    ThreadUtils.execute(new ConfigLoadTask(true, 0, new AdShowHandler(this)));
                }
            }
        }
    }

    @Override
    public final void onADError(DownloadRecord record) {
        if (disposable != null) {
            disposable.dispose();
        }
        if (listener != null) {
            listener.onADError(record);
        }
    }

    /**
     * Tries the next ad entry; gives up and notifies the listener after five failures.
     */
    @Override
    public final void onADExposed() {
        adPosition++;
        failCount++;
        if (failCount >= 5) {
            if (disposable != null) {
                disposable.dispose();
            }
            if (listener != null) {
                listener.onADExposed();
            }
        } else {
            loadAd(adPosition, preload);
        }
    }

    @Override
    public final void onADDismissed() {
        if (listener != null) {
            listener.onADDismissed();
        }
    }

    @Override
    public final void onADLoaded() {
        if (listener != null) {
            listener.onADLoaded();
        }
    }

    @Override
    public final void onADEvent(DownloadRecord record) {
        if (listener != null) {
            listener.onADEvent(record);
        }
    }

}
