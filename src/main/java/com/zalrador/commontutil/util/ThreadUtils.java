/*
 * A shared cached pool of daemon threads runs each task's background part. The result or the throw
 * is posted to a Handler on the main looper, so onSuccess and onFail always run on the main
 * thread. Each execute call needs its own Task. Nothing here cancels a task once it has been
 * submitted.
 */
package com.zalrador.commontutil.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import app.ad.AdLogger;

/**
 * Runs a task's doInBackground off the main thread and hands its result (onSuccess) or its throw
 * (onFail) back on the main looper.
 */
public final class ThreadUtils {

    private static final AtomicInteger count = new AtomicInteger();

    /**
     * Threads are created on demand and reused when idle. They are daemon threads, so they do not
     * keep the JVM alive, and their names count up from thread-utils-1.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "thread-utils-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    });

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static <T> void execute(final Task<T> task) {
        executor.execute(() -> {
            try {
                final T result = task.doInBackground();
                // A null result is passed on to onSuccess as it is.
                mainHandler.post(() -> task.onSuccess(result));
            } catch (final Throwable t) {
                // Catching Throwable rather than Exception sends Errors from doInBackground to
                // onFail too. A throw from onSuccess itself happens on the main thread and is not
                // caught here.
                mainHandler.post(() -> task.onFail(t));
            }
        });
    }

    public abstract static class Task<T> {

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        /**
         * By default a failure is only logged at error level under the subclass's name.
         */
        public void onFail(Throwable t) {
            AdLogger.logError(getClass().getName(), String.valueOf(t));
        }
    }

    public abstract static class SimpleTask<T> extends Task<T> {
    }
}
