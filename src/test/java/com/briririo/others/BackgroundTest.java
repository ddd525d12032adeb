package com.briririo.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.briririo.broad_cast_reciever.NoInternetBroadCastReciever;
import com.briririo.utils.notifictionsServices.MyWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import testsupport.Host;

/** The background pieces: the worker as WorkManager runs it, the receiver as a broadcast reaches it. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    @Test
    public void workManagerRunsTheWorkerToSuccess() throws Exception {
        Host.install();
        Context context = RuntimeEnvironment.getApplication();
        // WorkManager has to be initialized before getInstance; a single-thread executor runs the
        // worker off the main thread.
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor()).setDefaultProcessName(context.getPackageName()).build());
        OneTimeWorkRequest request = OneTimeWorkRequest.from(MyWorker.class);
        WorkManager.getInstance(context).enqueue(request);
        WorkInfo info = null;
        // Polls up to 100 times 50 ms, idling the main looper each time so work posted to it runs,
        // until the state is finished.
        for (int i = 0; i < 100 && (info == null || !info.getState().isFinished()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            info = WorkManager.getInstance(context).getWorkInfoById(request.getId()).get(5, TimeUnit.SECONDS);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    }

    @Test
    public void receiverToastsOnlyForItsAction() throws Exception {
        Host.install();
        Context context = RuntimeEnvironment.getApplication();
        // setClass makes the broadcast explicit, so it reaches the receiver whatever the action;
        // only the action decides the toast.
        context.sendBroadcast(new Intent("other").setClass(context, NoInternetBroadCastReciever.class));
        ShadowLooper.idleMainLooper();
        // Null means no toast was shown at all for the other action.
        assertNull(ShadowToast.getTextOfLatestToast());
        context.sendBroadcast(new Intent("no internet").setClass(context, NoInternetBroadCastReciever.class));
        ShadowLooper.idleMainLooper();
        assertEquals("no connection", ShadowToast.getTextOfLatestToast());
    }
}
