/*
 * Runnable that waits for a prerequisite future, then starts the owner's worker and hands the
 * worker's future to the owner's resultFuture. It does nothing if resultFuture is already
 * cancelled, and it records any failure as resultFuture's exception.
 */
package app.support;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public class FutureResultTask implements Runnable {
    public final VoiceViewModel owner;
    public final ListenableFuture future;
    public FutureResultTask  (VoiceViewModel owner,ListenableFuture future){
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        if (owner.resultFuture.value instanceof ListenableFutureBase.Cancelled) {
            return;
        }
        try {
            // get() blocks until the prerequisite finishes and rethrows its failure, which the
            // catch then records.
            future.get();
            Registry logger = Registry.get();
            String tag = VoiceViewModel.TAG;
            String specId = owner.spec.id;
            Objects.requireNonNull(logger);
            owner.resultFuture.setFuture(owner.worker.start());
        } catch (

                Throwable u) {
            owner.resultFuture.setException(u);
        }
    }
}
