package ad.fragment;

import io.reactivex.rxjava3.functions.Action;

public final class AdCloseAction implements Action {
    public final AdFragment host;

    public AdCloseAction(AdFragment host) {
        this.host = host;
    }

    @Override
    public void run() throws Throwable {
        if (this.host.listener != null) {
            this.host.listener.onADExposed();
        }
    }
}
