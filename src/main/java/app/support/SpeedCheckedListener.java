package app.support;

import android.widget.RadioGroup;

/**
 * Keeps the speed picked (the tag of the checked button) and closes the dialog, which applies it.
 */
public class SpeedCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final PlaybackSettingsFragment fragment;

    public SpeedCheckedListener(PlaybackSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tag must parse as a float, for example "1.5"; anything else throws. The value is
        // kept in a static, so it holds for every later playback.
        PlayerSettings.PLAYBACK_SPEED = Float.parseFloat((String) group.findViewById(checkedId).getTag());
        fragment.dismiss();
    }
}
