/*
 * Lists universities vertically, each row showing the university name above a horizontal list of
 * its courses. Binding a row builds a new CourcesItemAdapter over that university's courses and a
 * new horizontal LinearLayoutManager, then attaches both to the row's nested RecyclerView. As a
 * result, a recycled row replaces whatever list it showed before. The context, activity and
 * NavController are passed through to the inner adapter.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.List;

import app.support.ItemInflater;
import app.support.SecurityCheckActivity;
import app.support.UniversityInfo;

public class MainCourcesAdapter  extends RecyclerView.Adapter {

    public List<UniversityInfo> courses;
    public Context context;
    public NavController navController;
    public SecurityCheckActivity activity;

    public MainCourcesAdapter(Context context, Activity activity, List<UniversityInfo> courses, NavController navController) {
        this.context = context;
        // The cast throws ClassCastException unless the activity is a SecurityCheckActivity, which
        // the inner adapter also receives.
        this.activity=(SecurityCheckActivity)activity;
        this.courses = courses;
        this.navController = navController;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final MainViewHolder myViewHolder = (MainViewHolder) holder;
        // Binding throws if getUniversity returns null for this entry.
        myViewHolder.courcesItemUniversityName.setText(courses.get(position).getUniversity().getName());
        RecyclerView mainCategoryCourcesItemRv = myViewHolder.mainCategoryCourseItemRv;
        CourcesItemAdapter courcesItemAdapter = new CourcesItemAdapter(context,activity, courses.get(position).getCourses(), navController);
        // false keeps the normal item order rather than reversing it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mainCategoryCourcesItemRv.setLayoutManager(linearLayoutManager);
        mainCategoryCourcesItemRv.setAdapter(courcesItemAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share the main_category_cources_item layout whatever the view type.
        View myViewHolder = ItemInflater.inflate(parent, R.layout.main_category_cources_item, null, false);
        return new MainViewHolder(myViewHolder);
    }


    /**
     * Row holder whose two annotated fields ButterKnife.bind fills from the item view.
     */
    public class MainViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cources_item_university_name)
        public TextView courcesItemUniversityName;

        @BindView(R.id.main_category_course_item_rv)
        public RecyclerView mainCategoryCourseItemRv;


        public MainViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
