/*
 * A Callable that runs one of two static calls, chosen by the constructor that built it. The
 * DefaultHeartBeatInfo constructor sets kind 0 and the FirebaseInstallations constructor sets kind
 * 1. The call method casts target back to the matching type and passes it to that class's static
 * method.
 */
package app.support;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {
    public final int kind;
    public final Object target;

    public SwitchCallable(DefaultHeartBeatInfo target) {
        super();
        this.kind = 0;
        this.target = target;
    }

    public SwitchCallable(FirebaseInstallations target) {
        super();
        this.kind = 1;
        this.target = target;
    }
    @Override
    public final Object call() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatInfo.b((DefaultHeartBeatInfo) target);
            // Any kind other than 0 lands here; the constructors only ever set 0 or 1.
            default:
                return FirebaseInstallations.d((FirebaseInstallations) target);
        }
    }
}
