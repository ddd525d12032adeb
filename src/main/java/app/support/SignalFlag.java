/*
 * A boolean latch guarded by this object's monitor: signal sets it and wakes one waiting thread,
 * and reset clears it.
 */
package app.support;

public class SignalFlag {
    public volatile boolean signaled;

    public SignalFlag() {
    }

    public synchronized void signal() {
        boolean z = this.signaled;
        this.signaled = true;
        // Notifies only on the change from false to true, so repeated signals before a reset wake
        // no further threads.
        if (!z) {
            notify();
        }
    }

    public synchronized void reset() {
        this.signaled = false;
    }
}
