/*
 * Extension-style helper that registers a callback for the system's default network. Both
 * arguments are checked for null, so a null fails before reaching ConnectivityManager.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;

public final class NetworkCallbacksKt {
    public static final void registerDefaultCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        // registerDefaultNetworkCallback is available from API 24.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
