/*
 * Handles balance results for the paid QR code screen: it stores the balance on the activity and
 * then picks the next step. With status 0, it offers the purchase choice when the balance covers
 * the playlist price; otherwise it starts a scan or shows an insufficient-balance dialog. Any
 * other status backs out of the screen, and null results are ignored.
 */
package app.support;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.briririo.view.activities.QrCodePaid.PaidQrCodeActivity;

public class PaidQrCodeObserver implements Observer<ApiResult> {



    public final PaidQrCodeActivity activity;

    public PaidQrCodeObserver(PaidQrCodeActivity activity) {
        this.activity = activity;
    }



    @Override

    public void onChanged(@Nullable ApiResult apiResult) {

        if (apiResult != null) {
            activity.balance = apiResult.getBalance();
            if(apiResult.getStatus() == 0){
                if (activity.scanEnabled) {

                    if (activity.balance >= activity.playListPrice) {

                        new ChoiceDialog().show(activity.hostActivity,activity.coursePrice , activity.playListPrice, activity, activity.courseId, activity.playlistId, activity, activity.balance);

                    } else {

                        activity.startScan();

                    }

                    // The flag is cleared after one scan-enabled result, so later low-balance
                    // results show the dialog instead of scanning again. With balance 50 and price
                    // 80, the first result scans and the next one shows the dialog.
                    activity.scanEnabled = false;

                }else {

                    if (activity.balance >= activity.playListPrice) {

                        new ChoiceDialog().show(activity.hostActivity, activity.coursePrice, activity.playListPrice, activity, activity.courseId, activity.playlistId, activity, activity.balance);

                    } else {
                        activity.showInsufficientBalanceDialog();

                    }

                }
            }else {
                activity.onBackPressed();

            }


        }
    }


}
