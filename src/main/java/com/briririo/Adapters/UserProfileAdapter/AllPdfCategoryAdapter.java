/*
 * Supplies rows for a RecyclerView of PDF categories kept in a list the caller owns.
 * onCreateViewHolder inflates pdf_category_item into a PdfViewHolder, and ButterKnife binds its
 * views. onBindViewHolder fills in the category name and shows the options button only to a
 * SuperAdmin. It then attaches PdfCategoryClickListener and PdfCategoryOptionsClickListener, each
 * given this adapter and the row position, so they can read categories, actionHandler and
 * navController through its public fields.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.List;

import app.support.BaseActivity;
import app.support.EventLogger;
import app.support.ItemInflater;
import support.ItemListener;
import com.briririo.data.Models.pdfGetResponse.PdfCategory;
import support.PdfCategoryActions;
import app.support.WinnerData;

public class AllPdfCategoryAdapter extends RecyclerView.Adapter {

    public ItemListener listener;
    public PdfCategoryActions actionHandler;

    public BaseActivity activity;
    public Context context;
    public NavController navController;
    /**
     * Holds the caller's list by reference, with no copy, so any change to it must be followed by
     * a notify call on this adapter.
     */
    public List<PdfCategory>categories;
    public int position;


    public AllPdfCategoryAdapter(Activity activity, Context context, NavController navController,List<PdfCategory>list, PdfCategoryActions actionHandler) {
        // The cast throws ClassCastException unless the activity passed in is a BaseActivity.
        this.activity = (BaseActivity) activity;
        this.context = context;
        this.navController = navController;
        this.categories = list;
        this.actionHandler=actionHandler;
    }



    @Override
    public int getItemCount() {
        return (categories.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {



        PdfViewHolder myViewHolder =  ((PdfViewHolder) holder);

        // A null name leaves the text view as it was.
        if(categories.get(position).getName()!=null)
            myViewHolder.pdfItemCategoryNotify.setText(categories.get(position).getName());

        // With no current user, the options button's visibility is not set here and stays as the
        // layout or an earlier bind left it.
        WinnerData currentUser = EventLogger.getCurrentUser(activity);
        if(currentUser!=null){

            // The comparison ignores case, so "superadmin" also shows the button; any other role
            // gets GONE, which also removes the button's layout space.
            if(currentUser.getRole().equalsIgnoreCase("SuperAdmin"))
                myViewHolder.pdfCategoryMorebtu.setVisibility(View.VISIBLE);
            else
                myViewHolder.pdfCategoryMorebtu.setVisibility(View.GONE);

        }

        // Each listener is given the position as it was at bind time.
        myViewHolder.pdfFileItem.setOnClickListener(new PdfCategoryClickListener(this,position));

        myViewHolder.pdfCategoryMorebtu.setOnClickListener(new PdfCategoryOptionsClickListener(this,myViewHolder,position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;

        view = ItemInflater.inflate(parent, R.layout.pdf_category_item, null, false);
        return new PdfViewHolder(view);
    }

   public class PdfViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pdf_item_category_notify)
        public TextView pdfItemCategoryNotify;
        @BindView(R.id.pdf_category_morebtu)
        public ImageView pdfCategoryMorebtu;
        @BindView(R.id.pdf_file_item)
        public CardView pdfFileItem;

        public PdfViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }





}
