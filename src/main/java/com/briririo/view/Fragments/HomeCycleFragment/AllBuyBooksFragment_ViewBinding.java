/*
 * Binds the AllBuyBooksFragment views in the ButterKnife style. The constructor looks up each
 * required view by id and writes it into the fragment's public fields, then routes clicks on the
 * website button through a debouncing listener to the fragment's onClick. unbind clears every
 * field and detaches that listener, and it can succeed only once.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class AllBuyBooksFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings have already been cleared.
   */
  public AllBuyBooksFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  public View goToWebsiteView;

  public AllBuyBooksFragment_ViewBinding(final AllBuyBooksFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception when the id is missing or has the wrong type, and the
    // description string names the field in that error.
    target.fragmentAllMyBooksPostBackImg = Utils.findRequiredViewAsType(source, R.id.fragment_all_my_books_post_back_img, "field 'fragmentAllMyBooksPostBackImg'", ImageView.class);
    target.fragmentAllMyBooksPostRv = Utils.findRequiredViewAsType(source, R.id.fragment_all_my_books_post_rv, "field 'fragmentAllMyBooksPostRv'", RecyclerView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.fragmentAllMyBooksPostRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_all_my_books_post_refresh, "field 'fragmentAllMyBooksPostRefresh'", SwipeRefreshLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.PlayerView = Utils.findRequiredViewAsType(source, R.id.PlayerView, "field 'PlayerView'", PlayerView.class);
    target.playerViewLy = Utils.findRequiredViewAsType(source, R.id.playerView_ly, "field 'playerViewLy'", FrameLayout.class);
    target.videoStreamingFragmentYoutubePlayerView = Utils.findRequiredViewAsType(source, R.id.video_streaming_fragment_youtube_player_view, "field 'videoStreamingFragmentYoutubePlayerView'", YouTubePlayerView.class);
    target.PlayerViewC = Utils.findRequiredViewAsType(source, R.id.PlayerViewC, "field 'PlayerViewC'", LinearLayout.class);
    // The website button is fetched once as a plain View and used both for the typed field and for
    // the click listener.
    view = Utils.findRequiredView(source, R.id.fragment_all_my_books_post_go_to_website_layout_btn, "field 'fragmentAllMyBooksPostGoToWebsiteLayoutBtn' and method 'onClick'");
    target.fragmentAllMyBooksPostGoToWebsiteLayoutBtn = Utils.castView(view, R.id.fragment_all_my_books_post_go_to_website_layout_btn, "field 'fragmentAllMyBooksPostGoToWebsiteLayoutBtn'", LinearLayout.class);
    goToWebsiteView = view;
    // The debouncing listener drops taps that arrive before the previous tap has been handled, so
    // a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * target is cleared first, so a second unbind call hits the null check and throws instead of
   * clearing again.
   */
  @Override
  public void unbind() {
    AllBuyBooksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentAllMyBooksPostBackImg = null;
    target.fragmentAllMyBooksPostRv = null;
    target.loadMore = null;
    target.errorTitle = null;
    target.errorSubView = null;
    target.noResultErrorTitle = null;
    target.fragmentAllMyBooksPostRefresh = null;
    target.progress = null;
    target.PlayerView = null;
    target.playerViewLy = null;
    target.videoStreamingFragmentYoutubePlayerView = null;
    target.PlayerViewC = null;
    target.fragmentAllMyBooksPostGoToWebsiteLayoutBtn = null;

    // Removing the listener stops the view from holding on to this binding and, through it, the
    // fragment.
    goToWebsiteView.setOnClickListener(null);
    goToWebsiteView = null;
  }
}
