/*
 * Links a child job to its parent for cancellation. childCancelled and getParent both go to the
 * inherited getJob(), and onCancellation reports that job to parentHandle.parentCancelled. invoke
 * lets the handle be called as a function, casting its argument to Throwable and returning
 * Unit.INSTANCE.
 */
package app.support;

public final class ChildJobHandle extends CancelHandler3 implements ChildCancellationHandle {
    public final CancellableChild parentHandle;

    public ChildJobHandle(CancellableChild parentHandle) {
        this.parentHandle = parentHandle;
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return getJob().cancelFromChild(cause);
    }

    @Override
    public CoroutineJob getParent() {
        return getJob();
    }

    @Override
    public void onCancellation(Throwable cause) {
        this.parentHandle.parentCancelled(getJob());
    }

    @Override
    public Object invoke(Object obj) {
        onCancellation((Throwable) obj);
        return Unit.INSTANCE;
    }
}
