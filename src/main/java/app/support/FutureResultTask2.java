/*
 * Reads the owner's future and stores a non-null result on the VoiceViewModel. Whatever happens,
 * including cancellation, failure or null, it then calls onWorkFinished. The constructor's string
 * argument is not kept.
 */
package app.support;

import android.annotation.SuppressLint;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class FutureResultTask2 implements Runnable {
    public final VoiceViewModel owner;

    public FutureResultTask2(VoiceViewModel voiceViewModel, String str) {
        this.owner = voiceViewModel;
    }

    @Override // java.lang.Runnable
    @SuppressLint("SyntheticAccessor")
    public void run() {
        try {
            // get blocks until the future completes if it has not already.
            androidx.work.d.a result = this.owner.future.get();
            // A null result leaves owner.result as it was.
            if (result == null) {
                Registry logger = Registry.get();
                String str = VoiceViewModel.TAG;
                String className = this.owner.workSpec.workerClassName;
                Objects.requireNonNull(logger);
            } else {
                Registry logger2 = Registry.get();
                String str2 = VoiceViewModel.TAG;
                String className = this.owner.workSpec.workerClassName;
                result.toString();
                Objects.requireNonNull(logger2);
                this.owner.result = result;
            }
        } catch (CancellationException unused) {
            Registry logger3 = Registry.get();
            String str3 = VoiceViewModel.TAG;
            Objects.requireNonNull(logger3);
        } catch (InterruptedException | ExecutionException e) {
            Registry logger4 = Registry.get();
            String str4 = VoiceViewModel.TAG;
            Objects.requireNonNull(logger4);
        } finally {
            // Runs after every path, including unchecked exceptions, so the owner always learns
            // the work ended.
            this.owner.onWorkFinished();
        }
    }
}
