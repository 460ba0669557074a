/*
 * Starts AsyncTasks through one static runner that swallows any Throwable thrown on start; that
 * runner is a ThreadPoolRunner, so tasks skip AsyncTask's default executor.
 */
package com.ss.android.downloadlib.task;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

public class TaskRunner {

    public static class SerialRunner {
        public <T> void execute(AsyncTask<T, ?, ?> asyncTask, T... args) {
            try {
                // Failures to start, such as a task that was already started, are caught and
                // dropped, so callers never see an error.
                asyncTask.execute(args);
            } catch (Throwable e) {
            }
        }

        private SerialRunner() {
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class ThreadPoolRunner extends SerialRunner {
        private ThreadPoolRunner() {
            super();
        }

        @Override
        public <T> void execute(AsyncTask<T, ?, ?> asyncTask, T... args) {
            try {
                // executeOnExecutor exists from API 11, which matches the TargetApi annotation.
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
            } catch (Throwable e) {
            }
        }
    }

    // Tasks run in parallel on the shared thread pool.
    static final SerialRunner runner = new ThreadPoolRunner();

    public static <T> void execute(AsyncTask<T, ?, ?> asyncTask, T... args) {
        runner.execute(asyncTask, args);
    }
}
