package crash;

/**
 * The default uncaught-exception handler that CashApp sets: passes the throwable to CrashGuard.handler.
 */
public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // With no CrashGuard.handler set the throwable is dropped.
        CrashGuard.report(thread, throwable);
    }
}
