package com.briririo.view.Fragments.ProfileAccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briririo.Adapters.UserProfileAdapter.AllPostsMyFavoriteAdapter;
import com.briririo.view.ViewModel.ViewModelGetLists;
import com.briririo.view.ViewModel.ViewModelUser;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.ArrayList;
import java.util.List;

import app.support.ApiClient;
import app.support.BaseFragment;
import app.support.FavouriteRefreshListener;
import app.support.NavigationHelper;
import app.support.Post;
import support.PostCallbacks;
import support.PostListener;
import support.PostMoreOptions;

/**
 * The signed-in user's favourite posts, opened from settings: like, unfavourite, edit, delete and
 * open a post's comments; pull to refresh reloads them.
 */
public class AllMyFavouritePostFragment extends BaseFragment implements PostCallbacks, PostMoreOptions, PostListener {
    public int page = 0;
    public List<Post> posts = new ArrayList<>();
    public AllPostsMyFavoriteAdapter adapter;
    public SwipeRefreshLayout refresh;
    public LinearLayout errorSubView;
    public RelativeLayout loadMore;
    public TextView noResult;
    public ViewModelGetLists listsViewModel;
    public ViewModelUser userViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_all_my_favourite_post, container, false);
        bindActivity();
        refresh = root.findViewById(R.id.fragment_All_Cards_refresh);
        errorSubView = root.findViewById(R.id.error_sub_view);
        loadMore = root.findViewById(R.id.load_more);
        noResult = root.findViewById(R.id.no_result_error_title);
        RecyclerView list = root.findViewById(R.id.Fragment_all_cards_cards_rv);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the same posts list, so the clear and add below update it in place.
        adapter = new AllPostsMyFavoriteAdapter(posts, getActivity(), getContext(), this, this,
                NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal), this, page);
        list.setAdapter(adapter);
        refresh.setOnRefreshListener(new FavouriteRefreshListener(this));

        listsViewModel = ViewModelProviders.of(this).get(ViewModelGetLists.class);
        listsViewModel.makeGetAllFavouritePost().observe(getViewLifecycleOwner(), response -> {
            // A null reply leaves the current list as it is.
            if (response == null) {
                return;
            }
            // The list is replaced rather than added to, so repeated loads never duplicate posts.
            posts.clear();
            // getPosts() must not be null here, or addAll throws.
            posts.addAll(response.getPosts());
            adapter.notifyDataSetChanged();
            // The no-result title shows only when the list ends up empty.
            noResult.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
        });
        userViewModel = ViewModelProviders.of(this).get(ViewModelUser.class);
        userViewModel.makeSavePost().observe(getViewLifecycleOwner(), response -> {
            // Only a status of 0 triggers a reload, and any other status leaves the list as it is.
            if (response != null && response.getStatus() == 0) {
                reloadPosts(0);
            }
        });
        userViewModel.makeSaveFavouritePost().observe(getViewLifecycleOwner(), response -> {
            // Any non-null favourite reply reloads the list, so a post that is no longer a
            // favourite drops out of it.
            if (response != null) {
                reloadPosts(0);
            }
        });
        // This load runs last because reloadPosts uses listsViewModel, which is created above.
        reloadPosts(page);
        return root;
    }

    @Override
    public void onBackPressed() {
        // Back always goes to settings.
        NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal).navigate(R.id.settingFragment2);
    }

    public void reloadPosts(int page) {
        // Each call builds a new request, and the retry callback simply starts a fresh full load.
        listsViewModel.getAllFavouritePost(getActivity(), errorSubView,
                ApiClient.getService(getContext()).getAllFavouritePost(), tag -> reloadPosts(0), refresh, loadMore);
    }

    @Override
    public void onPostAction(String content, String imagePath, String action, long postId) {
        userViewModel.setImageUrlAndPostResponse(getActivity(),
                ApiClient.getService(getContext()).updatePost(postId, content, imagePath));
    }

    @Override
    public void onFavouriteToggled(boolean isFavorite, long postId) {
        userViewModel.setFavouritePost(getActivity(), ApiClient.getService(getContext()).addOrRemoveFavouritePost(postId));
    }

    @Override
    public void onReact(int postId, int reactMode) {
        // The callback is empty, so a reaction never triggers a reload of this list.
        listsViewModel.setaddOrRemoveReact(getActivity(), ApiClient.getService(getContext()).addOrRemoveReact(postId, reactMode), tag -> {
        });
    }
}
