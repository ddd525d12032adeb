package app.support;

/**
 * Has a single callback, run when an animation ends.
 */
public interface AnimationEndListener {
  /**
   * Notifies the end of the animation.
   */
  void onAnimationEnd();
}
