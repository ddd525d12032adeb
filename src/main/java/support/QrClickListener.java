package support;

import android.app.Dialog;
import android.view.View;

import app.support.Course;
import app.support.ItemListener;
import app.support.ResultListener2;

/**
 * The pay dialog's charge-code choice. Only what the videos screen needs to compile: what the
 * choice does belongs to the payment screens.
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

    @Override
    public void onClick(View v) {
    }
}
