package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;

import c.h.l.e_2;
import c.h.n.u;

import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.utils.MathUtils;

/**
 * Draws one line of text that moves and scales between collapsed bounds (fraction 0) and expanded
 * bounds (fraction 1).
 */
public class CollapsingTextHelper {

    /**
     * Below API 18, scaled text is drawn from a bitmap texture instead of text drawn on a scaled
     * canvas.
     */
    public static final boolean USE_SCALING_TEXTURE = Build.VERSION.SDK_INT < 18;

    private static final boolean DEBUG_DRAW = false;
    public static final Paint DEBUG_DRAW_PAINT;
    static {
        // DEBUG_DRAW is a compile-time false, so this paint stays null.
        DEBUG_DRAW_PAINT = DEBUG_DRAW ? new Paint() : null;
        if (DEBUG_DRAW) {
            DEBUG_DRAW_PAINT.setAntiAlias(true);
            DEBUG_DRAW_PAINT.setColor(Color.BLACK);
        }
    }

    public final View view;

    public boolean isRtl;

    public float expandedFraction;

    public final Rect collapsedBounds;
    public final Rect expandedBounds;
    public float collapsedTextSize;
    public float expandedTextSize;
    public int collapsedGravity = Gravity.CENTER_VERTICAL;
    public int expandedGravity = Gravity.CENTER_VERTICAL;

    public float collapsedTextY;
    public float expandedTextY;

    public float currentLeft;
    public float currentRight;
    public float currentTextY;
    public float currentTextSize;

    public CharSequence text;
    public CharSequence displayedText;

    public int textColor;
    public Bitmap textBitmap;

    public Paint bitmapPaint;
    public final TextPaint textPaint;

    public float ascent;
    public float descent;

    public float scale;

    public float displayedTextWidth;

    public boolean useTexture;

    public Interpolator positionInterpolator;
    public Interpolator textSizeInterpolator;

    public CollapsingTextHelper(View view) {
        // Init fields
        this.view = view;
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        expandedBounds = new Rect();
        collapsedBounds = new Rect();
    }
    /**
     * Sets the text to be displayed.
     */
    public void setText(CharSequence text) {
        // A null argument always resets the state. Equal text skips re-ellipsizing and
        // recalculation.
        if (text == null || !text.equals(this.text)) {
            this.text = text;
            displayedText = null;
            clearTexture();
            recalculate();
        }
    }
    /**
     * Sets the bounds of the expanded state.
     */
    public void setExpandedBounds(int left, int top, int right, int bottom) {
        // Setting bounds does not recalculate; call recalculate afterwards.
        expandedBounds.set(left, top, right, bottom);
    }

    /**
     * Sets the expanded text appearance.
     */
    public void setExpandedTextAppearance(int resId) {
        // Read the text size
        TypedArray a = view.getContext().obtainStyledAttributes(resId, R.styleable.TextAppearance);

        // If the style has no textSize, the previous expandedTextSize is kept.
        if (a.hasValue(R.styleable.TextAppearance_android_textSize)) {
            expandedTextSize = a
                    .getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, 0);
        }

        a.recycle();

