/*
 * Thread factory that names each thread with a prefix followed by a per-factory counter; the
 * Configuration argument is not kept.
 */
package app.support;

import androidx.work.Configuration;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class WorkThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter;
    public final boolean useTaskPrefix;

    public WorkThreadFactory(Configuration configuration, boolean useTaskPrefix) {
        this.useTaskPrefix = useTaskPrefix;
        // Counting starts from 1, so the first thread is "androidx.work-1" or "WM.task-1";
        // incrementAndGet keeps names distinct even when threads are made concurrently.
        this.threadCounter = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = useTaskPrefix ? "WM.task-" : "androidx.work-";
        return new Thread(runnable, name + threadCounter.incrementAndGet());
    }
}
