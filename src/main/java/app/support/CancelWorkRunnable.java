/*
 * Cancels every work item stored under one name inside a single database transaction, then
 * optionally runs the schedulers again.
 */
package app.support;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public class CancelWorkRunnable extends CancelWorkTask {
    public final WorkRuntime workSpec;
    public final String workName;
    public final boolean reschedule;

    public CancelWorkRunnable(WorkRuntime workSpec, String name, boolean reschedule) {
        this.workSpec = workSpec;
        this.workName = name;
        this.reschedule = reschedule;
    }

    @Override
    public void runInternal() {
        WorkDatabase workDatabase = workSpec.workDatabase;
        // The database work must run off the main thread, and the assertion checks that before
        // anything else happens.
        workDatabase.assertNotMainThread();
        // One transaction covers all the cancellations, so they all commit together, or none do if
        // one throws.
        workDatabase.beginTransaction();
        try {
            List<String> workSpecIds = workDatabase.t().l(workName);
            // Each id returned for workName is passed to the inherited cancel together with the
            // runtime.
            for (String workSpecId : workSpecIds) {
                cancel(workSpec, workSpecId);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Scheduling runs only after endTransaction has committed the cancellations.
        if (reschedule) {
            WorkSchedulers.schedule(workSpec.configuration, workSpec.workDatabase, workSpec.schedulers);
        }
    }
}
