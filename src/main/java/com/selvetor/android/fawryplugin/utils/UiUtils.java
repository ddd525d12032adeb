package com.selvetor.android.fawryplugin.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.exceptions.FawryException;
import com.selvetor.android.fawryplugin.views.activities.BaseActivity;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomTextInputLayout;

/**
 * Static helpers for fragment transactions, dialogs, the soft keyboard and text input errors.
 * Every method touches views, so call them on the main thread.
 */
public class UiUtils {


    /**
     * Holds only the latest progress dialog. Each showProgressDialog call overwrites it, so
     * hideProgressDialog reaches only the most recent one.
     */
    public static ProgressDialog pd;


    /**
     * addFragment chooses add (keeps what is in containerId) or replace (removes it). The tag
     * names both the fragment and its back stack entry, and may be null.
     */
    public static void addFragmentToActivity(AppCompatActivity fragmentActivity, Fragment fragment, int containerId, boolean addFragment, boolean isAddBackStack, String tag) {
        FragmentTransaction fragTran = fragmentActivity.getFragmentManager().beginTransaction();
        if (addFragment)
            fragTran.add(containerId, fragment, tag);
        else
            fragTran.replace(containerId, fragment, tag);
        if (isAddBackStack) {
            fragTran.addToBackStack(tag);
        }
        // commit() runs later, not here. Until the manager runs its pending transactions,
        // getCurrentFragment does not see the new fragment. It throws if the activity has already
        // saved its state.
        fragTran.commit();
    }

    /**
     * Always adds, never replaces, into the given fragment's child manager, so earlier children in
     * containerId stay underneath.
     */
    public static void addFragmentToFragment(Fragment fragment, int containerId, Fragment addedFragment, boolean isAddBackStack, String tag) {
        FragmentTransaction fragTran = fragment.getChildFragmentManager().beginTransaction();
        fragTran.add(containerId, addedFragment, tag);
        if (isAddBackStack) {
            // This back stack entry always gets an empty name, whatever tag was passed.
            fragTran.addToBackStack("");
        }
        fragTran.commit();
    }


    /**
     * Both short overloads target BaseActivity.FRAME_LAYOUT_CONTAINER, the same container
     * getCurrentFragment reads.
     */
    public static void addFragmentToActivity(AppCompatActivity fragmentActivity, Fragment fragment, boolean addFragment, boolean isAddBackStack) {
        addFragmentToActivity(fragmentActivity, fragment, BaseActivity.FRAME_LAYOUT_CONTAINER, addFragment, isAddBackStack, null);
    }

    public static void addFragmentToActivity(AppCompatActivity fragmentActivity, Fragment fragment, boolean addFragment, boolean isAddBackStack, String tag) {
        addFragmentToActivity(fragmentActivity, fragment, BaseActivity.FRAME_LAYOUT_CONTAINER, addFragment, isAddBackStack, tag);
    }


    public static void adjustDialogWidth(Context context, Dialog dialog) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // Width is 90% of the screen: a 1080 px wide screen gives a 972 px dialog. The height is
        // kept from the window's current attributes.
        int dialogWidth = (int) (width * 0.9f);
        dialog.getWindow().setLayout(dialogWidth, dialog.getWindow().getAttributes().height);

    }

    public static Fragment getCurrentFragment(Activity activity) {
        return activity.getFragmentManager().findFragmentById(BaseActivity.FRAME_LAYOUT_CONTAINER);
    }

    /**
     * This method gets the region to be excluded from the screen height,
     * which is the item padding on both sides.
     */
    public static float getNeglectRegion(Activity activity) {
        // With horz_item_padding at 16 px this returns 32.
        float neglectRegion = 0;

        // neglect the item padding on both sides //
        neglectRegion += (2 * (activity.getResources().getDimensionPixelSize(R.dimen.horz_item_padding)));

        return neglectRegion;
    }

    /**
     * The neglect region is subtracted from the screen height.
     */
    public static float getScreenHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float screenHeight = displayMetrics.heightPixels;
        float neglectRegion = UiUtils.getNeglectRegion(activity);
        // Example: 1920 px display height minus 2 × 16 px padding gives 1888.
        screenHeight -= neglectRegion;
        return screenHeight;
    }

    public static float getScreenWidth(Activity activity){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth = displayMetrics.widthPixels;
        return screenWidth;
    }



    public static void showSoftKeyBoard(Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles the keyboard, so calling it while the keyboard is already showing can hide
        // it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void hideSoftKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view must be attached to the window whose keyboard should close. A detached view has
        // no window token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }


    public static void showProgressDialog(Activity activity) {
        // Non-cancelable, so a back press does not remove it; only hideProgressDialog does. A
        // dialog from an earlier call that is still showing is dismissed before pd is replaced.
        if (pd != null && pd.isShowing())
            pd.dismiss();
        pd = new ProgressDialog(activity);
        pd.setMessage(activity.getString(R.string.alert_loading_contents));
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);
        pd.show();
    }

    public static void hideProgressDialog() {
        // Does nothing if no dialog was ever shown. pd is not cleared, so a later call dismisses
        // the same dialog again.
        if (pd != null)
            pd.dismiss();
    }

    public static void setDrawableToImageView(Context context, ImageView view, int resID) {
        view.setImageDrawable(ContextCompat.getDrawable(context, resID));
    }


