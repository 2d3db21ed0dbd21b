/*
 * Static facade over a single ThreadPools instance: init creates it once, each other method
 * forwards to it, and shutdown releases it so a later init can build a new one. Any forwarding
 * call before init or after shutdown throws NullPointerException because the field is null.
 */
package util.threads;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class ThreadManager {
    private static ThreadPools threadPools;

    /**
     * 初始化线程池
     * @param maxTaskThread 核心线程数
     * @param maxIdleTaskThread 最大线程数
     * @param maxScheTaskThread 最大延时线程数
     */
    public static void init(int maxTaskThread,int maxIdleTaskThread,int maxScheTaskThread) {
        // Repeat calls are ignored while a pool exists, so the sizes from the first call stay in
        // force.
        if (threadPools == null) {
            threadPools = new ThreadPools(maxTaskThread,maxIdleTaskThread,maxScheTaskThread);
        }
    }

    /**
     * 执行任务
     */
    public static void execute(Runnable runnable) {
        threadPools.execute(runnable);
    }

    /**
     * 移除延时任务
     */
    public static boolean removeTask(Runnable r) {
        return threadPools.removeTask(r);
    }

    public static void removeFromMain(Runnable r) {
        // Only pending main-thread posts of this Runnable are removed; tasks in the executors are
        // untouched.
        threadPools.removeFromMain(r);
    }

    /**
     * 延时任务
     * @param delay 延时的时间
     * @param r     要执行的 Runnable
     */
    public static void schedule(long delay, Runnable r) {
        threadPools.schedule(delay, r);
    }

    public static void scheduleAtFixedRate(long initialDelay, long period, Runnable runnable) {
        threadPools.scheduleAtFixedRate(initialDelay, period, runnable);
    }

    public static void scheduleWithFixedDelay(long initialDelay, long delay, Runnable runnable) {
        threadPools.scheduleWithFixedDelay(initialDelay, delay, runnable);
    }

    public static void postToMain(Runnable runnable) {
        threadPools.postToMain(runnable);
    }

    public static void postToMainDelayed(long delay, Runnable runnable) {
        threadPools.postToMainDelayed(delay, runnable);
    }

    public static void shutdown(){
        // A second call does nothing because the field is already null.
        if (threadPools!=null) {
            threadPools.shutdown();
            threadPools = null;
        }
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        return threadPools.submit(callable);
    }
}
