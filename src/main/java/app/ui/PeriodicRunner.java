/*
 * Collapses bursts of schedule calls into single runs of a task. schedule only raises a pending
 * flag, and a 200 ms interval started by the constructor polls that flag on an io thread. The poll
 * runs the task once for each raised flag it finds. close stops the polling and nothing restarts
 * it; with no task set, a raised flag is cleared without running anything.
 */
package app.ui;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.pridevik.L;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import io.reactivex.disposables.Disposable;

/**
 * 定时器触发特定任务
 */
public class PeriodicRunner {

    private ReentrantLock lock = new ReentrantLock();
    private AtomicBoolean pending = new AtomicBoolean(false);
    private Disposable subscription;
    private Runnable task;

    private void disposeSubscription() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    private void runIfPending() {
        // compareAndSet lets a schedule call that arrives while the task is running cause one more
        // run on a later tick.
        if (pending.compareAndSet(true, false)) {
            // The flag is cleared before the task runs.
            runTask();
        }
    }

    private void runTask() {
        if (task != null) {
            L.w("--->> start executeTask");
            task.run();
            L.w("--->> end executeTask");
        }
    }

    // region events

    private void onTick(Long task) throws Exception {
        runIfPending();
    }

    // endregion

    // region service methods

    private void start() {
        // Disposing first keeps at most one interval alive.
        disposeSubscription();

        // The first tick fires at once, and each tick is moved to an io thread before the task
        // runs.
        subscription = Observable
               .interval(0L, 200L, TimeUnit.MILLISECONDS)
               .observeOn(Schedulers.io())
               .subscribe(task -> onTick(task),
                       e -> {
                           e.printStackTrace();
                           L.w("--->> onError");
                       },
                       () -> L.w("--->> onComplete")
               );
    }

    public PeriodicRunner() {
        start();
    }


    public void close() {
        L.w("--->> close");
        disposeSubscription();
    }

    public void schedule() {
        lock.lock();
        pending.set(true);
        L.w("--->> execute");
        lock.unlock();
    }

    public void setTask(Runnable task) {
        this.task = task;
    }
}
