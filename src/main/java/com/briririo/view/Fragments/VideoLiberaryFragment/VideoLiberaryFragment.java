/*
 * Shows a video library screen. It stores a bearer token in the shared auth state, inflates and
 * binds the layout, fills the title and header image from the fragment arguments, and sets up a
 * two-column course grid. A VideoLiberaryViewModel is asked to fetch courses. Four observers tied
 * to the view lifecycle then receive the course list, the loading state, errors and token
 * validity. Course clicks are handled by a CourseClickListener attached to the shared adapter.
 */
package com.briririo.view.Fragments.VideoLiberaryFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.utils.AppUtils;

import app.support.AuthState;
import app.support.BaseFragment;
import app.support.NavigationHelper;
import support.CoursesAdapter;
import support.CoursesObserver;
import app.support.LoadingObserver;
import app.support.ExceptionObserver;
import support.ValidityObserver;
import support.CourseClickListener;

public class VideoLiberaryFragment extends BaseFragment {


    public View rootView;

    @BindView(R.id.fragment_video_library_image)
    public ImageView fragmentVideoLibraryImage;

    @BindView(R.id.fragment_video_library_title)
    public TextView fragmentVideoLibraryTitle;

    @BindView(R.id.fragment_video_library_num_playlist)
    public TextView fragmentVideoLibraryNumPlaylist;

    public VideoLiberaryViewModel viewModel;
    public String title,image;
    public RecyclerView coursesRecycler;
    public GridLayoutManager layoutManager;
    /**
     * Static, so the adapter outlives any single fragment instance and is replaced on every
     * onCreateView.
     */
    public static CoursesAdapter courseAdapter;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The token saved under this key gets a "Bearer " prefix in the shared auth state before
        // the course request is made.
        String tokenAPI = getSavedValue("ohlokization_dr");
        AuthState.authToken = "Bearer " + tokenAPI;
        rootView = inflater.inflate(R.layout.fragment_video_liberary, container, false);
        ButterKnife.bind(this,rootView);

        NavigationHelper.getNavController(this.getActivity(), R.id.home_activity_fragment_normal);

        initToasts();


        // Found with findViewById rather than ButterKnife, so it is not part of the generated
        // binding.
        coursesRecycler = rootView.findViewById(R.id.allCourses_recycler);
        // Callers must pass arguments; title or image may be absent, which leaves a null title or
        // no header image.
        Bundle bundle = getArguments();
        title= bundle.getString("title");
        image = bundle.getString("image");
        fragmentVideoLibraryTitle.setText(title);
        // The first two characters of the image value are dropped before trimming; for example "
        // /a.png " becomes "a.png". A value shorter than two characters loads no image.
        if (image != null && image.length() >= 2)
            AppUtils.loadImageWithAppPlaceholder(fragmentVideoLibraryImage, image.substring(2).trim(), getContext());
        // The adapter starts with a null list and gets its click listener further down.
        courseAdapter= new CoursesAdapter(null,getContext());
        layoutManager= new GridLayoutManager(getContext(), 2);
        coursesRecycler.setAdapter(courseAdapter);
        coursesRecycler.setLayoutManager(layoutManager);

        // ViewModelProviders.of(this) scopes the ViewModel to the fragment, so it survives
        // configuration changes, while getCourses still runs again on each view creation.
        viewModel = ViewModelProviders.of(this).get(VideoLiberaryViewModel.class);

        // The fetch starts before the observers attach; LiveData hands its latest value to a newly
        // attached observer, so a result set earlier is still seen.
        viewModel.getCourses();

        // Using getViewLifecycleOwner removes these observers when the view is destroyed, so they
        // are not doubled when the view is recreated.
        viewModel.allCoursesList.observe(getViewLifecycleOwner(), new CoursesObserver(this));
        viewModel.showLoading.observe(getViewLifecycleOwner(), new LoadingObserver(this));
        viewModel.handleExceptions.observe(getViewLifecycleOwner(), new ExceptionObserver(this));
        viewModel.isValid.observe(getViewLifecycleOwner(), new ValidityObserver(this));

        courseAdapter.clickListener =new CourseClickListener(this);


        return rootView;
    }

    @Override
    public void onBackPressed() {

    }

}
