/*
 * Makes the host's overlay view visible on every click and never hides it again.
 */
package app.support;

import android.view.View;

/**
 * Simple listener to reveal the host's overlay.
 */
public class ShowOnClickListener implements View.OnClickListener {

    public final ViewHost host;

    public ShowOnClickListener(ViewHost host){
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.overlayView.setVisibility(View.VISIBLE);

    }
}
