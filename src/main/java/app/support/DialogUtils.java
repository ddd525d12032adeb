/*
 * Static UI helpers for the payment screens: fragment transactions into a fixed container, a
 * custom two-button dialog sized to the screen, a blocking progress spinner, keyboard hiding and
 * input error display. The dialog and fragment helpers do their work through the framework calls
 * on the activity passed in; the only state kept here is the last progress dialog.
 */
package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.selvetor.android.fawryplugin.views.activities.BaseActivity;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomTextInputLayout;

public class DialogUtils {


    /**
     * Adds the fragment on top when add is true, otherwise replaces whatever fills the container.
     * The tag names both the fragment and its back-stack entry. commit() schedules the change
     * rather than applying it at once, and it throws if the activity has already saved its state.
     */
    public static void commitFragment(androidx.appcompat.app.g activity, Fragment fragment, int container, boolean add, boolean addToBackStack, String tag) {
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        if (add) {
            transaction.add(container, fragment, tag);
        } else {
            transaction.replace(container, fragment, tag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Always targets frame_layout_container with no tag, so the fragment and its back-stack entry
     * are unnamed.
     */
    public static void showFragment(androidx.appcompat.app.g activity, Fragment fragment, boolean add, boolean addToBackStack) {
        int ignored = BaseActivity.u;
        commitFragment(activity, fragment, R.id.frame_layout_container, add, addToBackStack, null);
    }

    /**
     * Same container as showFragment. The tag lets the fragment be found later and popped by name.
     */
    public static void showFragmentWithTag(androidx.appcompat.app.g activity, Fragment fragment, boolean add, boolean addToBackStack, String tag) {
        int ignored = BaseActivity.u;
        commitFragment(activity, fragment, R.id.frame_layout_container, add, addToBackStack, tag);
    }


    public static void resizeDialog(Context context, Dialog dialog) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int displayWidth = displayMetrics.widthPixels;

        // Width becomes 90% of the screen, for example 1080 px gives 972 px, while the window's
        // current height is kept.
        int dialogWindowWidth = (int) (displayWidth * 0.9f);
        dialog.getWindow().setLayout(dialogWindowWidth, dialog.getWindow().getAttributes().height);
    }



    public static void hideKeyboard(Context context, View view) {
        // Flag 0 requests hiding with no conditions attached.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void setImageFromResource(Context context, ImageView imageView, int id) {
        Object lock = PermissionChecker.LOCK;
        imageView.setImageDrawable(PermissionChecker.instance.getDrawable(context, id));
    }




    public static void showInputError(FawryPluginCustomTextInputLayout textInputLayout, String message) {
        // A null layout is silently ignored; otherwise errors are enabled so the message is shown.
        if (textInputLayout != null) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(message);
        }
    }


    /**
     * Shows a dialog from custom_dialog_layout with a title, message and up to two buttons. Each
     * button first runs its optional runnable and then dismisses the dialog.
     */
    public static void showCustomDialog(Activity activity, String title, String message, String okBtn, String cancelBtn, final Runnable okRunnable, final Runnable cancelRunnable, boolean cancelable) {
        final Dialog dialog = new Dialog(activity);
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_layout);
        // Runs after the content is set, so the 90% width applies to the inflated layout.
        DialogUtils.resizeDialog(activity, dialog);
        dialog.setCancelable(cancelable);
        TextView textViewTitle = dialog.findViewById(R.id.custom_dialog_title_id);
        textViewTitle.setText(title);
        TextView textViewMessage = dialog.findViewById(R.id.custom_dialog_message_id);
        textViewMessage.setText(message);
        dialog.setCancelable(cancelable);
        Button okBtnObject = dialog.findViewById(R.id.custom_dialog_okBtn_id);
        okBtnObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The runnable runs before dismissal, and a null runnable just closes the dialog.
                if (okRunnable != null) {
                    okRunnable.run();
                }
                dialog.dismiss();
            }
        });
        // Null or empty text hides the OK button entirely.
        if (okBtn == null || okBtn.equals("")) {
            okBtnObject.setVisibility(View.GONE);
        } else {
            okBtnObject.setText(okBtn);
            okBtnObject.setVisibility(View.VISIBLE);
        }
        Button cancelBtnObject = dialog.findViewById(R.id.custom_dialog_cancelBtn_id);
        // Only null hides Cancel; an empty string leaves a blank visible button. When Cancel is
        // hidden, OK gets a fixed width of 150 px. This cast requires OK's parent to be a
        // LinearLayout.
        if (cancelBtn == null) {
            cancelBtnObject.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) okBtnObject.getLayoutParams();
            params.width = 150;
            okBtnObject.setLayoutParams(params);
        } else {
            cancelBtnObject.setText(cancelBtn);
        }
        cancelBtnObject.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (cancelRunnable != null) {
                    cancelRunnable.run();
                }
                dialog.dismiss();
            }
        });


        okBtnObject.setAllCaps(true);
        cancelBtnObject.setAllCaps(true);

        dialog.show();
    }


    /**
     * Holds only the most recent spinner. Each showLoading replaces it, so an earlier spinner can
     * no longer be reached through this field.
     */
    public static ProgressDialog progressDialog;

    public static void showLoading(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.alert_loading_contents));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The spinner cannot be dismissed by the user, so code must close it through
        // progressDialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

}
