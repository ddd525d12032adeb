/*
 * Plain holder that keeps an orientation listener, its callback, the window manager and the last
 * known rotation together.
 */
package app.support;

import android.view.OrientationEventListener;
import android.view.WindowManager;

public class OrientationState {
    public OrientationCallback orientationHelper;
    public OrientationEventListener orientationListener;
    public WindowManager windowManager;
    public int rotation;
}
