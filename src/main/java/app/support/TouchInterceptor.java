package app.support;

import android.view.MotionEvent;

/**
 * Returns true when the event has been handled.
 */
public interface TouchInterceptor {

  /**
   * Receives a touch event.
   *
   * @param event The motion event being received.
   */
  boolean onTouchEvent(MotionEvent event);
}
