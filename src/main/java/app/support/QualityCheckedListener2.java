package app.support;

/**
 * The quality listener of the second quality layout (addresses fetched again by quality).
 */
public class QualityCheckedListener2 extends QualityCheckedListener {
    /**
     * Behaves exactly as its parent; only the type differs.
     */
    public QualityCheckedListener2(PlaybackSettingsFragment fragment) {
        super(fragment);
    }
}
