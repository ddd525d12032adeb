/*
 * Wraps an Activity so that running this Runnable finishes it, for use as a dialog button action
 * or by any other Runnable consumer.
 */
package com.selvetor.android.fawryplugin.utils;

import android.app.Activity;

public class CloseActivityRunnable implements Runnable{

    public Activity activity;

    public CloseActivityRunnable(Activity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
