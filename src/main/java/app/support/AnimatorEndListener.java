/*
 * Adapts a Kotlin function to the animator listener interface. It calls the function with the
 * animator when the animation ends and ignores start, repeat and cancel.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

/** An [android.animation.Animator.AnimatorListener] that invokes a callback when the animation ends. */
public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final Function1<Animator, Unit> callback;

    public AnimatorEndListener(@NotNull Function1<Animator, Unit> callback) {
        super();   
        this.callback = callback;
    }

   /**
    * The platform also reports end after a cancel, so a cancelled animation still reaches the
    * callback.
    */
   @Override
   public void onAnimationEnd(@NotNull Animator animation) {
      callback.invoke(animation);
   }

   @Override
   public void onAnimationCancel(@NotNull Animator animation) {
   }

   @Override
   public void onAnimationRepeat(@NotNull Animator animation) {
   }

   @Override
   public void onAnimationStart(@NotNull Animator animation) {
   }
}
