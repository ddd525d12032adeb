package support;

import com.briririo.view.Fragments.HomeCycleFragment.AllCoursesFragment;

import app.support.EndlessScrollListener;

/**
 * The courses list's paging: the reply holds every university at once, so reaching the end asks
 * for no further page and the page count goes back to its start.
 */
public class CoursesScrollListener extends EndlessScrollListener {
    public final AllCoursesFragment fragment;

    public CoursesScrollListener(AllCoursesFragment fragment, Object layoutManager, int visibleThreshold) {
        super(layoutManager, visibleThreshold);
        this.fragment = fragment;
    }

    /**
     * Nothing is requested here. Resetting currentPage to startingPageIndex keeps the counter from
     * climbing past the single page the server sends.
     */
    @Override
    public void onLoadMore(int page) {
        currentPage = startingPageIndex;
    }
}
