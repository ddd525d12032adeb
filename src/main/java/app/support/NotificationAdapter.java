/*
 * Shows a list of ItemAdapter entries as rows built from the notification_item layout. Each row
 * puts the entry's title in one text view and its description in the other, and the list is held
 * by reference as passed to the constructor.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.g {

    public List<ItemAdapter> items;

    public NotificationAdapter(List<ItemAdapter> items) {
        this.items = items;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used, so every row gets the same layout.
        View view = ItemInflater.inflate(parent, R.layout.notification_item, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.c0 holder, int position) {
        // The cast relies on holders coming from onCreateViewHolder above, which only creates
        // NotificationViewHolder.
        NotificationAdapter.NotificationViewHolder viewHolder = (NotificationAdapter.NotificationViewHolder) holder;
        ItemAdapter currentItem = items.get(position);
        viewHolder.titleText.setText(currentItem.getTitle());
        viewHolder.subtitleText.setText(currentItem.getDescription());
    }


    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of throwing.
        if (items == null) return 0;
        return items.size();
    }

    public class NotificationViewHolder extends RecyclerView.c0 {
        public TextView titleText, subtitleText;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder and reused on every bind.
            titleText = itemView.findViewById(R.id.Video_name);
            subtitleText = itemView.findViewById(R.id.course_name1);
        }
    }
}
