package com.briririo.accounts;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.support.SecurityCheckActivity;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds: the stand-in's replies arrive on OkHttp threads. */
final class StandIn {

    /** The host's part a device does: the app installed with a (non-debug) signing certificate. */
    static void installSigned() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082")};
        SecurityCheckActivity.packageCheckEnabled = false; // the start's package check is behind us
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private StandIn() {
    }
}
