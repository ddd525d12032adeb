/*
 * Immutable holder for one WorkDatabase reference, set once in the constructor.
 */
package app.support;

import androidx.work.impl.WorkDatabase;

public class WorkDatabaseHolder {
    public final WorkDatabase workDatabase;

    public WorkDatabaseHolder(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
