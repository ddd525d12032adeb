package app.support;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A failed attestation request (no network, no Play services) leaves the screen as it is.
 */
public class AttestFailureListener implements OnFailureListener {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final AttestFailureListener INSTANCE = new AttestFailureListener();

    @Override
    public void onFailure(@NonNull Exception e) {
    }
}
