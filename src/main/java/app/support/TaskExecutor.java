/*
 * Abstract executor for running background runnables, checking for the main thread and posting
 * work to the main thread.
 */
package app.support;

public abstract class TaskExecutor {
    public abstract void execute(Runnable runnable);

    public abstract boolean isMainThread();

    public abstract void postToMainThread(Runnable runnable);
}
