/*
 * Computes where and at what size a collapsing title is drawn between a collapsed and an expanded
 * rectangle. recalculateBounds derives both baselines from the bounds, gravity and text sizes,
 * drops the cached texture and displayed text, then calls recalculate. recalculate blends left,
 * right and baseline by expansionFraction and picks the layout size, scale, ellipsized text and
 * direction. setExpansionFraction only triggers recalculate, while setCollapsedTextAppearance runs
 * the full recalculateBounds. Both paths change textPaint's size, so it holds whichever size was
 * set last.
 */
package app.support;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.WeakHashMap;

public class CollapsingTextHelper {
    public boolean isRtl;
    public Bitmap expandedTexture;
    /**
     * Only ever set to collapsedTextSize or expandedTextSize, never to the blended size. The gap
     * between the two is expressed through currentScale.
     */
    public float currentTextSize;
    public float expandedTextSize;
    public float collapsedTextSize;
    public float currentScale;
    public int gravity = Gravity.CENTER_VERTICAL;
    public float currentBaselineY;
    public float expandedBaselineY;
    public float collapsedBaselineY;
    public int textColor;
    public float currentLeft;
    public float currentRight;
    /**
     * Kept within 0 to 1 by setExpansionFraction.
     */
    public float expansionFraction;
    public Interpolator collapsedInterpolator;
    public Interpolator expandedInterpolator;
    public final Rect collapsedBounds;
    public final Rect expandedBounds;
    public final TextPaint textPaint;
    public float textWidth;
    /**
     * Ellipsized copy of text at currentTextSize. Null forces recalculate to rebuild it.
     */
    public CharSequence displayedText;
    public CharSequence text;
    public final View view;

    public CollapsingTextHelper(View view) {
        this.view = view;
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        expandedBounds = new Rect();
        collapsedBounds = new Rect();
    }

    /**
     * Runs the fraction through the interpolator when one is given, then hands the result to
     * MathHelper.interpolate.
     */
    public static float interpolate(
            float startValue, float endValue, float fraction, Interpolator interpolator) {
        if (interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
        }
        Interpolator defaultInterpolator = Interpolators.DEFAULT;
        return MathHelper.interpolate(endValue, startValue, fraction, startValue);
    }

    public final void recalculate() {
        final float fraction = this.expansionFraction;

        // Position uses expandedInterpolator, while the text size below uses
        // collapsedInterpolator, so the two can move at different rates.
        this.currentLeft = interpolate(collapsedBounds.left, expandedBounds.left, fraction, expandedInterpolator);
        this.currentBaselineY = interpolate(collapsedBaselineY, expandedBaselineY, fraction, expandedInterpolator);
        this.currentRight = interpolate(collapsedBounds.right, expandedBounds.right, fraction, expandedInterpolator);

        final float currentTextSize = interpolate(collapsedTextSize, expandedTextSize, fraction, collapsedInterpolator);
        if (text != null) {
            float availableWidth;
            float newTextSize;
            boolean createNewExpandedTexture;
            // Within 0.001 of the expanded size, text is laid out at the expanded size and width
            // with scale 1. Otherwise it uses the collapsed size and is scaled, e.g. collapsed 14
            // and blended 21 give scale 1.5.
            if (Math.abs(currentTextSize - expandedTextSize) < 0.001f) {
                availableWidth = expandedBounds.width();
                newTextSize = expandedTextSize;
                this.currentScale = 1;
            } else {
                availableWidth = collapsedBounds.width();
                newTextSize = collapsedTextSize;
                if (Math.abs(currentTextSize - collapsedTextSize) < 0.001f) {
                    this.currentScale = 1;
                } else {
                    this.currentScale = currentTextSize / collapsedTextSize;
                }
            }
            // An empty or negative width keeps the previous size and skips re-ellipsizing.
            if (availableWidth > 0) {
                createNewExpandedTexture = this.currentTextSize != newTextSize;
                this.currentTextSize = newTextSize;
            } else {
                createNewExpandedTexture = false;
            }

            // Rebuilds when recalculateBounds has cleared displayedText or the layout size just
            // switched.
            if (displayedText == null || createNewExpandedTexture) {
                // Update the TextPaint to the current text size
                textPaint.setTextSize(this.currentTextSize);
                final CharSequence text = TextUtils.ellipsize(
                        this.text, textPaint, availableWidth, TextUtils.TruncateAt.END);
                if (displayedText == null || !displayedText.equals(text)) {
                    displayedText = text;
                }
                WeakHashMap<View, ViewPropertyAnimation> animators = ViewCompat.a_4;
                // A layout direction of 1 means right-to-left
                DirectionHeuristic heuristic = ((ViewCompat.e) null).d(view) == 1
                        ? TextDirection.FIRST_STRONG_RTL
                        : TextDirection.FIRST_STRONG_LTR;
                // Direction is judged over the whole ellipsized text, using the view's layout
                // direction as the fallback heuristic.
                isRtl = ((TextDirection.HeuristicImpl) heuristic).isRtl(
                        displayedText, 0, displayedText.length());
                textWidth =
                        textPaint.measureText(displayedText, 0, displayedText.length());
            }

            WeakHashMap<View, ViewPropertyAnimation> animators = ViewCompat.a_4;
            ViewCompat.d.k(view);
        }
        // Colour is applied on every pass, even when text is null.
        textPaint.setColor(textColor);

        WeakHashMap<View, ViewPropertyAnimation> animators = ViewCompat.a_4;
        ViewCompat.d.k(view);
    }

