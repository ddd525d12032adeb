/*
 * Provides four ways to choose how much an image is scaled toward a requested size, with
 * CENTER_OUTSIDE as the default. The default is stored in a Glide memory Option under a fixed key.
 */
package app.support;

import com.bumptech.glide.load.Option;

public abstract class DownsampleStrategy
{
    public static final DownsampleStrategy FIT_CENTER = new FitCenter();
    public static final DownsampleStrategy CENTER_OUTSIDE = new CenterOutside();
    public static final DownsampleStrategy CENTER_INSIDE = new CenterInside();
    public static final DownsampleStrategy NONE = new None();
    /**
     * DEFAULT and OPTION must stay below the fields they read, or static initialisation would
     * store null in them.
     */
    public static final DownsampleStrategy DEFAULT = CENTER_OUTSIDE;
    public static final Option<DownsampleStrategy> OPTION = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);

    /**
     * All four strategies here return 2.
     */
    public abstract int getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    /**
     * Scales so the image covers the whole requested box. A 400x200 source asked for 100x100 gives
     * max(0.25, 0.5) = 0.5, so the result is 200x100.
     */
    public static class CenterOutside extends DownsampleStrategy
    {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight)
        {
            // A zero source side makes this float division yield Infinity or NaN rather than
            // throwing.
            return Math.max(((float)requestedWidth) / ((float)sourceWidth), ((float)requestedHeight) / ((float)sourceHeight));
        }
        @Override
        public int getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 2;
        }
    }

    /**
     * Like FitCenter but never enlarges. A 50x50 source asked for 100x100 gets FitCenter's 2.0,
     * capped to 1.
     */
    public static class CenterInside extends DownsampleStrategy
    {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight)
        {
            // FIT_CENTER is declared first, so it is already set whenever this runs.
            return Math.min(1.0f, FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }
        @Override
        public int getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 2;
        }
    }

    /**
     * Scales so the whole image fits inside the box. A 400x200 source asked for 100x100 gives
     * min(0.25, 0.5) = 0.25, so the result is 100x50.
     */
    public static class FitCenter extends DownsampleStrategy
    {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight)
        {
            return Math.min(((float)requestedWidth) / ((float)sourceWidth), ((float)requestedHeight) / ((float)sourceHeight));
        }
        @Override
        public int getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 2;
        }
    }

    public static class None extends DownsampleStrategy
    {
        @Override
        public int getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight)
        {
            return 2;
        }
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight)
        {
            // Keeps the source size whatever is requested.
            return 1;
        }

    }
}
