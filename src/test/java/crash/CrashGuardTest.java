/*
 * Checks the crash handling that CashApp's start installs. The start installs UncaughtHandler as
 * the default handler, a CrashReporter as CrashGuard's handler, and CrashGuardApi28 as the guard.
 * An exception escaping a plain thread must show up in the reporter's error log. CrashReporter
 * must pass each throwable to the handler it wraps. The guard's loop must report a throw from a
 * posted task and keep processing the queue. The last test swaps CrashGuard.handler for its own
 * and restores it in finally, so the installed one is back for other tests.
 */
package crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import guard.CrashGuardApi28;

import reporter.CrashReporter;

/** The crash guard as CashApp's start installs it. */
@RunWith(RobolectricTestRunner.class)
public class CrashGuardTest {

    @Test
    public void anEscapingExceptionIsReportedThroughTheCrashReporter() throws InterruptedException {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtHandler);
        assertTrue(CrashGuard.handler instanceof CrashReporter);
        assertTrue(CrashGuard.guard instanceof CrashGuardApi28); // SDK 35

        // The exception has no catch on this thread, so it goes to the default handler that the
        // start installed.
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("escaped");
        }, "crasher");
        thread.start();
        // Waits at most five seconds for the thread, and so for the handler that ran on it, before
        // reading the logs.
        thread.join(5000);

        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CrashReporter")) {
            // The reporter's message must start with the thread's name, "crasher: ", and contain
            // the exception type and message.
            reported |= item.type == Log.ERROR && item.msg.startsWith("crasher: ")
                    && item.msg.contains("IllegalStateException: escaped");
        }
        assertTrue(reported);
    }

    @Test
    public void theReporterHandsTheThrowableToTheHandlerItWraps() {
        List<Throwable> passed = new CopyOnWriteArrayList<>();
        Throwable boom = new RuntimeException("boom");
        // The lambda is the wrapped handler. Exactly one call with the same object shows the
        // reporter passes the throwable on unchanged.
        new CrashReporter((t, e) -> passed.add(e)).uncaughtException(Thread.currentThread(), boom);
        assertEquals(1, passed.size());
        assertSame(boom, passed.get(0));
    }

    /** The guard's loop (on a real device posted to the main looper): report, then keep looping. */
    @Test
    public void theGuardReportsAThrowAndKeepsTheLooperRunning() throws InterruptedException {
        // A throwable type of its own, so the test handler can tell it apart from the first
        // failure and rethrow only it.
        class Stop extends Error {
        }
        List<Throwable> reported = new CopyOnWriteArrayList<>();
        AtomicBoolean ranAfter = new AtomicBoolean();
        Thread.UncaughtExceptionHandler saved = CrashGuard.handler;
        CrashGuard.handler = (t, e) -> {
            reported.add(e);
            if (e instanceof Stop) {
                throw (Stop) e; // ends the endless loop
            }
        };
        try {
            Thread looper = new Thread(() -> {
                // The looper is prepared on this thread, and both tasks are posted before the loop
                // starts, so they run in posting order.
                Looper.prepare();
                Handler handler = new Handler(Looper.myLooper());
                handler.post(() -> {
                    throw new IllegalStateException("first");
                });
                handler.post(() -> {
                    ranAfter.set(true);
                    throw new Stop();
                });
                try {
                    // The first task throws, and the guard reports it and loops on. The second
                    // sets ranAfter and throws Stop, which the test handler reports and then
                    // rethrows, ending the loop here.
                    CrashGuard.guard.loopSafely();
                } catch (Stop expected) {
                    // the loop ends here
                } finally {
                    // Quits the looper whichever way the loop ended.
                    Looper.myLooper().quit();
                }
            }, "looper");
            looper.start();
            looper.join(5000);
            assertTrue(ranAfter.get());
            // Two reports show the loop kept going after "first" was reported, instead of
            // stopping.
            assertEquals(2, reported.size());
            assertEquals("first", reported.get(0).getMessage());
            assertTrue(reported.get(1) instanceof Stop);
        } finally {
            CrashGuard.handler = saved;
        }
    }
}
