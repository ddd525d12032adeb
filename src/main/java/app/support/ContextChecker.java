package app.support;

import android.content.Context;

/**
 * Probes whether the app runs inside another app's container (a cloner or virtual space): its
 * files then live under a data folder that does not carry the app's own package name.
 */
public class ContextChecker {
    private final Context context;

    public ContextChecker(Context context) {
        this.context = context;
    }

    public boolean check() {
        // A plain substring test: a path containing the package name anywhere counts as the app's
        // own.
        return !context.getFilesDir().getAbsolutePath().contains(context.getPackageName());
    }
}
