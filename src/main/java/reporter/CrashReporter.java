package reporter;

import android.util.Log;

import app.ad.AdLogger;

/**
 * Logs an uncaught throwable and then hands it to the handler it wraps (the one that was the
 * default before the app set its own), if any.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Logged first, since the handler it passes to may end the process.
        AdLogger.logError(CrashReporter.class.getSimpleName(),
                thread.getName() + ": " + Log.getStackTraceString(throwable));
        // Skips itself so wrapping itself cannot recurse forever; with no handler the throwable is
        // only logged.
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
