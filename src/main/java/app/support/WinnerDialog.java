/*
 * Dialog fragment that shows the winner layout with one close button. The button dismisses the
 * dialog and navigates to the exam category destination. onCreate passes the fragment and its
 * controller to closeIfRecreated before the dialog is built.
 */
package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class WinnerDialog extends BaseDialogFragment {
    public final NavController navController;

    public WinnerDialog(Activity activity, NavController navController) {
        this.navController = navController;
    }

    /**
     * The system re-creates a showing dialog through this constructor, after a rotation or a
     * restore. The navigation controller is not kept, so that dialog closes itself.
     */
    public WinnerDialog() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseDialogFragment.closeIfRecreated(this, navController);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());




        // The layout is inflated with no parent, so the layout root's own layout parameters are
        // not applied.
        View dialogContent = getActivity().getLayoutInflater().inflate(R.layout.winner_dialog, null);
        ImageView closeButton = dialogContent.findViewById(R.id.dialog_winner_close_dialog);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismisses before navigating, so the dialog is already gone when the destination
                // opens.
                dismiss();
                navController.navigate(R.id.examCategoryFragment2, null, null);
            }
        }) ;
        // Back presses and outside touches do not close the dialog; only the close button does.
        setCancelable(false);
        alertDialogBuilder.setView(dialogContent);

        // Create and customize the dialog
        Dialog dialog = alertDialogBuilder.create();

        // A transparent window background lets the inflated layout's own background set the
        // visible shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;


    }
}
