/*
 * Decides whether work that needs a connected network must wait, given the current network state.
 */
package app.support;

import android.os.Build;

public final class NetworkConstraintController extends ConstraintController {
    public NetworkConstraintController(ReceiverComponent receiverComponent) {
        super(receiverComponent);
        Intrinsics.checkNotNullParameter(receiverComponent, "tracker");
    }

    @Override
    public boolean matchesWorkSpec(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiredNetworkType == androidx.work.NetworkType.CONNECTED;
    }

    @Override
    public boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // Below API 26 a connection is enough. From API 26 the network must also be validated, or
        // the work stays constrained.
        if (Build.VERSION.SDK_INT < 26) {
            return !networkState.isConnected;
        }
        return !networkState.isConnected || !networkState.isValidated;
    }
}
