package support;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

/**
 * Opens the secure value store off the main thread while the splash waits, so that the screens
 * after it can read their stored values at once.
 */
public class TokenLoader implements Runnable {
    private final Context context;

    public TokenLoader(Context context) {
        // Holds the application context, so the queued task cannot keep a screen alive while it
        // runs.
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        Hawk.init(context).build();
    }
}
