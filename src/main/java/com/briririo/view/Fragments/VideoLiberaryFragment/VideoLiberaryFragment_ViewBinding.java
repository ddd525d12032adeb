/*
 * Binds VideoLiberaryFragment's three header views. The constructor finds and casts each view into
 * the fragment's fields and throws if any id is missing from the layout. unbind clears those
 * fields once and throws on a second call; there are no click listeners to release.
 */
package com.briririo.view.Fragments.VideoLiberaryFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class VideoLiberaryFragment_ViewBinding implements Unbinder {
  public VideoLiberaryFragment target;

  @UiThread
  public VideoLiberaryFragment_ViewBinding(VideoLiberaryFragment target, View source) {
    this.target = target;

    target.fragmentVideoLibraryImage = Utils.findRequiredViewAsType(source, R.id.fragment_video_library_image, "field 'fragmentVideoLibraryImage'", ImageView.class);
    target.fragmentVideoLibraryTitle = Utils.findRequiredViewAsType(source, R.id.fragment_video_library_title, "field 'fragmentVideoLibraryTitle'", TextView.class);
    target.fragmentVideoLibraryNumPlaylist = Utils.findRequiredViewAsType(source, R.id.fragment_video_library_num_playlist, "field 'fragmentVideoLibraryNumPlaylist'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLiberaryFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentVideoLibraryImage = null;
    target.fragmentVideoLibraryTitle = null;
    target.fragmentVideoLibraryNumPlaylist = null;
  }
}
