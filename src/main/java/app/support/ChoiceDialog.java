/*
 * Shows a purchase dialog that lists the user's balance, the playlist price and the course price,
 * and offers three actions: buy the course, charge again, or buy the playlist. Each buy action
 * goes ahead only when its price is above zero. It then calls the matching view model and closes
 * the dialog. Otherwise a toast is shown and the dialog stays open. Charge again has no price
 * check. Every call to show builds a new dialog and reassigns the public view fields.
 */
package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.utils.AppUtils;

public class ChoiceDialog {
    /**
     * These fields point to the views of the most recently shown dialog, because each call to show
     * overwrites them.
     */
    public LinearLayout buyCourseButton ,listOfCourseButton, chargeAgainButton;
    public TextView balanceText, playlistPriceText, coursePriceText;
    public void show(Activity activity, final double coursePoints, final double playlistPoints,
                     final CourseViewModel viewModel, final int courseId, final int playlist_id,
                     final PlaylistWithCoursesViewModel playlistWithCoursesViewModel, double balance) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The later setCanceledOnTouchOutside(true) makes the dialog cancelable again, so this
        // call does not stop back-key or outside-touch dismissal.
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The content view must be set before the findViewById calls below, or they find nothing.
        dialog.setContentView(R.layout.dialog_choice_buy_course_or_listof_course);
        dialog.setCanceledOnTouchOutside(true);

        buyCourseButton = dialog.findViewById(R.id.dialog_Buy_the_course);
        chargeAgainButton = dialog.findViewById(R.id.dialog_Buy_the_charge_again);
        listOfCourseButton = dialog.findViewById(R.id.dialog_Buy_the_list_of_course);

        balanceText = dialog.findViewById(R.id.dialog_Buy_the_list_of_course_my_balance_tv);
        playlistPriceText = dialog.findViewById(R.id.dialog_Buy_the_list_of_course_playlist_price_tv);
        coursePriceText = dialog.findViewById(R.id.dialog_Buy_the_list_of_course_course_price_tv);

        // Doubles are appended as Java prints them, so a balance of 50 shows as "My Available
        // points : 50.0".
        String availablePoints = "My Available points : " + balance;
        balanceText.setText(availablePoints);
        String planListPoints = "Play List points : " + playlistPoints;
        playlistPriceText.setText(planListPoints);
        String courseItemInformation = "Cource points : " +  coursePoints;
        coursePriceText.setText(courseItemInformation);

        ImageView cancel = dialog.findViewById(R.id.card_photo_cancel_dialog);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        buyCourseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A course price of 0.0 or below, for example 0.0, takes the toast branch and
                // leaves the dialog open.
                if (coursePoints > 0.0d) {
                    viewModel.buyCourse(courseId);
                    dialog.dismiss();
                } else {
                    AppUtils.showToast(activity, "Operation Not Available now contact with Admin");
                }
            }
        });

        chargeAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No balance or price check is made before this call.
                viewModel.chargeAgain();
                dialog.dismiss();
            }
        });


        listOfCourseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playlistPoints > 0.0d) {
                    playlistWithCoursesViewModel.buyPlaylist(playlist_id);
                    dialog.dismiss();
                } else {
                    AppUtils.showToast(activity, "Operation Not Available now contact with Admin");
                }
            }
        });

        dialog.show();
    }
}
