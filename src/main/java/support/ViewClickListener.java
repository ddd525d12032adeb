package support;

import android.view.View;

/**
 * A screen that handles its own view clicks.
 */
public interface ViewClickListener {
    /**
     * Same signature as View.OnClickListener.onClick, though not that type.
     */
    void onClick(View view);
}
