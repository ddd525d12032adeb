package support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.VideoLiberaryFragment.VideoLiberaryFragment;

import java.util.List;

import app.support.Course;

/**
 * Shows the loaded courses of the university and how many there are.
 */
public class CoursesObserver implements Observer<List<Course>> {
    public final VideoLiberaryFragment fragment;

    public CoursesObserver(VideoLiberaryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null list shows 0 as the count, and the adapter gets it as sent, null included. The
     * adapter is reached through the class, not through this fragment.
     */
    @Override
    public void onChanged(List<Course> courses) {
        VideoLiberaryFragment.courseAdapter.courses = courses;
        VideoLiberaryFragment.courseAdapter.notifyDataSetChanged();
        fragment.fragmentVideoLibraryNumPlaylist.setText(String.valueOf(courses == null ? 0 : courses.size()));
    }
}
