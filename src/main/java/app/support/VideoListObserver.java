/*
 * When the observed video list arrives, stores it in the loading activity and picks the entry at
 * the activity's pageSize index. If secureFlag is set, it opens the player activity with that
 * entry's id and finishes.
 */
package app.support;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.video_streaming_activity.YoutubeLoadingActivity;
import com.briririo.view.activities.video_streaming_activity.YoutubePlayerActivity;

import java.util.List;

public class VideoListObserver implements Observer {
     public final YoutubeLoadingActivity activity;

    public VideoListObserver(YoutubeLoadingActivity activity) {
        this.activity = activity;
    }

    public void onChanged(Object o)
    {
        List<VideoEntry> mutableList = (List) o;
        activity.videoList = mutableList;
        // pageSize serves as the index, so the list must hold more than pageSize entries.
        String link = (mutableList.get(activity.pageSize)).getLink();
        // The id comes from StringFunctions.resolve applied to the link and to the result of
        // resolving the entry's code against that link.
        String videoId = StringFunctions.resolve(link, StringFunctions.resolve(activity.videoList.get(activity.pageSize).getCode(), link));
        if (activity.secureFlag) {
            Intent intent = new Intent(activity, YoutubePlayerActivity.class);
            intent.putExtra("video-id", videoId);
            activity.startActivity(intent);
            activity.finish();
        }
    }

}
