/*
 * Holds views and animation state for a record control and its basket icon. The constructor wraps
 * the animated basket drawable in a BasketDrawable. hide clears the send view's animation.
 * animateRecordButton snaps the record button to a target X, scales it back to full size and can
 * shift its enclosing layout.
 */
package app.support;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.devlomi.record_view.RecordButton;

public class BasketAnimator
{
    public boolean hidden = false;
    public float offsetX = 0, pendingX;
    public boolean animating;
    public Context context;
    public ImageView view;
    public AlphaAnimation fadeOut;
    public AnimatorSet animatorSet;
    public ImageView basketView;
    public AnimationEndListener frameAnimator;
    public Handler mainHandler, backgroundHandler;
    public TranslateAnimation slideIn, slideOut;
    public BasketDrawable drawable;

    public BasketAnimator(final Context context, ImageView basketView, ImageView recordSend)
    {
        this.context = context;
        this.view = recordSend;
        this.basketView = basketView;
        // Built without inputs; its delegate is filled in on the next lines instead of through the
        // constructor.
        BasketDrawable basket = new BasketDrawable(context,null, null);
        // load the animated basket drawable into the wrapper
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal<TypedValue> typedValue = ResourcesCompat.tempTypedValue;
        (basket.delegate = ResourcesCompat.DrawableLoader.getDrawable(resources, R.drawable.recv_basket_animated, theme)).setCallback(basket.callback);
        new BasketDrawable.DelegateState(basket.delegate.getConstantState());
        drawable = basket;
    }

    public void hide(boolean withFade)
    {
        // fadeOut is not assigned in this class, so it must be set before hide is called or cancel
        // throws NullPointerException.
        fadeOut.cancel();
        fadeOut.reset();
        view.clearAnimation();

        // Only a true argument makes the view GONE; false just stops its animation and leaves
        // visibility unchanged.
        if (withFade)
        {
            view.setVisibility(View.GONE);
        }
    }
    public void animateRecordButton(final RecordButton button, final FrameLayout layout,
                                    float destination, float distanceOffset) {

        ValueAnimator savedAnimX = ValueAnimator.ofFloat(button.getX(),destination);
        savedAnimX.setInterpolator(new AccelerateDecelerateInterpolator());

        savedAnimX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float x = (float) animation.getAnimatedValue();
                button.setX(x);
            }
        });

        // scale the button back to its normal size
        ScaleHelper scaler = button.b;
        // The 150 ms scale-back runs alongside the position change and targets the scaler's view
        // rather than the button itself.
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleY = ObjectAnimator.ofFloat((View) scaler.targetView, "scaleY", 1.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat((View) scaler.targetView, "scaleX", 1.0f);
        set.setDuration(150);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(scaleY, scaleX);
        set.start();

        // A zero duration makes the X animator jump straight to destination instead of sliding.
        savedAnimX.setDuration(0);
        savedAnimX.start();

        // The layout is placed distanceOffset to the left of destination, e.g. 300 and 40 give x
        // 260; a zero offset leaves it where it is.
        if (distanceOffset != 0) {
            layout.animate().x(destination - distanceOffset).setDuration(0).start();
        }

    }
}
