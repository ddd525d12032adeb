/*
 * Dialog for video playback settings whose layout and radio-group listener depend on variant,
 * which is read from the arguments. 1 shows speed choices, 3 shows one quality layout and any
 * other value another. On destroy, the hosting video activity applies the PlayerSettings values.
 * Variant 1 sets the speed. Any other variant applies the maximum bitrate, through the track
 * selector for m3u8 URLs or by requesting a new URL.
 */
package app.support;

import android.view.Gravity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.briririo.view.activities.video_streaming_activity.VideoStreamActivity;

import java.util.Objects;

public class PlaybackSettingsFragment extends BaseDialogFragment{


    /**
     * Defaults to 0 when there are no arguments, which takes the generic quality branch in both
     * onCreateView and onDestroy.
     */
    public  int variant;

    public  View rootView;
    public  RadioGroup radioGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getInt("param1");
            // Read in onCreate, before onCreateView uses it; a missing key gives 0.
            variant = getArguments().getInt("param2");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (variant == 1) {
            rootView = inflater.inflate(R.layout.fragment_settings_speed , container, false);
            // Must run before check and listener setup, since radioGroup is only assigned here.
            bindRadioGroup(rootView);
            // The default is checked before the listener is attached, so this initial selection
            // never reaches SpeedCheckedListener.
            radioGroup.check(PlayerSettings.SPEED_DEFAULT_ID);
            radioGroup.setOnCheckedChangeListener(new SpeedCheckedListener(this));
        } else if (variant == 3) {
            rootView = inflater.inflate(R.layout.fragment_setting_quality2, container, false);
            bindRadioGroup(rootView);
            radioGroup.check(PlayerSettings.QUALITY_DEFAULT_ID);
            radioGroup.setOnCheckedChangeListener(new QualityCheckedListener2(this));
        } else {
            rootView = inflater.inflate(R.layout.fragment_setting_quality, container, false);
            bindRadioGroup(rootView);
            radioGroup.check(PlayerSettings.QUALITY_DEFAULT_ID);
            radioGroup.setOnCheckedChangeListener(new QualityCheckedListener(this));
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both casts below assume the host is a VideoStreamActivity; any other host throws
        // ClassCastException.
        if (getActivity() != null) {
            // keep the immersive full-screen flags
            ((VideoStreamActivity) getActivity())
                    .getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(5894);


            if (variant == 1){
                VideoStreamActivity videoStreamActivity = (VideoStreamActivity) getActivity();
                float newSpeed = PlayerSettings.PLAYBACK_SPEED;
                Objects.requireNonNull(videoStreamActivity);
                // Pitch stays 1.0, so only speed changes; for example, PLAYBACK_SPEED 1.5 plays at
                // 1.5x with normal pitch.
                PlaybackParameters parameters = new PlaybackParameters(newSpeed, 1.0F);
                videoStreamActivity.player.setPlaybackParameters(parameters);
            }else {
                VideoStreamActivity videoStreamActivity = (VideoStreamActivity) getActivity();
                int newQuality = PlayerSettings.MAX_BITRATE;
                // For m3u8 URLs the track selector's video bitrate is capped in place. For other
                // URLs getUrl is called with the bitrate as a string, and a loading message is
                // shown.
                if (videoStreamActivity.videoUrl.contains("m3u8")) {
                    DefaultTrackSelector.Parameters parameters = videoStreamActivity.trackSelector.buildUponParameters()
                            .setMaxVideoBitrate(newQuality)
                            .setForceHighestSupportedBitrate(true).build();
                    videoStreamActivity.trackSelector.setParameters(parameters);
                } else {
                    videoStreamActivity.urlProvider.getUrl(videoStreamActivity, videoStreamActivity.videoId,
                            videoStreamActivity.courseId, videoStreamActivity.lessonId, String.valueOf(newQuality));
                    videoStreamActivity.showMessage("fetching data", "loading...", R.color.elm, Gravity.TOP);
                }

            }
        }
    }

    /**
     * If the inflated layout lacks radio_group, radioGroup is null and the following check call
     * throws.
     */
    public final void bindRadioGroup(View rootView) {
        radioGroup = rootView.findViewById(R.id.radio_group);
    }

}
