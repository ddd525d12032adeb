/*
 * Shows a list of Book objects in a RecyclerView as cards with title, description and an optional
 * image whose URL is ActivityCallback.baseUrl joined with the book's image path. The constructor
 * casts the activity to ActivityCallback, which is also the context used to inflate each card, and
 * keeps the given list by reference. Each bind fills one card and attaches an
 * AllBooksItemClickListener that carries the adapter and the bound position.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.support.ActivityCallback;
import app.support.Book;

public class AllBooksAdapter extends RecyclerView.Adapter {
    public List<Book> books = new ArrayList<>();
    public ActivityCallback activityCallback;
    public Context context;

    public AllBooksAdapter(Context context , Activity activity, List<Book> services, NavController navController) {
        // Throws ClassCastException when the activity is not an ActivityCallback; the
        // NavController argument is not kept.
        activityCallback = (ActivityCallback) activity;
        this.context = context;
        // Replaces the empty default list, so a null services argument makes getItemCount throw.
        books = services;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only recycled
        // for the same position; onCreateViewHolder ignores viewType and always inflates the same
        // card.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activityCallback).inflate(R.layout.cardview_book_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        Book book = books.get(position);

        viewHolder.cardviewBookItemItemDserviceNameTv.setText(book.getTitle());
        viewHolder.cardviewBookItemItemDescriptionTv.setText(book.getDescription());
        if(book.getImage()!=null) {
             // The image path is trimmed before joining and the full URL again before loading; a
             // null image starts no load.
             String path = ActivityCallback.baseUrl + book.getImage().trim();
            AppUtils.loadImageWithAppPlaceholder(viewHolder.cardviewBookItemItemServiceImg, path.trim(), context);


        }
        // The listener keeps the position captured at bind time, not the holder's later adapter
        // position.
        viewHolder.cardviewLayout.setOnClickListener(new AllBooksItemClickListener(this, position));

    }

    /**
     * Its fields are filled by ButterKnife.bind through AllBooksAdapter$ViewHolder_ViewBinding,
     * which throws if a card view is missing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardview_book_item_item_service_img)
        public ImageView cardviewBookItemItemServiceImg;
        @BindView(R.id.cardview_book_item_item_dservice_name_tv)
        public TextView cardviewBookItemItemDserviceNameTv;
        @BindView(R.id.cardview_book_item_item_description_tv)
        public TextView cardviewBookItemItemDescriptionTv;
        @BindView(R.id.cardview_layout)
        public LinearLayout cardviewLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
