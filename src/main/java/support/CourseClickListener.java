package support;

import android.content.Intent;

import com.briririo.view.Fragments.VideoLiberaryFragment.VideoLiberaryFragment;
import com.briririo.view.activities.pLayLists_by_coure_id_Activity.PlayListByCourseIDActivity;
import com.google.gson.Gson;

import app.support.Course;

/**
 * A tapped course of the video library opens its playlists, as a tapped course of the all-courses
 * list does (see CourseItemClickListener).
 */
public class CourseClickListener {
    public final VideoLiberaryFragment fragment;

    public CourseClickListener(VideoLiberaryFragment fragment) {
        this.fragment = fragment;
    }

    public void onCourseClicked(Course course) {
        Intent intent = new Intent(fragment.getActivity(), PlayListByCourseIDActivity.class);
        // The course travels as Gson JSON under "Course_Obj"; the receiving screen must parse it
        // with the same Course model.
        intent.putExtra("Course_Obj", new Gson().toJson(course));
        // Both flags are strings, "0" and "1", not numbers.
        intent.putExtra("KsaCourseFlag", "0");
        intent.putExtra("FromWhere", "1");
        fragment.startActivity(intent);
    }
}
