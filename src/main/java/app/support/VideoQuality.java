/*
 * Video quality levels; allQualities returns a new array in declaration order on each call, which
 * callers may change freely.
 */
package app.support;

public enum VideoQuality {
    UNKNOWN, SMALL, MEDIUM, LARGE, HD720, HD1080, HIGH_RES, DEFAULT;

    public static final VideoQuality[] allQualities() {
        return new VideoQuality[]{UNKNOWN, SMALL, MEDIUM, LARGE,
                HD720, HD1080, HIGH_RES, DEFAULT};
    }
}