//------------------ Methods for showing alerts --------------------------

    /**
     * The following methods are for showing Dialog using a class extends Runnable
     *
     * @param activity  calling activity
     * @param exception The exception holding the details of dialog
     */
    public static void showDialog(Activity activity, Exception exception) {

        // Pressing "close" runs CloseActivityRunnable. There is no cancel button because
        // cancelText is null.
        Runnable runnable = new CloseActivityRunnable(activity);

        showDialog(activity, "Exception", exception.getMessage(), "close", null, runnable, null, false);
    }

    /**
     * The following methods are for showing Dialog using a class extends Runnable
     *
     * @param activity  calling activity
     * @param exception The exception holding the details of dialog
     */
    public static void showDialog(Activity activity, FawryException exception, boolean shouldCloseActivity) {

        String exception_title = exception.getExceptionTitle();
        // Falls back to a fixed "Exception" title when the exception carries none.
        if (exception_title == null)
            exception_title = "Exception";
        Runnable runnable = null;
        // With shouldCloseActivity false, the close button only dismisses the dialog.
        if (shouldCloseActivity)
            runnable = new CloseActivityRunnable(activity);
        showDialog(activity, exception_title, exception.getExceptionMessage(), "close", null, runnable, null, false);
    }

    /**
     * The following methods are for showing Dialog using a class extends Runnable
     *
     * @param shouldCancelable flag to let you set default back button behavior
     * @param activity         called activity
     * @param titleId          The title id for the dialog
     * @param messageId        the ending message id details
     * @param okTextId         ok button text id
     * @param cancelTextId     cancel button text id
     * @param internalRunnable the methods will be executed when click the ok button
     */
    public static void showDialog(Activity activity, int titleId, int messageId, int okTextId, int cancelTextId, Runnable internalRunnable, Runnable cancelRunnable, boolean shouldCancelable) {

        // Every id must resolve, or getString throws. A cancel button cannot be hidden through
        // this overload; use the String overload with a null cancelText.
        showDialog(activity, activity.getString(titleId),
                activity.getString(messageId),
                activity.getString(okTextId),
                activity.getString(cancelTextId),
                internalRunnable, cancelRunnable, shouldCancelable);
    }

    /**
     * The following methods are for showing Dialog using a class extends Runnable
     *
     * @param shouldCancelable flag to let you set default back button behavior
     * @param activity         called activity
     * @param title            The title  for the dialog
     * @param message          the ending message  details
     * @param okText           ok button text if it is null , it means that it is not exist
     * @param cancelText       cancel button text if it is null , it means that it is not exist
     * @param internalRunnable the methods will be executed when click the ok button
     */
    public static void showDialog(Activity activity, String title, String message, String okText, String cancelText, Runnable internalRunnable, Runnable externalRunnable, boolean shouldCancelable) {

        final Runnable runnable = internalRunnable;

        final Runnable cancelRunnable = externalRunnable;

        // create dialog
        final Dialog mDialog = new Dialog(activity);
        // Must come before setContentView; a window feature cannot be requested once content is
        // set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_dialog_layout);

        // adjust the dialog width
        UiUtils.adjustDialogWidth(activity, mDialog);

        mDialog.setCancelable(shouldCancelable);

        TextView dialogTitle = (TextView) mDialog.findViewById(R.id.custom_dialog_title_id);
        dialogTitle.setText(title);

        TextView dialogMessage = (TextView) mDialog.findViewById(R.id.custom_dialog_message_id);
        dialogMessage.setText(message);

        Button okBtn = (Button) mDialog.findViewById(R.id.custom_dialog_okBtn_id);

        okBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The runnable runs before dismiss, so the dialog is still showing while it runs.
                if (runnable != null)
                    runnable.run();
                mDialog.dismiss();
            }
        });

        // The ok button is hidden for null or empty text. The cancel button below is hidden only
        // for null, so an empty string shows a blank cancel button.
        if (okText != null && !okText.equals("")) {
            okBtn.setText(okText);
            okBtn.setVisibility(View.VISIBLE);
        } else {
            okBtn.setVisibility(View.GONE);
        }

        Button cancelBtn = (Button) mDialog.findViewById(R.id.custom_dialog_cancelBtn_id);
        if (cancelText == null) {
            cancelBtn.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) okBtn.getLayoutParams();
            // The width is in raw pixels, not dp, so its physical size varies with screen density.
            layoutParams.width = 150;
            okBtn.setLayoutParams(layoutParams);
        } else {
            cancelBtn.setText(cancelText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cancelRunnable != null)
                    cancelRunnable.run();

                mDialog.dismiss();
            }
        });


        // Button labels are always shown upper-case, whatever text was passed.
        okBtn.setAllCaps(true);
        cancelBtn.setAllCaps(true);
        mDialog.show();
    }

    /**
     * Dialog whose search field highlights occurrences of the typed text inside message, ignoring
     * case.
     */
    public static void showDialogForTestingOnly(final Activity activity,final String message){


        // create dialog
        final Dialog mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_dialog_layout_for_testing);

        // adjust the dialog width
        UiUtils.adjustDialogWidth(activity, mDialog);

        mDialog.setCancelable(true);

        TextView dialogTitle = (TextView) mDialog.findViewById(R.id.custom_dialog_title_id);
        dialogTitle.setText("for testing");

        final TextView messageTextView = (TextView) mDialog.findViewById(R.id.custom_dialog_message_id);

        EditText searchEditor = (EditText) mDialog.findViewById(R.id.search_edit_text);

        searchEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {

                // Clearing the field does nothing, so the last highlighting stays visible.
                if (s != null && !s.toString().isEmpty()){
                    String searchString = s.toString().toLowerCase();

                    int index = message.indexOf(message ,0);
                    Spannable wordtoSpan = new SpannableString( message );
                    while(index < messageTextView.length() && index != -1) {

                        // Matching runs on lower-cased copies, while spans are placed on the
                        // original message at the same offsets.
                        index = message.toLowerCase().indexOf(searchString, index);
                        if(index == -1)
                            return ; // no more matches


                        // Each match gets a yellow background. The text is re-set after every
                        // match, carrying all spans added so far.
                        wordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00), index, index + searchString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        messageTextView.setText(wordtoSpan, TextView.BufferType.SPANNABLE);

                        index += 1; // in case search string is empty we will make this infinite loop: 0 index will start everytime
                    }
                }
            }
        });

        // Initial text has no highlighting; spans appear only after typing.
        messageTextView.setText(message);


        mDialog.setCancelable(true);
        Button okBtn = (Button) mDialog.findViewById(R.id.custom_dialog_okBtn_id);

        okBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        okBtn.setAllCaps(true);
        mDialog.show();
    }

    /**
     * A method for clearing the text input layout error.
     * @param textInputLayout The text input layout which error to be cleared. If the reference is null, nothing will happen.
     */
    public static void setTextInputLayoutErrorToNull(FawryPluginCustomTextInputLayout textInputLayout) {

        if (textInputLayout != null) {
            textInputLayout.setError("");
            textInputLayout.setErrorEnabled(false);
        }
    }

    /**
     * A method for setting error string to the text input layout.
     * @param textInputLayout The text input layout to show the error on. If the reference is null, nothing will happen.
     * @param errorId The resource id for the error text to be set.
     * @param context The context which is using by this text input layout.
     */
    public static void setTextInputLayoutErrorMessage(FawryPluginCustomTextInputLayout textInputLayout, int errorId,Context context) {
        setTextInputLayoutErrorMessage(textInputLayout,context.getString(errorId));
    }

    /**
     * A method for setting error string to the text input layout.
     * @param textInputLayout The text input layout to show the error on. If the reference is null, nothing will happen.
     * @param error The error message string.
     */
    public static void setTextInputLayoutErrorMessage(FawryPluginCustomTextInputLayout textInputLayout, String error) {

        if (textInputLayout != null) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(error);
        }
    }
}
