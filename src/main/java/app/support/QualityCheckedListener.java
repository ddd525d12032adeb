package app.support;

import android.widget.RadioGroup;

/**
 * Keeps the quality picked (the tag of the checked button) and closes the dialog, which applies it.
 */
public class QualityCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final PlaybackSettingsFragment fragment;

    public QualityCheckedListener(PlaybackSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button's tag must be a decimal string; a missing or non-numeric tag throws
        // here. The value is kept in a static, so it holds for every later playback.
        PlayerSettings.MAX_BITRATE = Integer.parseInt((String) group.findViewById(checkedId).getTag());
        fragment.dismiss();
    }
}
