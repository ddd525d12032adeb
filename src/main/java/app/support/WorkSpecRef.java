/*
 * Immutable pair of a name and a work spec id. Both are checked for null on construction, so a
 * null throws immediately.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecRef {
    public final String name;
    public final String workSpecId;

    public WorkSpecRef(String name, String workSpecId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
