/*
 * Spline setters that each write one sampled value to one View property during motion. Each
 * subclass reads curveFit, inherited from SplineSet, at progress p, so curveFit must be built
 * before applyProgress runs. MotionProgressSetter sets progress on a MotionLayout directly, or
 * through a public setProgress(float) found by reflection. CustomAttributeSetter builds a
 * multi-value curve from keyed custom attributes in setup and applies all the values at once.
 */
package app.support;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ViewPropertySetter extends SplineSet {
    /**
     * p is the motion progress; each subclass turns the curve's value at p into one property.
     */
    public abstract void applyProgress(View v, float f);
    public static class ElevationSetter extends ViewPropertySetter {
        @Override
        public void applyProgress(View view, float p) {
            // getPos(p, 0) reads only the first dimension, which is all these single-value
            // properties need.
            view.setElevation((float)curveFit.getPos(p, 0));
        }
    }

    public static class AlphaSetter extends ViewPropertySetter {
        @Override
        public void applyProgress(View view, float p) {
            view.setAlpha((float)curveFit.getPos(p, 0));
        }
    }

    public static class RotationSetter extends ViewPropertySetter {
        @Override
        public void applyProgress(View view, float p) {
            view.setRotation((float)curveFit.getPos(p, 0));
        }
    }

    public static class RotationXSetter extends ViewPropertySetter {
        @Override
        public void applyProgress(View view, float p) {
            view.setRotationX((float)curveFit.getPos(p, 0));
        }
    }

    public static class RotationYSetter extends ViewPropertySetter {
        @Override
        public void applyProgress(View view, float p) {
            view.setRotationY((float)curveFit.getPos(p, 0));
        }
    }

    public static class PivotXSetter extends ViewPropertySetter {
        @Override
        public void applyProgress(View view, float p) {
            view.setPivotX((float)curveFit.getPos(p, 0));
        }
    }

    public static class PivotYSetter extends ViewPropertySetter {
        @Override
        public void applyProgress(View view, float p) {
            view.setPivotY((float)curveFit.getPos(p, 0));
        }
    }

    /**
     * Applies nothing and never reads the curve.
     */
    public static class NoOpSetter extends ViewPropertySetter {
        @Override
        public void applyProgress(View view, float p) {
            // no-op
        }
    }

    public static class ScaleXSetter extends ViewPropertySetter {
        @Override
        public void applyProgress(View view, float p) {
            view.setScaleX((float)curveFit.getPos(p, 0));
        }
    }

    public static class ScaleYSetter extends ViewPropertySetter {
        @Override
        public void applyProgress(View view, float p) {
            view.setScaleY((float)curveFit.getPos(p, 0));
        }
    }

    public static class TranslationXSetter extends ViewPropertySetter {
        @Override
        public void applyProgress(View view, float p) {
            view.setTranslationX((float)curveFit.getPos(p, 0));
        }
    }

    public static class TranslationYSetter extends ViewPropertySetter {
        @Override
        public void applyProgress(View view, float p) {
            view.setTranslationY((float)curveFit.getPos(p, 0));
        }
    }
    public static class TranslationZSetter extends ViewPropertySetter {
        @Override
        public void applyProgress(View view, float p) {
            view.setTranslationZ((float)curveFit.getPos(p, 0));
        }
    }
    public static class MotionProgressSetter extends ViewPropertySetter {
        /**
         * Records a failed lookup so that later calls return at once instead of searching by
         * reflection on every frame.
         */
        public boolean mMethodMissing = false;
        @Override
        public void applyProgress(View view, float p) {
            // A MotionLayout takes the value directly, without reflection.
            if (view instanceof MotionLayout) {
                ((MotionLayout) view).setProgress((float) curveFit.getPos(p, 0));
            } else {
                if (mMethodMissing) {
                    return;
                }

                Method m = null;
                try {
                    // attempt to class that's not MotionLayout that takes a setProgress method.
                    m = view.getClass().getMethod("setProgress", Float.TYPE);
                } catch (NoSuchMethodException e) {
                    mMethodMissing = true;
                }
                // Only a missing method is remembered; when the method exists, it is looked up
                // again on every call.
                if (m != null) {
                    try {
                        m.invoke(view, (float) curveFit.getPos(p, 0));

                    } catch (IllegalAccessException | InvocationTargetException e) {

                    }
                }
            }
        }


    }
    /**
     * Drives custom attributes keyed by position: values come from mCustom rather than setPoint,
     * and all dimensions are applied together.
     */
    public static class CustomAttributeSetter extends ViewPropertySetter {
        public SparseArray<CustomAttribute> mCustom;
        public float[] mValue;

        public CustomAttributeSetter(String name, SparseArray<CustomAttribute> custom) {
            // name must contain a comma, or the index 1 access throws
            // ArrayIndexOutOfBoundsException.
            String attributeName = name.split(",")[1];
            mCustom = custom;
        }

        @Override
        public void setPoint(int point, float value) {
            // Points for this setter come only from mCustom, so the plain float setter is
            // rejected.
            throw new RuntimeException("don't call for custom attribute call setPoint(pos, ConstraintAttribute)");
        }

        @Override
        public void setup(int size) {
            final int CUSTOM_VALUES = mCustom.size();
            // mCustom needs at least one entry, and every entry is read with the first entry's
            // value count; len is also the size of the shared mValue buffer.
            int len = mCustom.valueAt(0).valueCount();
            double[] time = new double[CUSTOM_VALUES];
            mValue = new float[len];
            double[][] values = new double[CUSTOM_VALUES][len];
            for (int j = 0; j < CUSTOM_VALUES; j++) {
                int aTime = mCustom.keyAt(j);
                CustomAttribute aValue = mCustom.valueAt(j);

                // Keys are scaled by 0.01, so key 50 becomes time 0.5; SparseArray keeps keys
                // ascending, so the times come out sorted.
                time[j] = aTime * 1E-2;
                // mValue is reused as a scratch buffer for each entry and copied into values
                // before the next one overwrites it.
                aValue.fillValues(mValue);
                for (int i = 0; i < mValue.length; i++) {
                    values[j][i] = mValue[i];
                }
            }
            curveFit = CurveFit.create(size, time, values);
        }

        @Override
        public void applyProgress(View view, float p) {
            // fillPos writes every dimension into mValue, and the first custom attribute decides
            // how those values are applied to the view.
            curveFit.fillPos(p, mValue);
            ViewPropertyApplier.applyValues(mCustom.valueAt(0), view, mValue);
        }
    }
}
