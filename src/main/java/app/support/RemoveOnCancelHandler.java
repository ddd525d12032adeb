/*
 * Cancellation handler that removes its job holder, both when invoked as a function and when
 * onCancel is called.
 */
package app.support;

public final class RemoveOnCancelHandler extends CancelHandler {
    public final JobHolder job;

    public RemoveOnCancelHandler(JobHolder job) {
        super();
        this.job = job;
    }

    @Override
    public Object invoke(Object o) {
        this.job.remove();
        // Returns the unit singleton as the function result.
        return UnitValue.INSTANCE;
    }
    @Override
    public void onCancel(Throwable cause) {
        this.job.remove();
    }
    public String toString() {
        return StringBuilders.newBuilder("RemoveOnCancel[").append(this.job).append(']').toString();
    }
}
