/*
 * Click listener that opens a fixed app-store page through AppUtils.openInChrome, using the
 * activity given at construction.
 */
package app.support;

import android.app.Activity;
import android.view.View;

import com.briririo.utils.AppUtils;

public class RateAppListener implements View.OnClickListener {
    public final Activity activity;

    public RateAppListener(RateAppPrompt prompt, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = "https://play.google.com/store/apps/details?id=com.exampleapp.exampleapp";
        AppUtils.openInChrome(activity, url);
    }
}
