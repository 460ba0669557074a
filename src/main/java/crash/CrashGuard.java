package crash;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Catches what escapes on the main thread and reports it through {@link #handler}. CashApp sets
 * {@link #installed}, {@link #handler} (the CrashReporter) and {@link #guard} (picked by SDK level),
 * then calls {@link #install()}.
 */
public final class CrashGuard {

    /**
     * Only a flag; install() neither reads nor sets it.
     */
    public static boolean installed;

    public static Thread.UncaughtExceptionHandler handler;

    public static Guard guard;

    private CrashGuard() {
    }

    public static void install() {
        // Without a guard install() does nothing.
        if (guard != null) {
            guard.install();
        }
    }

    /** Hands a throwable to the handler, if one is set. */
    static void report(Thread thread, Throwable throwable) {
        // Read once so the handler cannot turn null between the check and the call.
        Thread.UncaughtExceptionHandler h = handler;
        if (h != null) {
            h.uncaughtException(thread, throwable);
        }
    }

    /**
     * The guard type. Its install() posts a loop to the main looper that runs the looper again each
     * time a throwable escapes it, after reporting the throwable: the app stays alive as far as the
     * handler lets it (the CrashReporter hands the throwable on to the platform's default handler).
     * The per-SDK guards share this behaviour.
     */
    public abstract static class Guard {

        public void install() {
            // Under Robolectric a Looper.loop() entered from a main-looper message never returns.
            if ("robolectric".equals(Build.FINGERPRINT)) {
                return;
            }
            // Posted rather than run directly, so the loop starts inside the main looper whichever
            // thread calls install().
            new Handler(Looper.getMainLooper()).post(this::loopSafely);
        }

        protected void loopSafely() {
            // Each pass re-enters the main message loop. A throwable from a message ends that pass
            // and is reported, and the next pass goes on handling messages.
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable throwable) {
                    report(Looper.getMainLooper().getThread(), throwable);
                }
            }
        }
    }
}
