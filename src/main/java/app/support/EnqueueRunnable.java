/*
 * Persists a chain of work continuations into the WorkManager database and triggers scheduling
 * when needed. run first rejects cyclic chains. Inside one transaction it then enqueues every
 * not-yet-enqueued parent before the continuation itself, writing each request's spec,
 * dependencies, tags and unique name. If anything written needs scheduling, the reschedule
 * receiver is enabled and the schedulers are called. The outcome, success or the thrown failure,
 * is published through the processor future.
 */
package app.support;

import android.os.Build;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.RescheduleReceiver;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class EnqueueRunnable implements Runnable {
    public final WorkContinuationImpl work;
    /**
     * Set once per run, with either success or the failure that stopped it.
     */
    public final ProcessorFuture processor;

    static {
        Logger2.tagWithPrefix("EnqueueRunnable");
    }

    public EnqueueRunnable(WorkContinuationImpl workContinuation) {
        this.work = workContinuation;
        this.processor = new ProcessorFuture();
    }

    /**
     * Returns true when this continuation or any parent it enqueued wrote ENQUEUED work or
     * replaced existing unique work. Every return path marks the continuation enqueued, so a later
     * call reaching a shared parent skips it.
     */
    public static boolean enqueueContinuation(WorkContinuationImpl workContinuation) {
        boolean enqueued = false;
        List<WorkContinuationImpl> parents = workContinuation.parents;
        if (parents != null) {
            // Parents go first, depth-first, so their specs already exist when the prerequisite
            // lookup below reads them. A missing spec there would abort this continuation.
            for (WorkContinuationImpl parent : parents) {
                if (!parent.enqueued) {
                    enqueued |= enqueueContinuation(parent);
                } else {
                    Logger2 logger = Logger2.get();
                    TextUtils.join(", ", parent.ids);
                    Objects.requireNonNull(logger);
                }
            }
        }

        // Prerequisites are the request ids that collectIds gathers for this continuation.
        Set<String> prerequisiteIdSet = WorkContinuationImpl.collectIds(workContinuation);
        WorkManagerImpl workManager = workContinuation.workManager;
        List workList = workContinuation.workRequests;
        String[] prerequisiteIds = prerequisiteIdSet.toArray(new String[0]);
        String workTag = workContinuation.name;
        int existingWorkPolicy = workContinuation.policy;
        long currentTimeMillis = System.currentTimeMillis();
        WorkDatabase workDatabase = workManager.database;

        // A continuation without parents starts with no prerequisites; the unique-name handling
        // below may add the leaves of an existing chain.
        boolean hasPrerequisites = prerequisiteIds != null && prerequisiteIds.length > 0;
        boolean allAreFinished = true;
        boolean anyAreFailed = false;
        boolean anyAreCancelled = false;
        if (hasPrerequisites) {
            for (String prerequisiteId : prerequisiteIds) {
                WorkSpec prerequisiteWorkSpec = workDatabase.workDao()
                        .getWorkSpec(prerequisiteId);
                // Only the parents' result is returned, and this continuation is still marked
                // enqueued, so the recursion above will not revisit it.
                if (prerequisiteWorkSpec == null) {
                    // no prerequisite info found; nothing new is enqueued
                    Objects.requireNonNull(Logger2.get());
                    workContinuation.enqueued = true;
                    return enqueued;
                }
                WorkInfo.State state = prerequisiteWorkSpec.state;
                // allAreFinished stays true only if every prerequisite SUCCEEDED. For example,
                // states SUCCEEDED and RUNNING give allAreFinished false with neither flag set, so
                // the new work becomes BLOCKED below.
                allAreFinished &= state == WorkInfo.State.SUCCEEDED;
                if (state == WorkInfo.State.FAILED) {
                    anyAreFailed = true;
                } else if (state == WorkInfo.State.CANCELLED) {
                    anyAreCancelled = true;
                }
            }
        }

        boolean isNotEmptyWorkTask = !TextUtils.isEmpty(workTag);
        boolean activeWorkFound = false;
        // Unique-name handling applies only to named continuations without parents; a chain with
        // parents ignores existing work under the same name.
        if (isNotEmptyWorkTask && !hasPrerequisites) {
            List<WorkSpec.IdState> idStates = workDatabase.workDao()
                    .getDependencyStates(workTag);
            if (!idStates.isEmpty()) {
                // Values 3 and 4 take the append branch; every other value replaces the existing
                // work, with 2 first checking whether to keep it.
                if (existingWorkPolicy != 3 && existingWorkPolicy != 4) {
                    // Policy 2 keeps existing work that is still enqueued or running.
                    if (existingWorkPolicy == 2) {
                        for (WorkSpec.IdState idState : idStates) {
                            WorkInfo.State state = idState.state;
                            if (state == WorkInfo.State.ENQUEUED
                                    || state == WorkInfo.State.RUNNING) {
                                // Nothing from workList is inserted here. If every existing spec
                                // is already SUCCEEDED, FAILED or CANCELLED, the loop finishes and
                                // the work is replaced instead.
                                workContinuation.enqueued = true;
                                return enqueued;
                            }
                        }
                    }

                    // Cancel the existing work and remove it before inserting the new one.
                    new CancelWorkRunnable(workManager, workTag, false).run();
                    WorkDao workDao = workDatabase.workDao();
                    for (WorkSpec.IdState idState : idStates) {
                        workDao.deleteWorkSpec(idState.id);
                    }
                    // Replacing existing work counts as needing scheduling, even if no new spec
                    // ends up ENQUEUED.
                    activeWorkFound = true;
                } else {
                    // Append to the leaves of the existing chain.
                    DependencyDao dependencyDao = workDatabase.dependencyDao();
                    List<String> prerequisiteIdList = new ArrayList<>();
                    for (WorkSpec.IdState idState : idStates) {
                        // Only leaves, specs nothing depends on, become prerequisites, and their
                        // states feed the same finished, failed and cancelled flags.
                        if (!dependencyDao.hasDependents(idState.id)) {
                            WorkInfo.State state = idState.state;
                            allAreFinished &= state == WorkInfo.State.SUCCEEDED;
                            if (state == WorkInfo.State.FAILED) {
                                anyAreFailed = true;
                            } else if (state == WorkInfo.State.CANCELLED) {
                                anyAreCancelled = true;
                            }
                            prerequisiteIdList.add(idState.id);
                        }
                    }

                    // Policy 4 replaces the chain instead when any of it failed or was cancelled.
                    if (existingWorkPolicy == 4 && (anyAreCancelled || anyAreFailed)) {
                        WorkDao workDao = workDatabase.workDao();
                        List<WorkSpec.IdState> continuationIdStates =
                                workDao.getDependencyStates(workTag);
                        for (WorkSpec.IdState continuationIdState : continuationIdStates) {
                            workDao.deleteWorkSpec(continuationIdState.id);
                        }
                        // With the list emptied, hasPrerequisites becomes false. The new work then
                        // takes the unblocked path below whatever allAreFinished holds, and it is
                        // never marked FAILED or CANCELLED.
                        prerequisiteIdList = Collections.emptyList();
                        anyAreCancelled = false;
                        anyAreFailed = false;
                    }

                    // prerequisiteIds is zero-length here, so toArray returns a new array; for
                    // example, two leaves give length 2 and hasPrerequisites true.
                    prerequisiteIds =
                            prerequisiteIdList.toArray(prerequisiteIds);
                    hasPrerequisites = prerequisiteIds.length > 0;
                }
            }
        }

        for (final WorkRequest work : (List<WorkRequest>) workList) {

            WorkSpec workSpec = work.workSpec;
            // Without prerequisites, or when all succeeded, the spec keeps its own state;
            // periodStartTime is set to now for one-time work and to 0 for periodic work.
            if (!hasPrerequisites || allAreFinished) {
                if (!workSpec.isPeriodic()) {
                    workSpec.periodStartTime = currentTimeMillis;
                } else {
                    workSpec.periodStartTime = 0L;
                }
            } else {
                // Otherwise the state follows the prerequisites. FAILED wins over CANCELLED, and
                // anything else, such as a RUNNING prerequisite, leaves the work BLOCKED.
                if (anyAreFailed) {
                    workSpec.state = WorkInfo.State.FAILED;
                } else if (anyAreCancelled) {
                    workSpec.state = WorkInfo.State.CANCELLED;
                } else {
                    workSpec.state = WorkInfo.State.BLOCKED;
                }
            }

            // On API 25 and below, battery and storage constraints are routed through
            // ConstraintTrackingWorker.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                wrapWithConstraintTracking(workSpec);
            }

            // Only specs inserted as ENQUEUED make scheduling needed; BLOCKED, FAILED or CANCELLED
            // ones do not.
            activeWorkFound |= workSpec.state == WorkInfo.State.ENQUEUED;
            // Always insert.
            workDatabase.workDao().insertWork(workSpec);

            // Writes one dependency row per prerequisite, each from this request's id to that
            // prerequisite.
            if (hasPrerequisites) {
                for (String prerequisiteId : prerequisiteIds) {
                    WorkSpecDependency dependency =
                            new WorkSpecDependency(work.getId(), prerequisiteId);
                    workDatabase.dependencyDao().insertDependency(dependency);
                }
            }

            for (String tag : work.tags) {
                workDatabase.workTagDao().insert(new WorkTag(tag, work.getId()));
            }

            // Named continuations also store the name against each request id.
            if (isNotEmptyWorkTask) {
                workDatabase.workNameDao().insert(new WorkSpecRef(workTag, work.getId()));
            }

        }

        workContinuation.enqueued = true;
        return enqueued | activeWorkFound;
    }

    /**
     * Swaps in ConstraintTrackingWorker when battery-not-low or storage-not-low is required, keeping
     * the real worker name in the input data. A spec that is already wrapped is left as it is.
     */
    public static void wrapWithConstraintTracking(WorkSpec workSpec) {
        Constraints constraints = workSpec.constraints;
        String workerClassName = workSpec.workerClassName;
        // Already wrapped.
        if (workerClassName.equals(ConstraintTrackingWorker.class.getName())) {
            return;
        }

        if (constraints.requiresBatteryNotLow || constraints.requiresStorageNotLow) {
            Data.Builder builder = new Data.Builder();
            builder.b(workSpec.input.a);
            builder.a.put(
                    "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME",
                    workerClassName);

            // Safe to overwrite here because the original name was already copied into the new
            // input data above.
            workSpec.workerClassName = ConstraintTrackingWorker.class.getName();
            workSpec.input = builder.a();
        }
    }

    @Override
    public void run() {
        try {
            // The cycle check runs before any database access, so a cyclic chain writes nothing;
            // the exception is turned into a failure by the catch below.
            if (WorkContinuationImpl.hasCycles(this.work, new HashSet<>())) {
                throw new IllegalStateException(
                        String.format("WorkContinuation has cycles (%s)", this.work)
                );
            }
            WorkTransaction workDatabase = this.work.workManager.database;
            workDatabase.begin();
            workDatabase.beginImmediate();
            boolean needsScheduling;
            // markSuccessful is reached only when enqueueContinuation returns normally, while end
            // runs in every case.
            try {
                needsScheduling = EnqueueRunnable.enqueueContinuation(this.work);
                workDatabase.markSuccessful();
            } finally {
                workDatabase.end();
            }
            // Runs only after end, once every row for the chain has been written.
            if (needsScheduling) {
                PackageComponentHelper.setComponentEnabled(
                        this.work.workManager.appContext,
                        RescheduleReceiver.class,
                        true
                );
                WorkManagerImpl workManagerImpl = this.work.workManager;
                Schedulers.schedule(
                        workManagerImpl.configuration,
                        workManagerImpl.database,
                        workManagerImpl.executor);
            }
            this.processor.set(LoadResult2.SUCCESS);
        } catch (Throwable throwable) {
            ProcessorFuture processorFuture = this.processor;
            LoadResult2.Result2 iResult = new LoadResult2.Result2.Failure(throwable);
            processorFuture.set(iResult);
        }
    }

}
