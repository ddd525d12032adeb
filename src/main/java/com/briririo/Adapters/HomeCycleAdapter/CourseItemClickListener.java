/*
 * Opens the playlist screen for a tapped course, passing the course serialized to JSON with Gson
 * under Course_Obj, plus two fixed flags.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.briririo.view.activities.pLayLists_by_coure_id_Activity.PlayListByCourseIDActivity;

public class CourseItemClickListener implements View.OnClickListener {

    private final CourcesItemAdapter adapter;
    private final int position;

    public CourseItemClickListener(CourcesItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String myObj = new Gson().toJson(adapter.courses.get(position));
        Intent in = new Intent(adapter.activity, PlayListByCourseIDActivity.class);
        in.putExtra("Course_Obj", myObj);
        // Both flags are put as the strings "0" and "1", not ints, so the receiving activity has
        // to read them with getStringExtra.
        in.putExtra("KsaCourseFlag", "0");
        in.putExtra("FromWhere", "1");
        adapter.activity.startActivity(in);
    }
}
