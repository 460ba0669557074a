/*
 * Checks that TaskRunner runs AsyncTasks side by side and that a failing start does not escape.
 * The first task can only finish if the second runs at the same time, because it waits on a latch
 * that only the second counts down. A serial executor would leave the first waiting out its
 * timeout and reporting false. The same task started a third time makes AsyncTask throw. The test
 * expects the runner to drop that throw, so only two results are posted.
 */
package com.ss.android.downloadlib.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    @Test
    public void runsTasksTogetherOnTheSharedPoolAndDropsAThrow() throws InterruptedException {
        // Counted down by the second task, and awaited by the first.
        CountDownLatch secondRan = new CountDownLatch(1);
        List<String> done = new CopyOnWriteArrayList<>();
        // the first task finishes only if the second runs beside it (not after it, as on a serial executor)
        AsyncTask<String, Void, Boolean> first = new AsyncTask<String, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(String... args) {
                try {
                    // Gives true only if the second task ran within five seconds and the first got
                    // "x" as its argument.
                    return secondRan.await(5, TimeUnit.SECONDS) && "x".equals(args[0]);
                } catch (InterruptedException e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean result) {
                done.add("first " + result);
            }
        };
        AsyncTask<Void, Void, Void> second = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... args) {
                secondRan.countDown();
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                done.add("second");
            }
        };

        TaskRunner.execute(first, "x");
        TaskRunner.execute(second);
        // Running an AsyncTask instance a second time makes AsyncTask throw IllegalStateException.
        // The test continues only if TaskRunner does not pass it on.
        TaskRunner.execute(first, "x"); // already running: AsyncTask throws, the runner drops it

        // Polls for up to about ten seconds (1000 × 10 ms). It idles the main looper each time,
        // because onPostExecute is delivered there.
        for (int i = 0; i < 1000 && done.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly two results: the repeated execute added no third.
        assertEquals(2, done.size());
        assertTrue(done.toString(), done.contains("first true"));
    }
}
