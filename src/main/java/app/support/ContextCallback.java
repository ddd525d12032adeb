/*
 * A callback interface with one method that is handed an Android Context.
 */
package app.support;

import android.content.Context;

public interface ContextCallback {
    void onAttach(Context context);
}
