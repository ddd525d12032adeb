/*
 * Defines a work request that runs once, with a builder whose input merger overwrites values.
 * createOneTime builds a request from a fresh builder, then rejects an expedited spec that has
 * unsupported constraints or a delay. After that it gives the builder a new random id and a copy
 * of its spec.
 */
package app.support;

import androidx.work.OverwritingInputMerger;

import java.util.UUID;

public final class OneTimeWorkRequest extends WorkRequest {
    public OneTimeWorkRequest(OneTimeWorkRequestBuilder builder) {
        // Takes the builder's id, work spec and tags as they are at the time of the call.
        super(builder.id, builder.workSpec, builder.tags);
    }

    /**
     * {@link OneTimeWorkRequestBuilder} is used to produce a singular {@link WorkRequest} to execute.
     */
    public static final class OneTimeWorkRequestBuilder
            extends WorkRequest.WorkRequestBuilder<OneTimeWorkRequestBuilder, OneTimeWorkRequest> {

        public OneTimeWorkRequestBuilder(Class<? extends androidx.work.d> workerClass) {
            super(workerClass);
            // Every spec from this builder starts with OverwritingInputMerger as its input merger.
            workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }
    }

    /**
     * Creates a {@link OneTimeWorkRequest} for a {@link androidx.work.d}.
     *
     * @param workerClass The class of the {@link androidx.work.d} that performs this unit
     *                    of work
     * @return An instance of {@link OneTimeWorkRequest}
     */
    public static OneTimeWorkRequest createOneTime(Class<? extends androidx.work.d> workerClass) {
        OneTimeWorkRequestBuilder builder = new OneTimeWorkRequestBuilder(workerClass);
        // The request is created before the checks below, so a failed check throws after it exists
        // and it is never returned.
        OneTimeWorkRequest result = new OneTimeWorkRequest(builder);
        Constraints constraints = builder.workSpec.constraints;
        // Content URI triggers, device idle, battery not low and charging rule out expedited work.
        // Network and storage constraints do not.
        boolean hasDisqualifyingConstraint = constraints.hasContentUriTriggers()
                || constraints.requiresDeviceIdle
                || constraints.requiresBatteryNotLow
                || constraints.requiresCharging;

        WorkSpec workSpec = builder.workSpec;
        if (workSpec.expedited) {
            if (hasDisqualifyingConstraint) {
                throw new IllegalArgumentException(
                        "Expedited jobs only support network and storage constraints");
            }
            if (workSpec.initialDelay > 0) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
        }
        // The new id and the copied spec replace only the builder's fields; the request above was
        // built before this step. The copy keeps every field but the id, with new input, output
        // and constraints objects.
        builder.id = UUID.randomUUID();
        String newId = builder.id.toString();
        WorkSpec other = builder.workSpec;
        Intrinsics.checkNotNullParameter(newId, "newId");
        Intrinsics.checkNotNullParameter(other, "other");
        // Copy of the previous work spec under the new id
        builder.workSpec = new WorkSpec(newId, other.state, other.workerClassName, other.inputMergerClassName,
                new androidx.work.c(other.input), new androidx.work.c(other.output), other.initialDelay,
                other.intervalDuration, other.flexDuration, new Constraints(other.constraints),
                other.runAttemptCount, other.backoffPolicy, other.backoffDelayDuration, other.lastEnqueueTime,
                other.minimumRetentionDuration, other.scheduleRequestedAt, other.expedited,
                other.outOfQuotaPolicy);
        return result;
    }
}
