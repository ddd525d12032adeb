/*
 * Shows a loading dialog on the activity while a WebView page loads and dismisses it when progress
 * reaches 100. The dialog lives in the activity's progressDialog field, so a dialog that is
 * already showing is reused rather than stacked.
 */
package app.support;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.selvetor.android.fawryplugin.views.activities.MigsAuthenticationActivity;

public class ProgressWebChromeClient extends WebChromeClient {

    public final MigsAuthenticationActivity activity;

    public ProgressWebChromeClient(MigsAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress < 100) {
            if (activity.progressDialog == null || !activity.progressDialog.isShowing()) {
                // Indeterminate and cancelable, with the activity passed as its cancel listener;
                // touches outside the dialog do not close it.
                activity.progressDialog = ProgressDialog.show(activity,
                        "", activity.getString(R.string.alert_loading_contents), true, true, activity);
                activity.progressDialog.setContentView(R.layout.loading_dialog_layout);
                activity.progressDialog.setCanceledOnTouchOutside(false);
                Dialog dialog = activity.progressDialog;
                // The width is 90% of the screen width, so 1080 px gives 972; the window keeps its
                // current height.
                int SCREEN_WIDTH = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9f);
                dialog.getWindow().setLayout(SCREEN_WIDTH, dialog.getWindow().getAttributes().height);
            }
        } else {
            // Close the progress dialog once loading has finished
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                if(activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
            }
        }
    }
}
