package support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briririo.view.Fragments.HomeCycleFragment.AllCoursesFragment;

/**
 * Pull to refresh on the courses list: loads the universities and their courses again.
 */
public class CoursesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AllCoursesFragment fragment;

    public CoursesRefreshListener(AllCoursesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Always asks for page 0, the start, whatever page the scroll listener last reached.
     */
    @Override
    public void onRefresh() {
        fragment.loadCourses(0);
    }
}
