/*
 * Work constraint controller whose int mode picks the constraint: mode 0 tracks charging, and
 * every other mode tracks an unmetered network. matchesWorkSpec decides whether a work spec needs
 * that constraint, and isConstrained turns the tracker's latest value into whether such work must
 * wait.
 */
package app.support;

import android.os.Build;

import androidx.work.NetworkType;

public final class ConstraintGate extends ConstraintController {
    /**
     * 0 selects the charging checks; any other value selects the unmetered-network checks in both
     * methods.
     */
    public final int mode;

    public ConstraintGate(ReceiverComponent tracker, int mode) {
        super(tracker);
        this.mode = mode;
        if (mode != 1) {
            Intrinsics.checkNotNullParameter(tracker, "tracker");
        } else {
            Intrinsics.checkNotNullParameter(tracker, "tracker");
        }
    }

    @Override // app.support.ConstraintController
    public boolean matchesWorkSpec(WorkSpec workSpec) {
        // A TEMPORARILY_UNMETERED requirement only counts from API 30, so below that level such a
        // spec is not matched.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresCharging;
            default:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                NetworkType networkType = workSpec.constraints.requiredNetworkType;
                Intrinsics.checkNotNullExpressionValue(networkType, "workSpec.constraints.requiredNetworkType");
                return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
        }
    }

    @Override // app.support.ConstraintController
    public boolean isConstrained(Object obj) {
        int i = this.mode;
        boolean z = true;
        switch (i) {
            case 0:
                // Mode 0 expects a Boolean charging state: false means constrained, and a null
                // value would throw on unboxing.
                return !((Boolean) obj).booleanValue();
            default:
                NetworkState value = (NetworkState) obj;
                Intrinsics.checkNotNullParameter(value, "value");
                // z ends true only for a connected, unmetered network; for example, connected and
                // metered gives z false, so the work is constrained.
                if (!value.isConnected || value.isMetered) {
                    z = false;
                }
                return !z;
        }
    }
}
