/*
 * A SecureRandom whose nextBytes sets the shared DebugFlags.enabled flag, while holding a lock on
 * DebugFlags, and then fills the bytes as usual.
 */
package app.support;

import java.security.SecureRandom;

public class SeededSecureRandom extends SecureRandom {
    @Override
    public synchronized void nextBytes(byte[] bytes) {
        synchronized (DebugFlags.class) {
            if (!DebugFlags.enabled)
                DebugFlags.enabled = true;
        }
        // fill from super
        super.nextBytes(bytes);
    }
}
