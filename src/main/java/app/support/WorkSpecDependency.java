/*
 * Records that one work spec depends on another as a pair of ids; the constructor throws on null
 * for either id before storing it.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecDependency {
    public final String workSpecId;
    public final String prerequisiteId;

    public WorkSpecDependency(String workSpecId, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
