package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

/**
 * One featured video's views, with the screen that handles its tap.
 */
public class FeaturedVideoItem extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView titleView;
    public final Fragment listener;

    public FeaturedVideoItem(@NonNull View itemView, FeaturedVideosAdapter adapter) {
        super(itemView);
        imageView = itemView.findViewById(R.id.featured_video_image);
        titleView = itemView.findViewById(R.id.featured_video_title);
        // Takes the adapter's resultListener as it stands when this holder is made. Setting it on
        // the adapter later does not reach holders that already exist.
        listener = adapter.resultListener;
    }
}
