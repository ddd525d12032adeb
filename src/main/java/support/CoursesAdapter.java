package support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briririo.utils.AppUtils;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.List;

import app.support.Course;
import app.support.ItemInflater;

/**
 * The courses of one university as a grid of course_item cards; a tap goes to clickListener.
 */
public class CoursesAdapter extends RecyclerView.Adapter<CoursesAdapter.ViewHolder> {
    public List<Course> courses;
    public final Context context;
    /**
     * Not set by the constructor; it must be assigned before any tap, or the click throws
     * NullPointerException.
     */
    public CourseClickListener clickListener;

    public CoursesAdapter(List<Course> courses, Context context) {
        this.courses = courses;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemInflater.inflate(parent, R.layout.course_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so that this row's click listener captures this course.
        final Course course = courses.get(position);
        holder.name.setText(course.getName());
        holder.description.setText(course.getDescription());
        // The first character is dropped before appending to the media base, so "/a.png" becomes
        // "a.png". A value of one character or less loads nothing and leaves the view's previous
        // image.
        if (course.getImage() != null && course.getImage().length() > 1) {
            AppUtils.loadImageWithAppPlaceholder(holder.image, "https://media.example/" + course.getImage().substring(1), context);
        }
        // A new listener is set on every bind, so a recycled row opens its current course.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onCourseClicked(course);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return courses == null ? 0 : courses.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.course_item_image);
            name = itemView.findViewById(R.id.course_item_name_course);
            description = itemView.findViewById(R.id.Description);
        }
    }
}
