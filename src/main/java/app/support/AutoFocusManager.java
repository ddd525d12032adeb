/*
 * Drives repeated camera autofocus while the current focus mode is auto or macro. The constructor
 * checks the mode and starts a first focus pass. When a pass finishes, the callback posts back to
 * the handler, clears focusing and queues a message that starts the next pass after two seconds.
 * The stopped and focusing flags are shared by these steps: stop sets stopped, drops any queued
 * message and cancels the camera's focus, so no further pass starts.
 */
package app.support;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Manages autofocus for the camera, sending repeated autofocus requests if the focus mode supports it.
 */
public final class AutoFocusManager {

  public static final Collection<String> FOCUS_MODES = new ArrayList<String>(2);

  static {
    FOCUS_MODES.add(Camera.Parameters.FOCUS_MODE_AUTO);
    FOCUS_MODES.add(Camera.Parameters.FOCUS_MODE_MACRO);
  }

  public boolean stopped;
  public boolean focusing;
  public final boolean supported;
  public final Camera camera;


  public final Camera.AutoFocusCallback callback = new Camera.AutoFocusCallback() {
    @Override
    public void onAutoFocus(boolean success, Camera theCamera) {
      // Posting moves the flag change and the rescheduling onto the handler's thread, which also
      // handles the focus messages.
      handler.post(new Runnable() {
        @Override
        public void run() {
          focusing = false;
          scheduleAutoFocus();
        }
      });
    }
  };

  /**
   * The handler is created without an explicit Looper, so it binds to the looper of the thread
   * that constructs this object, and that thread must have one.
   */
  public Handler handler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message message) {
      switch (message.what) {
        case MSG_AUTO_FOCUS:
          startAutoFocus();
          return true;
      }
      return false;
    }
  });

  public AutoFocusManager(Camera camera, CameraConfig configManager) {
    this.camera = camera;
    String currentFocusMode = camera.getParameters().getFocusMode();
    supported = FOCUS_MODES.contains(currentFocusMode);
    stopped = false;
    startAutoFocus();
  }

  private static final long AUTOFOCUS_INTERVAL_MS = 2000L;
  private static final int MSG_AUTO_FOCUS = 1;

  public void scheduleAutoFocus() {
    synchronized (this) {
      // The hasMessages check keeps at most one focus request queued, so repeated calls within the
      // interval don't pile up.
      if (!stopped && !handler.hasMessages(MSG_AUTO_FOCUS)) {
        handler.sendMessageDelayed(handler.obtainMessage(MSG_AUTO_FOCUS), AUTOFOCUS_INTERVAL_MS);
      }
    }
  }

  /**
   * Starts a one time auto focus.
   */
  public void startAutoFocus() {
    if (supported && !stopped && !focusing) {
      try {
        camera.autoFocus(callback);
        // This is set only after autoFocus returns normally; if autoFocus throws, focusing stays
        // false and a retry is queued instead.
        focusing = true;
      } catch (RuntimeException re) {
        // Retry later.
        scheduleAutoFocus();
      }
    }
  }

  public void stop() {
    stopped = true;
    focusing = false;
    handler.removeMessages(MSG_AUTO_FOCUS);
    if (supported) {
      try {
        camera.cancelAutoFocus();
      } catch (RuntimeException re) {
        // ignore
      }
    }
  }

}
