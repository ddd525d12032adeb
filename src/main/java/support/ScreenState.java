package support;

/**
 * Whether the videos screen finished building its list.
 */
public class ScreenState {
    /**
     * Static, so it is shared process-wide and outlives a recreated screen; it starts false.
     */
    public static boolean loaded;
}
