package app.support;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briririo.utils.AppUtils;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.List;

/**
 * The dashboard's row of featured videos: each shows its picture and title, and a tap plays it.
 */
public class FeaturedVideosAdapter extends RecyclerView.Adapter<FeaturedVideoItem> {
    /**
     * Public and replaced wholesale by FeaturedVideosObserver. A null list is allowed and shows an
     * empty row.
     */
    public List<PlaylistResponse> videos;
    public final Context context;
    public Fragment resultListener;

    public FeaturedVideosAdapter(List<PlaylistResponse> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    @NonNull
    @Override
    public FeaturedVideoItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeaturedVideoItem(ItemInflater.inflate(parent, R.layout.featured_video_item, parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedVideoItem holder, int position) {
        PlaylistResponse video = videos.get(position);
        holder.titleView.setText(video.getTitle());
        // The image is stored as a path under the server's address, so the two are joined.
        AppUtils.loadImageWithAppPlaceholder(holder.imageView, ApiConstants.server() + video.getImage(), context);
        // Each bind gets a new listener that carries the current video and position, so a recycled
        // view never plays the item it showed before.
        holder.itemView.setOnClickListener(new FeaturedVideoClickListener(holder, video, position));
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }
}
