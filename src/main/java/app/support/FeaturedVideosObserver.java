package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;

import java.util.List;

/**
 * Shows the featured videos in the dashboard's row.
 */
public class FeaturedVideosObserver implements Observer<List<PlaylistResponse>> {
    private final DashBoardFragment fragment;

    public FeaturedVideosObserver(DashBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<PlaylistResponse> videos) {
        // Swaps the list and redraws every row. A null list shows none, since the adapter counts
        // null as empty.
        fragment.featuredVideosAdapter.videos = videos;
        fragment.featuredVideosAdapter.notifyDataSetChanged();
    }
}
