/*
 * Runs coroutine work on one Scheduler built from the pool settings at construction. Normal and
 * yielding dispatch both go through Scheduler.dispatchDefault and differ only in the flag and
 * number they pass.
 */
package app.support;

public class LimitedDispatcher extends BaseDispatcher {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final String schedulerName;
    public final long idleTimeNanos;
    public Scheduler scheduler;

    public LimitedDispatcher(int corePoolSize, int maxPoolSize, long idleTimeNanos, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleTimeNanos = idleTimeNanos;
        this.schedulerName = schedulerName;
        this.scheduler = new Scheduler(corePoolSize, maxPoolSize, idleTimeNanos, schedulerName);
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // The coroutine context is not consulted, so every task goes to the same scheduler
        // whatever context it came from.
        Scheduler.dispatchDefault(this.scheduler, runnable, null, false, 6);
    }

    @Override
    public void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        Scheduler.dispatchDefault(this.scheduler, runnable, null, true, 2);
    }
}
