/*
 * Holds a navigation type code fixed at construction, plus an arguments Bundle and NavOptions that
 * start null and are set afterwards.
 */
package app.support;

import androidx.navigation.NavOptions;

import android.os.Bundle;

public final class NavigationRequest {
    public final int type;
    public Bundle arguments;
    public NavOptions destination;

    public NavigationRequest(int type) {
        this.type = type;
        this.destination = null;
        this.arguments = null;
    }
}
