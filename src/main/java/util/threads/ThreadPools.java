/*
 * Owns three execution targets: a ThreadPoolExecutor for execute and submit, an optional
 * ScheduledThreadPoolExecutor for delayed and repeating jobs, and a main-looper Handler for
 * UI-thread posts. All delays are in milliseconds. Shutdown nulls both executors, so later pool
 * calls throw NullPointerException, while main-thread posts keep working.
 */
package util.threads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {

    private ExecutorService executorService;
    private ScheduledThreadPoolExecutor scheduledExecutor;
    private Handler mainHandler;

    public ThreadPools(int maxTaskThread, int maxIdleTaskThread, int maxScheTaskThread) {
        // Because the LinkedBlockingQueue is unbounded, tasks beyond maxTaskThread running threads
        // wait in the queue and the pool never grows toward maxIdleTaskThread. The constructor
        // still throws IllegalArgumentException if that maximum is below maxTaskThread or not
        // positive.
        executorService = new ThreadPoolExecutor(maxTaskThread, maxIdleTaskThread,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                Executors.defaultThreadFactory()
        );

        // With a count of zero or less no scheduled executor exists, and removeTask and every
        // schedule method throw NullPointerException.
        if (maxScheTaskThread > 0) {
            scheduledExecutor = new ScheduledThreadPoolExecutor(maxScheTaskThread);
        }
        // Binding to the main looper makes posted Runnables run on the UI thread, whichever thread
        // posts them.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void execute(Runnable runnable) {
        executorService.execute(runnable);
    }

    public boolean removeTask(Runnable r) {
        return scheduledExecutor.remove(r);
    }

    public void removeFromMain(Runnable r) {
        mainHandler.removeCallbacks(r);
    }

    public void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void schedule(long delay, Runnable r) {
        scheduledExecutor.schedule(r, delay, TimeUnit.MILLISECONDS);
    }

    public void scheduleAtFixedRate(long initialDelay, long period, Runnable runnable) {
        scheduledExecutor.scheduleAtFixedRate(runnable, initialDelay, period, TimeUnit.MILLISECONDS);
    }

    public void scheduleWithFixedDelay(long initialDelay, long period, Runnable runnable) {
        scheduledExecutor.scheduleWithFixedDelay(runnable, initialDelay, period, TimeUnit.MILLISECONDS);
    }

    public void postToMainDelayed(long delay, Runnable runnable) {
        mainHandler.postDelayed(runnable, delay);
    }


    public void shutdown(){
       if (executorService!=null) {
           executorService.shutdown();
           executorService = null;
       }

       if (scheduledExecutor!=null) {
           scheduledExecutor.shutdown();
           scheduledExecutor = null;
       }

    }

    public <T> Future<T> submit(Callable<T> callable) {
        return executorService.submit(callable);
    }

    /**
     * A pool of nThreads threads named prefix-1, prefix-2 and so on.
     */
    public static ExecutorService newFixedThreadPool(int nThreads, String prefix) {
        AtomicInteger count = new AtomicInteger();
        // The factory shares one counter, so replacement threads keep counting upward, for example
        // prefix-4 in a pool of three.
        return Executors.newFixedThreadPool(nThreads, r -> new Thread(r, prefix + "-" + count.incrementAndGet()));
    }


}
