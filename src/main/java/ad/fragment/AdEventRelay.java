package ad.fragment;

import com.zalrador.commontutil.util.ThreadUtils;

import app.ad.manager.AdRegisterManager;
import app.adconfig.dao.AdEntryRepository;
import app.ads.callback.AdPoolListener;
import app.ads.model.DownloadRecord;
import app.ads.model.DownloadTask;

public final class AdEventRelay implements AdPoolListener {
    public final AdFragment host;

    public AdEventRelay(AdFragment host) {
        this.host = host;
    }

    @Override // app.ads.callback.AdPoolListener
    public void onAdShown(final DownloadTask task) {
        final DownloadRecord record = task.record;
        if (record != null) {
            record.showCount++;
            ThreadUtils.execute(new ThreadUtils.Task() {
                @Override
                public Object doInBackground() throws Throwable {
                    if (record.showCount >= record.showLimit) {
                        AdEntryRepository.getInstance().delete(record);
                        AdRegisterManager.getInstance().registry.loaders.remove(record.source);
                        return null;
                    }
                    AdEntryRepository.getInstance().save(record);
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                }
            });
        }
        if (this.host.disposable != null) {
            this.host.disposable.dispose();
        }
        if (this.host.listener != null) {
            this.host.listener.onADError(record);
        }
    }

    @Override // app.ads.callback.AdPoolListener
    public void onAdClosed() {
        if (this.host.listener != null) {
            this.host.listener.onADDismissed();
        }
    }

    @Override // app.ads.callback.AdPoolListener
    public void onAdClicked(DownloadTask task) {
        if (this.host.listener != null) {
            this.host.listener.onADEvent(task.record);
        }
    }
}
