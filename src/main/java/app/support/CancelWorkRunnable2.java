/*
 * Runs a subclass's doWork and records the outcome on the shared operation: SUCCESS after a normal
 * return, or a Failure wrapping any Throwable that doWork throws. cancelWorkRecursively cancels a
 * work id together with everything that depends on it. It first updates states in the database,
 * then pulls the id's wrapper out of the processor under its lock, interrupts it outside the lock,
 * and has every scheduler cancel the id.
 */
package app.support;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.Objects;

public abstract class CancelWorkRunnable2 implements Runnable
{
    public final Operation operation = new Operation();
    public abstract void doWork();

    @Override
    public void run()
    {
        try
        {
            doWork();
            operation.setState(LoadResult2.SUCCESS);
        }catch (Throwable throwable)
        {
            operation.setState(new LoadResult2.Result2.Failure(throwable));
        }
    }

    public void cancelWorkRecursively(WorkManagerImpl workManager, String operationId)
    {
        WorkDatabase workDatabase = workManager.workDatabase;
        WorkDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();

        LinkedList<String> idsToProcess = new LinkedList<>();
        idsToProcess.add(operationId);
        while (!idsToProcess.isEmpty())
        {
            String id = idsToProcess.remove();
            WorkInfo.State state = workSpecDao.getWorkState(id);
            // Work that has already SUCCEEDED or FAILED keeps its state; any other state, null
            // included, becomes CANCELLED.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED)
            {
                workSpecDao.updateState(WorkInfo.State.CANCELLED, id);
            }

            // Dependents are queued even under finished work, so the walk covers the whole graph
            // breadth-first; a dependent reachable by two paths is visited twice.
            idsToProcess.addAll(dependencyDao.getDependentWorkIds(id));
        }

        Processor processor = workManager.processor;
        boolean stopped = false;
        WorkerWrapper2 wrapper = null;
        synchronized (processor.mLock)
        {
            Registry registry = Registry.getInstance();
            Objects.requireNonNull(registry);
            processor.cancelledIds.add(operationId);

            wrapper = processor.enqueuedWorkMap.remove(operationId);
            // Only a wrapper taken from the enqueued map sets stopped and leads to
            // stopForegroundIfNeeded.
            stopped = wrapper != null;
            if (wrapper == null)
            {
                wrapper = processor.workRunningMap.remove(operationId);
            }
        }

        Processor.interruptAndLog(operationId, wrapper);
        if (stopped)
        {
            processor.stopForegroundIfNeeded();
        }

        for (Scheduler scheduler : workManager.schedulers)
        {
            scheduler.cancel(operationId);
        }
    }
}
