package app.support;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

/**
 * A {@link ViewTreeObserver.OnPreDrawListener} implementation that removes itself from a {@link ViewTreeObserver} the
 * first time that {@link android.view.ViewTreeObserver.OnPreDrawListener#onPreDraw()} is called and
 * runs the given {@link Runnable}.
 */
public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
  public final Runnable action;
  public final View view;

  /**
   * Not final because a view's ViewTreeObserver can be replaced when it attaches to a window.
   * onViewAttachedToWindow refreshes it.
   */
  public ViewTreeObserver observer;

  /**
   * Convenience method for adding a new {@link ViewTreeObserver.OnPreDrawListener} to a View.
   *
   * @param view The view where a new {@link android.view.ViewTreeObserver.OnPreDrawListener}
   *             will be added.
   * @param action The Runnable to run the first time that {@link ViewTreeObserver.OnPreDrawListener#onPreDraw()}
   *               is called.
   */
  public static OneShotPreDrawListener add(final View view, Runnable action) {
    // Only the view is checked. A null action throws when onPreDraw runs, after the listener has
    // already been removed.
    Objects.requireNonNull(view, "view == null");
    OneShotPreDrawListener preDrawListener = new OneShotPreDrawListener(view, action);
    view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    view.addOnAttachStateChangeListener(preDrawListener);
    return preDrawListener;
  }

  public OneShotPreDrawListener(final View view, Runnable action) {
    this.view = view;
    this.observer = view.getViewTreeObserver();
    this.action = action;
  }

  /**
   * Removes the listener from the {@link ViewTreeObserver}.
   */
  public void remove() {
    // Removing from an observer that is no longer alive throws IllegalStateException, so the
    // view's current observer is used instead.
    if (observer.isAlive()) {
      observer.removeOnPreDrawListener(this);
    } else {
      view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    view.removeOnAttachStateChangeListener(this);
  }

  @Override
  public boolean onPreDraw() {
    // Removal comes first, so the action runs at most once even if it triggers another draw.
    // Returning true lets this draw go ahead.
    remove();
    action.run();

    return true;
  }

  @Override public void onViewAttachedToWindow(View v) {
    observer = v.getViewTreeObserver();
  }

  /**
   * If the view detaches before its next draw, the listener is removed and the action never runs.
   */
  @Override public void onViewDetachedFromWindow(View v) {
    remove();
  }
}