        recalculate();
    }
    /**
     * Sets the text gravity to use when the text is in its expanded state.
     *
     * @param gravity the gravity
     */
    public void setExpandedGravity(int gravity) {
        // 0x70 keeps only the vertical gravity bits, so horizontal flags are dropped. TOP and
        // BOTTOM are handled; anything else centers.
        gravity &= 0x70;
        if (expandedGravity != gravity) {
            expandedGravity = gravity;
            recalculate();
        }
    }

    /**
     * Sets the bounds of the collapsed state.
     */
    public void setCollapsedBounds(int left, int top, int right, int bottom) {
        // Like setExpandedBounds, this needs a later recalculate to take effect.
        collapsedBounds.set(left, top, right, bottom);
    }

    /**
     * Sets the current expansion fraction, clamped to the range [0, 1].
     *
     * @param fraction the expansion fraction
     */
    public void setExpandedFraction(float fraction) {
        // Example: 1.5 becomes 1. An unchanged fraction skips recomputing the offsets.
        final float clampedFraction = MathUtils.constrain(fraction, 0f, 1f);
        if (clampedFraction != expandedFraction) {
            expandedFraction = clampedFraction;
            calculateCurrentOffsets();
        }
    }

    /**
     * Returns the current expansion fraction.
     */
    public float getExpandedFraction() {
        return expandedFraction;
    }

    /**
     * Returns the current text color
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * Sets the text color.
     *
     */
    public void setTextColor(int color) {
        if (textColor != color) {
            textColor = color;
            recalculate();
        }
    }

    /**
     * Sets the collapsed text size to use when this text is in its collapsed state.
     *
     */
    public void setCollapsedTextSize(float size) {
        if (collapsedTextSize != size) {
            collapsedTextSize = size;
            recalculate();
        }
    }

    /**
     * Returns the collapsed text size.
     *
     * @return The collapsed text size
     */
    public float getCollapsedTextSize() {
        return collapsedTextSize;
    }

    /**
     * Recalculates the offsets if the view has been laid out.
     */
    public void recalculate() {
        // Before layout the view is 0×0 and nothing is computed, so call again once it has a size.
        if (view.getHeight() > 0 && view.getWidth() > 0) {
            displayedText = null;
            calculateBaseOffsets();
            calculateCurrentOffsets();
        }
    }

    /**
     * Returns the current text which is being displayed.
     */
    public CharSequence getText() {
        return text;
    }

    /**
     * Calculates the text baselines of the expanded and collapsed states.
     */
    public final void calculateBaseOffsets() {
        // Offsets for the expanded state
        textPaint.setTextSize(expandedTextSize);

        // Align vertically according to the gravity
        switch (expandedGravity) {
            case Gravity.TOP:
                // ascent is negative, so subtracting it puts glyph tops on bounds.top.
                expandedTextY = expandedBounds.top - textPaint.ascent();
                break;
            case Gravity.BOTTOM:
                // The baseline sits on the bottom edge, so descenders extend below the bounds.
                expandedTextY = expandedBounds.bottom;
                break;
            default:
                final float textHeight = textPaint.descent() - textPaint.ascent();
                // Example: ascent −30 and descent 10 give height 40 and offset 10. The baseline is
                // centerY+10, so the glyphs span centerY−20 to centerY+20.
                final float textOffset = (textHeight / 2) - textPaint.descent();
                expandedTextY = expandedBounds.centerY() + textOffset;
                break;
        }

        // Offsets for the collapsed state
        textPaint.setTextSize(collapsedTextSize);

        // Align vertically according to the gravity
        switch (collapsedGravity) {
            case Gravity.TOP:
                collapsedTextY = collapsedBounds.top - textPaint.ascent();
                break;
            case Gravity.BOTTOM:
                collapsedTextY = collapsedBounds.bottom;
                break;
            default:
                final float textHeight = textPaint.descent() - textPaint.ascent();
                final float textOffset = (textHeight / 2) - textPaint.descent();
                collapsedTextY = collapsedBounds.centerY() + textOffset;
                break;
        }

        // Cache the ascent and descent values
        ascent = textPaint.ascent();
        descent = textPaint.descent();

        clearTexture();
    }

    public final boolean isRtl(CharSequence text) {
        // The heuristic is chosen by the view's layout direction and then applied to the whole
        // text.
        final boolean defaultIsRtl = u.B(view) == View.LAYOUT_DIRECTION_RTL;
        return (defaultIsRtl ? e_2.d : e_2.c_4)
                .a(text, 0, text.length());
    }

    public final void setInterpolatedTextSize(float textSize) {
        if (text == null) {
            return;
        }

        float availableWidth;
        float newTextSize;

        // Near the expanded size, text is measured at full size with no scale. Every other size is
        // measured at the collapsed size and scaled. Example: collapsed 12, requested 15 gives
        // scale 1.25.
        if (approximatelyEqual(textSize, expandedTextSize)) {
            // If we're approximately at the expanded text size, lets use a scale of 1 and re-measure
            availableWidth = expandedBounds.width();
            newTextSize = expandedTextSize;
            scale = 1f;
        } else {
            availableWidth = collapsedBounds.width();
            newTextSize = collapsedTextSize;
            if (approximatelyEqual(textSize, collapsedTextSize)) {
                // If we're approximately at the collapsed text size, lets use a scale of 1
                scale = 1f;
            } else {
                // Else scale the collapsed text to the requested size
                scale = textSize / collapsedTextSize;
            }
        }

        boolean updateDrawText = false;
        // Zero available width keeps the old currentTextSize and does not force re-ellipsizing.
        if (availableWidth > 0) {
            // Only re-measure the text when its size has changed
            updateDrawText = currentTextSize != newTextSize;
            currentTextSize = newTextSize;
        }

        // Ellipsizing is costly and runs only after a text reset, a recalculation or a base size
        // change. Pure scaling reuses displayedText.
        if (displayedText == null || updateDrawText) {
            textPaint.setTextSize(currentTextSize);
            CharSequence textToDraw = TextUtils.ellipsize(text, textPaint, availableWidth, TextUtils.TruncateAt.END);
            if (displayedText == null || !displayedText.equals(textToDraw)) {
                displayedText = textToDraw;
            }
            isRtl = isRtl(displayedText);
            // Width is measured unscaled; draw applies the scale through the canvas.
            displayedTextWidth = textPaint.measureText(displayedText, 0, displayedText.length());
        }

        // Use a texture when the text is scaled on older platforms
        useTexture = USE_SCALING_TEXTURE && scale != 1f;
        if (useTexture) {
            // Make sure we have a texture if needed
            ensureTexture();
        }

        u.c0(view);
    }

    public final void calculateCurrentOffsets() {
        final float fraction = expandedFraction;

        // Positions follow positionInterpolator and size follows textSizeInterpolator; a null
        // interpolator means linear.
        currentLeft = lerp(collapsedBounds.left, expandedBounds.left, fraction,
                positionInterpolator);
        currentTextY = lerp(collapsedTextY, expandedTextY, fraction, positionInterpolator);
        currentRight = lerp(collapsedBounds.right, expandedBounds.right, fraction,
                positionInterpolator);

        setInterpolatedTextSize(lerp(collapsedTextSize, expandedTextSize, fraction,
                textSizeInterpolator));

        textPaint.setColor(textColor);

        u.c0(view);
    }

    public final void clearTexture() {
        // recycle frees the pixels, and the bitmap cannot be drawn afterwards, so the reference is
        // dropped too.
        if (textBitmap != null) {
            textBitmap.recycle();
            textBitmap = null;
        }
    }

    public final void ensureTexture() {
        // The texture is built once. clearTexture must run before it can be rebuilt. Empty bounds
        // or empty text build nothing.
        if (textBitmap != null || collapsedBounds.isEmpty()
                || TextUtils.isEmpty(displayedText)) {
            return;
        }

        // Update the TextPaint to the collapsed text size
        textPaint.setTextSize(collapsedTextSize);
        textPaint.setColor(textColor);

        // Measure the texture size
        final int textureWidth = Math.round(
                textPaint.measureText(displayedText, 0, displayedText.length()));
        // Tall enough for ascent to descent at the collapsed size.
        final int textureHeight = Math.round(textPaint.descent() - textPaint.ascent());

        displayedTextWidth = textureWidth;

        // If both the width and height are <= 0, return
        if (textureWidth <= 0 && textureHeight <= 0) {
            return;
        }

        // Else, lets generate the new texture
        textBitmap = Bitmap.createBitmap(textureWidth, textureHeight, Bitmap.Config.ARGB_8888);

        Canvas textureCanvas = new Canvas(textBitmap);
        textureCanvas.drawText(displayedText, 0, displayedText.length(),
                0, textureHeight - textPaint.descent(), textPaint);

        if (bitmapPaint == null) {
            bitmapPaint = new Paint();
            bitmapPaint.setAntiAlias(true);
            bitmapPaint.setFilterBitmap(true);
        }
    }

    public void draw(Canvas canvas) {
        // Restored at the end so canvas.scale does not affect later drawing.
        final int saveCount = canvas.save();

        if (displayedText != null) {
            // The pivot is the text's starting edge: the right edge for RTL, the left edge
            // otherwise.
            final float pivotX = isRtl ? currentRight : currentLeft;
            float y;
            final float ascent;

            y = currentTextY;
            final boolean drawTexture = useTexture && textBitmap != null;

            if (drawTexture) {
                textPaint.setTextSize(currentTextSize);

                ascent = this.ascent * scale;

            } else {
                textPaint.setTextSize(currentTextSize);

                ascent = textPaint.ascent() * scale;

                textPaint.descent(); // ignored
            }

            if (drawTexture) {
                // drawBitmap takes a top-left corner, so the baseline is moved up by the scaled
                // (negative) ascent.
                y += ascent;
            }
            if (scale != 1f) {
                // Scaling around the pivot keeps the starting edge and the y position fixed while
                // the size changes.
                canvas.scale(scale, scale, pivotX, y);
            }
            // RTL text ends at the pivot, so it starts one text width to the left.
            final float x = isRtl ? pivotX - displayedTextWidth : pivotX;
            if (drawTexture) {
                canvas.drawBitmap(textBitmap, x, y, bitmapPaint);
            } else {
                canvas.drawText(displayedText, 0, displayedText.length(),x,y,textPaint);
            }
        }

        canvas.restoreToCount(saveCount);
    }

    /**
     * A null interpolator uses fraction unchanged.
     */
    public static float lerp(float startValue, float endValue, float fraction,
                              Interpolator interpolator) {
        float interpolatedFraction = fraction;
        if (interpolator != null) {
            interpolatedFraction = interpolator.getInterpolation(fraction);
        }
        return AnimationUtils.lerp(startValue, endValue, interpolatedFraction);
    }

    public static boolean approximatelyEqual(float f1, float f2) {
        // Since the collapsed/expanded sizes may be really small, we can't just use the normal
        // epsilon. We use a really small epsilon here instead which should be ok since we are
        // only using this method to try and skip expensive text size calculations and
        // re-layouts.
        return Math.abs(f1 - f2) < 0.001f;
    }

    public void setPositionInterpolator(Interpolator interpolator) {
        positionInterpolator = interpolator;
        recalculate();
    }

    public void setTextSizeInterpolator(Interpolator interpolator) {
        textSizeInterpolator = interpolator;
        recalculate();
    }

}
