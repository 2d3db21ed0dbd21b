/*
 * Spreads task messages over a fixed set of workers, each backed by a single-thread executor, so
 * messages are handled off the caller's thread. dispatch keeps every message of one task id on the
 * worker that already holds that id, so they run in arrival order. New ids go to an idle worker or
 * the least loaded one. The shared flows list is the lock that guards every worker's id list, and
 * a worker drops one entry after the listener returns.
 */
package app.download;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import util.threads.ThreadPools;

/**
 * 多线程队列管理
 */

public class FlowPool {
    private final MessageDispatcher.MessageListener listener;
    /**
     * Sized once in the constructor and never changed, so the worker set is fixed for the pool's
     * life.
     */
    private final List<FlowWorker> flows;

    public FlowPool(int num, MessageDispatcher.MessageListener listener) {
        this.listener = listener;

        flows = new ArrayList<>();
        for (int i=0; i<num; i++)
            flows.add(new FlowWorker(i));
    }

    /**
     * 工作线程
     */
    public class FlowWorker {
        /**
         * Holds one entry per message queued but not yet finished, so the same id can appear
         * several times; it is only touched while holding the flows lock.
         */
        private final List<Integer> taskIds;
        private final Executor executor;

        public FlowWorker(int id) {
            taskIds = new ArrayList<>();
            executor = ThreadPools.newFixedThreadPool(1, "Flow-" + id);
        }

        public void addTaskId(int taskId) {
            taskIds.add(taskId);
        }

        public void post(final MessageSnapshot messageSnapshot) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onMessage(messageSnapshot);
                    synchronized (flows) {
                        // Casting to Integer calls remove(Object), which drops one matching entry
                        // rather than the element at that index.
                        taskIds.remove((Integer)messageSnapshot.getId());
                    }
                }
            });
        }
    } // end of FlowWorker

    public void dispatch(final MessageSnapshot messageSnapshot) {
        FlowWorker free = null;
        try {
            synchronized (flows) {
                final int taskId = messageSnapshot.getId();
                for (FlowWorker flowWorker : flows) {
                    // Reusing the worker that still has this id pending keeps that task's messages
                    // in order on one thread.
                    if (flowWorker.taskIds.contains(taskId)) {
                        free = flowWorker;
                        break;
                    }
                }

                if (free == null) {
                    // Zero means no size has been recorded yet; with sizes 2, 1, 3 the loop picks
                    // the first worker, then the second (1 < 2), and skips the third, so the
                    // second is chosen.
                    int min = 0;
                    for (FlowWorker flowWorker : flows) {
                        // A worker with nothing pending is taken at once and the search stops.
                        if (flowWorker.taskIds.size() <= 0) {
                            free = flowWorker;
                            break;
                        }

                        if (min != 0 && flowWorker.taskIds.size() >= min) {
                            continue;
                        }

                        min = flowWorker.taskIds.size();
                        free = flowWorker;
                    }
                }

                free.addTaskId(taskId);
            }
        } finally {
            // Posting happens after the lock is released, so the listener call never runs under
            // the flows lock.
            free.post(messageSnapshot);
        }
    }
}
