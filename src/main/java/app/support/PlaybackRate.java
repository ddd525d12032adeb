/*
 * Lists playback speed constants plus UNKNOWN; declaration order fixes their ordinal values.
 */
package app.support;

public enum PlaybackRate {
    UNKNOWN,
    RATE_0_25,
    RATE_0_5,
    RATE_1,
    RATE_1_5,
    RATE_2
}
