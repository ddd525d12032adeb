package com.briririo.accounts;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds: the stand-in's replies arrive on OkHttp threads. */
final class StandIn {

    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 seconds. It gives up without failing, and the
        // caller's assertions decide.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One last pass runs work posted by the final reply.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private StandIn() {
    }
}
