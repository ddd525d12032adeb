/*
 * Reacts to a new video list by storing it on the activity and combining the path and title of the
 * item at videoIndex through SessionChecker.joinPaths into emailAddress. When isLocked is set,
 * that value goes to YoutubePlayerActivity as the video-id extra and this activity finishes.
 * Otherwise videoUrl and selectedQuality are set, and then the system UI flags, setupPlayer,
 * setUserInfo and checkSecurityState follow in that order.
 */
package app.support;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.video_streaming_activity.VideoStreamActivity;
import com.briririo.view.activities.video_streaming_activity.YoutubePlayerActivity;

import java.util.List;

public class VideoListObserver2 implements Observer {

    public final VideoStreamActivity activity;

    public VideoListObserver2(VideoStreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.videoList = (List<VideoItem>) o;

        // A list with no item at videoIndex throws IndexOutOfBoundsException here.
        String videoUrl = activity.videoList.get(activity.videoIndex).getPath();
        String videoImage = activity.videoList.get(activity.videoIndex).getTitle();
        activity.emailAddress = SessionChecker.joinPaths(videoUrl, SessionChecker.joinPaths(videoImage, videoUrl));
        if (activity.isLocked){
            Intent i = new Intent(activity, YoutubePlayerActivity.class);
            i.putExtra("video-id", activity.emailAddress);
            activity.startActivity(i);
            activity.finish();
        }else{
            // A value containing m3u8 gets quality 2 and one containing only http gets 3. Either
            // is used directly unless videoObj has a server path, which rebuilds the URL from
            // playlistIndex, emailAddress and that path. Any other value is treated as a name
            // appended to AuthState.baseUrl.
            if (activity.emailAddress.contains("m3u8")||activity.emailAddress.contains("http")){
                activity.selectedQuality = 2;
                if (!activity.emailAddress.contains("m3u8"))
                    activity.selectedQuality = 3;
                activity.videoUrl = activity.emailAddress;
                if (activity.videoObj.hasServerPath())
                    activity.videoUrl = StringBuilders.create("https://video.streaming.example/video/")
                            .append(activity.playlistIndex).append('/').append(activity.emailAddress)
                            .append('/').append(activity.videoObj.getServerPath()).toString();
            }else{
                activity.selectedQuality = 3;
                activity.videoUrl = AuthState.baseUrl + "VideoPLayer/GetVideo/" + activity.emailAddress;
            }
            // Only spaces are encoded; for example, "my clip.mp4" becomes "my%20clip.mp4".
            activity.videoUrl = activity.videoUrl.replaceAll(" ", "%20");
        }

        if (!activity.isLocked){
            activity.getWindow().getDecorView().setSystemUiVisibility(5894);
            activity.setupPlayer();
            activity.setUserInfo();
            activity.checkSecurityState();
        }
    }

}
