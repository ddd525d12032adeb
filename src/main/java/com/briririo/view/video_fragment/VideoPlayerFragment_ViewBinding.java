/*
 * Binds the fragment's player view by id from the inflated layout and clears it on unbind. A
 * second unbind throws IllegalStateException because the target is cleared first.
 */
package com.briririo.view.video_fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoPlayerFragment_ViewBinding implements Unbinder {
  public VideoPlayerFragment target;

  public VideoPlayerFragment_ViewBinding(VideoPlayerFragment target, View source) {
    this.target = target;

    // Throws when the layout has no youtube_view or it is not a YouTubePlayerView.
    target.youtubeView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youtubeView'", YouTubePlayerView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youtubeView = null;
  }
}
