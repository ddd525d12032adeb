/*
 * Turns a click into the presenter's click action, run on the image view's message queue 100 ms
 * later.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;

public class DelayedClickListener implements View.OnClickListener {
   public final BasketPresenter presenter;
   public final ImageView view;

    public DelayedClickListener(BasketPresenter presenter, ImageView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {

        // The action is fetched at click time.
        this.view.postDelayed(this.presenter.getClickAction(), 100);
    }
}
