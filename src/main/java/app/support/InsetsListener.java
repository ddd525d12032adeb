/*
 * Forwards each window-insets dispatch to an InsetsHandler together with the stored initial
 * padding, then returns the same insets object it was given, so this listener itself consumes
 * nothing.
 */
package app.support;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final InsetsHandler handler;
    public final InitialPadding padding;

    public InsetsListener(InsetsHandler handler, InitialPadding padding) {
        this.handler = handler;
        this.padding = padding;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        InsetsHandler handler = this.handler;
        handler.onApplyInsets(v, insets, this.padding);
        return insets;
    }
}
