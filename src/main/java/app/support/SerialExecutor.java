/*
 * Runs submitted tasks one at a time, in the order they were submitted, on a delegate executor.
 * execute queues a wrapped task and starts it when nothing is active, and each wrapper schedules
 * the next task once it finishes.
 */
package app.support;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public final Object lock;
    public volatile Runnable active;
    public final Executor delegate;
    public final ArrayDeque<SerialTask> tasks;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
        tasks = new ArrayDeque<>();
        lock = new Object();
    }

    @Override
    public void execute(final Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new SerialTask(this, runnable));
            // active is null only when no task is running. A task submitted while another runs
            // therefore waits in the queue.
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }

    public void scheduleNext() {
        synchronized (this.lock) {
            if ((this.active = this.tasks.poll()) != null) {
                this.delegate.execute(this.active);
            }
        }
    }

    public static class SerialTask implements Runnable {
        public final SerialExecutor owner;
        public final Runnable task;

        public SerialTask(final SerialExecutor owner, final Runnable task) {
            this.owner = owner;
            this.task = task;
        }

        public void run() {
            try {
                this.task.run();
            } finally {
                this.owner.scheduleNext();
            }
        }
    }
}
