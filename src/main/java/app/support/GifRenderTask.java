/*
 * Renders a frame into a bitmap held by the GifDrawable, making each native call while holding the
 * GifInfoHandle's monitor. It then uses the returned delay to store the next render time and
 * reschedule itself. It posts messages to the drawable's Handler at the last frame and, when none
 * is pending, message -1.
 */
package app.support;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifInfoHandle;

public class GifRenderTask extends SafeRunnable {
    public GifRenderTask(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public void doWork() {
        GifDrawable drawable = gifDrawable;
        GifInfoHandle gifInfoHandle = drawable.l;
        Bitmap bitmap = drawable.k;
        long nextFrameRenderTime;
        synchronized (gifInfoHandle) {
            nextFrameRenderTime = GifInfoHandle.renderFrame(gifInfoHandle.a, bitmap);
        }
        // A non-negative result is a delay in milliseconds; for example, 100 sets d to the current
        // uptime plus 100 and may reschedule this task 100 ms later.
        if (nextFrameRenderTime >= 0) {
            gifDrawable.d = SystemClock.uptimeMillis() + nextFrameRenderTime;
            if (gifDrawable.isVisible() && gifDrawable.c_3 && !gifDrawable.q) {
                // Removing this task before scheduling avoids leaving a second copy queued.
                gifDrawable.b_3.remove(this);
                gifDrawable.u = gifDrawable.b_3.schedule(this, nextFrameRenderTime, TimeUnit.MILLISECONDS);
            }
            if (!gifDrawable.m.isEmpty()) {
                boolean renderingLastFrame;
                GifInfoHandle gifInfoHandle2 = gifDrawable.l;
                synchronized (gifInfoHandle2) {
                    // For example, when b() returns 10, frame index 9 counts as the last frame.
                    renderingLastFrame = GifInfoHandle.getCurrentFrameIndex(gifInfoHandle2.a) == gifDrawable.l.b() - 1;
                }
                if (renderingLastFrame) {
                    // Reports the finished loop index to the listeners' handler.
                    Handler handler = gifDrawable.r;
                    GifInfoHandle gifInfoHandle3 = gifDrawable.l;
                    int currentLoop;
                    synchronized (gifInfoHandle3) {
                        currentLoop = GifInfoHandle.getCurrentLoop(gifInfoHandle3.a);
                    }
                    if (currentLoop != 0) {
                        GifInfoHandle gifInfoHandle4 = gifDrawable.l;
                        int loopCount;
                        synchronized (gifInfoHandle4) {
                            loopCount = GifInfoHandle.getLoopCount(gifInfoHandle4.a);
                        }
                        // Loop 3 with count 3 is sent as 2, while a current loop of 0 is sent
                        // unchanged.
                        if (currentLoop >= loopCount) {
                            currentLoop -= 1;
                        }
                    }
                    handler.sendEmptyMessageAtTime(currentLoop, gifDrawable.d);
                }
            }
        } else {
            gifDrawable.d = Long.MIN_VALUE;
            gifDrawable.c_3 = false;
        }

        // hasMessages keeps message -1 from being queued again while one is still pending.
        if (gifDrawable.isVisible() && !gifDrawable.r.hasMessages(-1)) {
            gifDrawable.r.sendEmptyMessageAtTime(-1, 0L);
        }
    }
}
