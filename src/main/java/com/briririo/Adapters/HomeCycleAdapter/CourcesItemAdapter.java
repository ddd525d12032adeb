/*
 * Shows a list of courses as cards in a RecyclerView, each with an image, a name and a
 * description. onCreateViewHolder inflates the course item layout, and the holder binds its views
 * in its constructor. onBindViewHolder builds the image URL from the course's image path, loads
 * the image and sets the texts. It then attaches a click listener carrying the adapter and the
 * bind-time position.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import com.briririo.utils.AppUtils;

import java.util.List;

import app.support.Course;
import app.support.BaseActivity;
import app.support.ItemInflater;
import app.support.AuthState;

public class CourcesItemAdapter extends RecyclerView.Adapter {
    public List<Course> courses;

    public BaseActivity activity;
    public Context context;
    /**
     * The activity argument must be a BaseActivity, or the cast below throws ClassCastException.
     */
    public CourcesItemAdapter(Context context, Activity activity, List<Course> courses, NavController navigator){

        this.context = context;
        this.activity =  (BaseActivity) activity;
        this.courses = courses;

    }
    @Override
    public int getItemCount() {
        // The row count is exactly the size of the course list.
        return courses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        CourseItemHolder holder = (CourseItemHolder) holder1;
        String courseProfileUrl = AuthState.baseUrl;
        // The image path's first character is dropped before it is appended to the media host, so
        // a path of "/c/1.png" is appended as "c/1.png".
        String url = "https://media.example/"+courses.get(position).getImage().substring(1);

        if(url!=null)
        {
            // The loader receives the adapter's context rather than the activity.
            AppUtils.loadImageWithAppPlaceholder(holder.courseItemImage, url,context);

        }

        holder.courseItemNameCourse.setText(courses.get(position).getName());
        holder.Description.setText("("+courses.get(position).getDescription());


        // The card listener receives this adapter and the position fixed at bind time, so a moved
        // item needs a rebind to get a new position.
        holder.favouriteItemCard.setOnClickListener(new CourseItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       // Every row uses the same course item layout, inflated with a null root and not attached,
       // because RecyclerView adds the view itself.
       View v =  ItemInflater.inflate(parent, R.layout.course_item,null,false);
        return new CourseItemHolder(v);
    }

    public class CourseItemHolder  extends RecyclerView.ViewHolder {
        @BindView(R.id.course_item_image)
        public ImageView courseItemImage;
        @BindView(R.id.course_item_name_course)
        public TextView courseItemNameCourse;
        @BindView(R.id.Description)
        public TextView Description;
        @BindView(R.id.Play)
        public TextView Play;
        @BindView(R.id.favourite_item_card)
        public CardView favouriteItemCard;

        public CourseItemHolder(View itemView) {
            super(itemView);
            // Fields are bound in the constructor, before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);

        }
    }
}