    public void recalculateBounds() {
        // If we don't have a valid View width yet, then bounds are empty so there is nothing to draw
        if (view.getHeight() <= 0 || view.getWidth() <= 0) {
            return;
        }

        // Update the TextPaint to the expanded text size
        textPaint.setTextSize(expandedTextSize);
        // Gravity is compared whole, so combined flags such as TOP with a horizontal flag fall to
        // the centred default. TOP sets the baseline one ascent below the top, since ascent is
        // negative.
        switch (gravity) {
            case Gravity.TOP:
                expandedBaselineY = expandedBounds.top - textPaint.ascent();

                break;
            case Gravity.BOTTOM:
                expandedBaselineY = expandedBounds.bottom;

                break;
            default:
                // Centres the text box vertically: ascent -20 and descent 5 give height 25 and
                // offset 7.5, so centerY 100 yields baseline 107.5.
                final float textHeight = textPaint.descent() - textPaint.ascent();
                final float textOffset = (textHeight / 2) - textPaint.descent();
                expandedBaselineY = expandedBounds.centerY() + textOffset;
        }

        // Now set the text size to the collapsed size to calculate the collapsed baseline
        textPaint.setTextSize(collapsedTextSize);
        final float textHeight = textPaint.descent() - textPaint.ascent();
        final float textOffset = (textHeight / 2) - textPaint.descent();
        // The collapsed baseline is always centred, whatever the gravity.
        collapsedBaselineY = collapsedBounds.centerY() + textOffset;

        textPaint.ascent();
        textPaint.descent();

        // The bounds have changed so we need to clear the texture
        if (expandedTexture != null) {
            expandedTexture.recycle();
            expandedTexture = null;
        }
        // Current position and size are derived from the baselines, so they must be rebuilt after
        // them. The text is ellipsized again for the new width.
        displayedText = null;
        recalculate();
    }

    public void setCollapsedTextAppearance(int resId) {
        TypedArray a =
                view.getContext()
                        .obtainStyledAttributes(
                                resId, StyleableAttrs.textAppearance);
        // Index 0 of StyleableAttrs.textAppearance. If it is absent, the previous collapsed size
        // stays.
        if (a.hasValue(0)) {
            collapsedTextSize = a.getDimensionPixelSize(0, 0);
        }
        // The TypedArray is released before recalculateBounds runs, since nothing after this reads
        // it.
        a.recycle();
        recalculateBounds();
    }

    public void setExpansionFraction(float fraction) {
        // Clamps to 0 to 1, e.g. 1.3 becomes 1. Setting the current value again skips recalculate.
        if (fraction < 0) {
            fraction = 0;
        } else if (fraction > 1) {
            fraction = 1;
        }
        if (fraction != expansionFraction) {
            expansionFraction = fraction;
            recalculate();
        }
    }

}
