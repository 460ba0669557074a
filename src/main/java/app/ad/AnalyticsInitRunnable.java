package app.ad;

import android.app.Application;

/**
 * A Runnable that does the job its kind names with its argument. Kind 3 (CashApp's start): set up
 * the analytics for the app (the argument) with its channel.
 */
public final class AnalyticsInitRunnable implements Runnable {

    public final int kind;
    public final Object arg;

    public AnalyticsInitRunnable(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Only kind 3 does anything. Any other kind, or an argument that is not an Application,
        // makes run() a no-op.
        switch (kind) {
            case 3:
                if (arg instanceof Application) {
                    AnalyticsConfigurer.init((Application) arg, com.belrofen.cash.CashApp.channel);
                }
                break;
            default:
                break;
        }
    }
}
