/*
 * Cancels the work with a given UUID, then asks the schedulers to schedule again. The cancel step
 * runs inside a transaction on the runtime's database; scheduling uses the runtime's
 * configuration, database and scheduler list.
 */
package app.support;

import java.util.UUID;

public class WorkerCancelTask
extends CancelTask
{
    public final UUID workId;
    public final WorkRuntime workSpec;

    public WorkerCancelTask( WorkRuntime runtime, UUID uUID) {
       this.workSpec = runtime;
        this.workId = uUID;
    }

    @Override
    public void runInternal() {
        TaskDatabase workDatabase = workSpec.database;
        workDatabase.assertNotMainThread();
        workDatabase.beginTransaction();
        try {
            cancel(workSpec, workId.toString());
            // This is reached only if cancel returns normally; if cancel throws, the transaction
            // ends without being marked successful.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        WorkRuntime workSpec2 = workSpec;
        // Scheduling runs after the transaction has ended, so it sees the committed cancellation.
        SchedulerDispatcher.schedule(workSpec2.configuration, workSpec2.database, workSpec2.schedulers);
    }
}
