/*
 * Callback told which view was bound at which list position.
 */
package app.support;

import android.view.View;

public interface ViewPositionCallback {
    public void onItemBound(View item, int position);
}
