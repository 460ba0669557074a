package app.ads.api;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.callback.AdEventListener;
import app.ads.model.DownloadRecord;

public abstract class ActivityAdLoader extends AdLoader {
    public final Activity activity;
    public final ViewGroup container;
    public AdEventListener eventListener;

    public ActivityAdLoader(DownloadRecord adInfo,
                            Activity activity,
                            ViewGroup container) {
        super(adInfo);
        this.activity = activity;
        this.container = container;
    }
}
