package app.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.List;

/**
 * A playlist's videos: each row shows the title and whether the video is locked. A tap first
 * selects the video, then goes to the click handler; a long press goes to the long-click handler.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position, ItemAdapter video);
    }

    public List<ItemAdapter> videos;
    public final Context context;
    public OnItemClickListener itemClickHandler;
    public OnItemClickListener itemLongClickHandler;
    public OnItemClickListener itemSelectHandler;
    public OnItemClickListener itemErrorHandler;
    /** Whether the user paid for the playlist or its course (every video is then open). */
    public boolean paid;

    public VideoAdapter(List<ItemAdapter> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    /** A video opens when it is free, paid for, or its playlist or course is paid. */
    public boolean isLocked(ItemAdapter video) {
        // A video with both free and paid false shows as locked only while the adapter's paid flag
        // is false.
        return !video.isFree() && !video.isPaid() && !paid;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemInflater.inflate(parent, R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ItemAdapter video = videos.get(position);
        holder.title.setText(video.getTitle());
        // The label is a string resource chosen by isLocked, so it changes whenever paid changes
        // and the list is rebound.
        holder.state.setText(isLocked(video) ? R.string.video_locked : R.string.play);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select runs before click, so the click handler sees the new selection; both
                // handlers must be set before any tap, or the tap throws NullPointerException.
                itemSelectHandler.onItemClick(position, video);
                itemClickHandler.onItemClick(position, video);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no tap follows it, and
                // itemLongClickHandler must be set first.
                itemLongClickHandler.onItemClick(position, video);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return videos == null ? 0 : videos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.video_item_title);
            state = itemView.findViewById(R.id.video_item_state);
        }
    }
}
