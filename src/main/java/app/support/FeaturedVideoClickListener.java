/*
 * Click handler for a featured video item: it serializes the video to JSON. When the video has a
 * URL, it starts VideoStreamActivity from the dashboard fragment with the JSON under VideoObj and
 * a Dash marker. Without a URL it shows a short toast instead.
 */
package app.support;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.gson.Gson;
import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;
import com.briririo.view.activities.video_streaming_activity.VideoStreamActivity;

public final class FeaturedVideoClickListener implements View.OnClickListener {
    public final FeaturedVideoItem owner;
    public final PlaylistResponse video;

    public FeaturedVideoClickListener(FeaturedVideoItem owner, PlaylistResponse video, int position) {
        this.owner = owner;
        this.video = video;
    }

    @Override
    public final void onClick(View it) {
        FeaturedVideoItem owner = this.owner;
        PlaylistResponse video = this.video;
        // Throws ClassCastException unless the listener is a DashBoardFragment.
        Fragment fragment = (DashBoardFragment) owner.listener;
        int count = DashBoardFragment.count;
        String json = new Gson().toJson(video);
        Intent intent = new Intent(fragment.getContext(), VideoStreamActivity.class);
        intent.putExtra("VideoObj", json);
        intent.putExtra("Dash", "Dash");
        // The intent is built in both cases but only started when getVideoUrl is non-null.
        if (video.getVideoUrl() != null) {
            fragment.startActivity(intent);
        } else {
            Toast.makeText(fragment.getContext(), R.string.noFeaturedVideo, Toast.LENGTH_SHORT).show();
        }
    }
}
