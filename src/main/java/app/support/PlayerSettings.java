package app.support;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

/**
 * The playback speed and quality last picked in PlaybackSettingsFragment, and the choices checked
 * when it opens.
 */
public class PlayerSettings {
    public static final int SPEED_DEFAULT_ID = R.id.speed_normal;
    public static final int QUALITY_DEFAULT_ID = R.id.quality_auto;
    /**
     * Static, so the picks last for the process only; 1f is normal speed.
     */
    public static float PLAYBACK_SPEED = 1f;
    /**
     * MAX_VALUE sets no bitrate cap, in step with the auto quality default.
     */
    public static int MAX_BITRATE = Integer.MAX_VALUE;
}
