/*
 * Declares storage operations for WorkSpec records keyed by string id. They cover inserting and
 * deleting records, querying by state, tag, schedule time or count limit, and updating state,
 * output data, run timing and enqueue time.
 */
package app.support;

import androidx.work.impl.model.WorkSpec;

import android.annotation.SuppressLint;

import androidx.work.Data;
import androidx.work.WorkInfo;

import java.util.List;

@SuppressLint("UnknownNullness")
public interface WorkDao {

    void insertWork(WorkSpec workSpec);


    void deleteWorkSpec(String id);


    List<WorkSpec> getAllWork();


    List<WorkSpec> getAllEnqueuedWork();


    boolean hasUnfinishedWork();

    WorkSpec getWorkSpec(String id);


    List<String> getTagsForWork(String id);


    List<WorkSpec.IdAndState> getDependencyStates(String id);


    WorkInfo.State getWorkState(String id);


    /**
     * Varargs ids let one call set the state of several records at once.
     */
    int updateState(WorkInfo.State state, String... ids);


    int getRunAttemptCount(String id);


    void setOutputData(String id, Data output);


    List<Data> getInputs(String id);


    int getCompletedWorkCount(String tag);


    int setLastEnqueueTime(String id, long enqueueTime);


    void setPeriodStartTime(String id, long periodStartTime);


    int countAll();


    /**
     * Takes the state as an int, unlike updateState and getWorkState, which use WorkInfo.State.
     */
    List<WorkSpec> getWorkSpecsByState(int state);


    List<WorkSpec> getScheduledWorkSince(long time);


    List<WorkSpec> getWorkLimit(int limit);
}
