/*
 * WorkManager worker whose doWork does no work and reports success at once, so scheduled requests
 * finish immediately.
 */
package com.briririo.utils.notifictionsServices;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {

    public MyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        return Result.success();
    }
}
