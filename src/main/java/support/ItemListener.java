package support;

import android.app.Activity;

import retrofit2.Call;

/**
 * Sends a list row's request (a delete) for the screen.
 */
public interface ItemListener {
    /**
     * The call's result type is left open; implementations decide how the reply is handled.
     */
    void execute(Call<?> call, Activity activity);
}
