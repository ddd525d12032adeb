/*
 * Holds one animator target for other classes to read, and declares the per-frame update callback
 * and the float value listener used with it.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

public class AnimationContainer {

    public final AnimatorBase target;

    public AnimationContainer(AnimatorBase target) {
        this.target = target;
    }

    public abstract static class AnimatorBase {

        public interface UpdateCallback {
            void onUpdate();
        }

    }

    public interface AnimationListener {
        void onValueChanged(float value);
    }

}
