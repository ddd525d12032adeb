package support;

import android.app.Dialog;
import android.view.View;

import app.support.Course;
import app.support.ItemListener;
import app.support.ResultListener2;

/**
 * The pay dialog's charge-code choice: the screen gets the course's and the playlist's prices and
 * ids, and scans a charge code.
 */
public class QrClickListener implements View.OnClickListener {
    public final PayDialogHolder holder;
    public final ResultListener2 listener;
    public final Course course;
    public final ItemListener playList;
    public final Dialog dialog;

    public QrClickListener(PayDialogHolder holder, ResultListener2 listener, Course course, ItemListener playList, Dialog dialog) {
        this.holder = holder;
        this.listener = listener;
        this.course = course;
        this.playList = playList;
        this.dialog = dialog;
    }

    /**
     * The prices and ids reach the screen before the dialog closes, and the ids fill the index
     * slots. Scanning is left to the listener.
     */
    @Override
    public void onClick(View v) {
        listener.onPricesLoaded(course.getPrice(), playList.getPrice(), course.getId(), playList.getId());
        dialog.dismiss();
    }
}
