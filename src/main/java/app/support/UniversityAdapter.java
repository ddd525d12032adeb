/*
 * Binds a list of University items to RecyclerView rows built from the universy_item layout. Each
 * bind sets the title, loads the item's image when it has a usable path, attaches a click listener
 * for that position and then calls the ItemBinder with the whole list. A null list shows as empty.
 */
package app.support;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.utils.AppUtils;

import java.util.List;

public class UniversityAdapter extends RecyclerView.Adapter {
    public ItemBinder binder;
    public List<University> items;
    public ItemListener listener;
    public final Activity activity;

    public UniversityAdapter(List<University> universityItems, Activity activity, ItemBinder binder) {
        this.items = universityItems;
        this.activity = activity;
        this.binder = binder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemInflater.inflate(parent, R.layout.universy_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        University item = this.items.get(position);
        String str = AppConstants.apiBase;
        // Paths shorter than two characters load nothing; longer ones lose their first two
        // characters before being appended to a fixed media base, e.g. "ab/x.png" becomes
        // "/x.png".
        if (items.get(position).getImage() != null && items.get(position).getImage().length() >= 2) {
            String str2 = "https://media.example/" + items.get(position).getImage().substring(2).trim();
            AppUtils.loadImageWithAppPlaceholder(holder.imageView, str2.trim(), activity);
        }
        holder.titleView.setText(items.get(position).getTitle());
        // The listener captures the position at bind time, so it stays accurate only until items
        // move.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
        binder.onBind(items, position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : this.items.size();
    }

    public interface ItemListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The findViewById calls below set both fields regardless of what ButterKnife binds.
            ButterKnife.bind(this, itemView);
            titleView =  itemView.findViewById(R.id.title);
            imageView =  itemView.findViewById(R.id.imageView2);
        }


    }
}
