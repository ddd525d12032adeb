/*
 * Computes how far a blurred shadow extends past a shape's edge. The drawable itself draws
 * nothing, ignores alpha and filters, and reports itself translucent.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ShadowDrawable extends Drawable {

  public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45));

  public static float computeShadowOffset(final float blur, final float radius, final boolean corner) {
    if (corner) {
      // 1 - cos 45 is about 0.2929, so blur 4 with radius 10 gives about 6.93, or 4 without a
      // corner.
      return (float)(blur + (1 - COS_45_DEGREES) * radius);
    } else {
      return blur;
    }
  }

  public static float computeCornerOffset(final float blur, final float radius, final boolean corner) {
    if (corner) {
      // The same inputs give about 8.93 with a corner, or 6 without.
      return (float)(1.5f * blur + (1 - COS_45_DEGREES) * radius);
    } else {
      return 1.5f * blur;
    }
  }

  @Override
  public void draw(Canvas canvas) {
  }

  @Override
  public void setAlpha(int alpha) {
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

}
