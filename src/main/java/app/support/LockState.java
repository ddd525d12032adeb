/*
 * Shared constant results for lock handling: three named LoadResult states, plus EmptyValue
 * wrappers around LOCKED and UNLOCKED.
 */
package app.support;

public final class LockState {

    public static final LoadResult UNLOCK_FAIL = new LoadResult("UNLOCK_FAIL");

    public static final LoadResult LOCKED = new LoadResult("LOCKED");

    public static final LoadResult UNLOCKED = new LoadResult("UNLOCKED");


    public static final EmptyValue LOCKED_RESULT = new EmptyValue(LOCKED );

    public static final EmptyValue UNLOCKED_RESULT = new EmptyValue(LockState.UNLOCKED);



}
