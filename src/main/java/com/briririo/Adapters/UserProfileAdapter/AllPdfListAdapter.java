/*
 * Supplies rows for a RecyclerView of PDF items. Each row shows a title and a price in EGP, plus a
 * lock icon and a tinted foreground for items that are neither free nor paid. SuperAdmin users
 * also see an options button. onCreateViewHolder inflates pdf_item_list into a PdfListViewHolder.
 * onBindViewHolder fills it from items and attaches PdfListClickListener and
 * PdfListOptionsClickListener, both given this adapter and the row position, so they can reach
 * items, actionHandler and navController through its public fields.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
import androidx.core.content.ContextCompat;
import app.support.EventLogger;
import app.support.ItemInflater;
import support.ItemListener;
import app.support.PdfItem;
import support.PdfListActions;
import app.support.WinnerData;

public class AllPdfListAdapter extends RecyclerView.Adapter {

    public ItemListener listener;
    public PdfListActions actionHandler;

    public BaseActivity activity;
    public Context context;
    public NavController navController;
    /**
     * The caller's list is held by reference, not copied; after changing it, notify this adapter.
     */
    public List<PdfItem>items;


    public AllPdfListAdapter(Activity activity, Context context,List<PdfItem>list, NavController navController, PdfListActions actionHandler) {
        // Throws ClassCastException unless the activity is a BaseActivity.
        this.activity = (BaseActivity) activity;
        this.context = context;
        this.items = list;
        this.navController = navController;
        this.actionHandler=actionHandler;
    }



    @Override
    public int getItemCount() {
        return (items.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {



        PdfListViewHolder myViewHolder =  ((PdfListViewHolder) holder);


        myViewHolder.pdfItemName.setText(items.get(position).getTitle());
        // The price is joined to the text by string concatenation; for example, a price of 50
        // shows "50  EGP", with two spaces.
        myViewHolder.pdfItemPrice.setText(items.get(position).getPrice()+"  EGP");

        // Button visibility, lock and tint are updated only inside this block, so with no current
        // user a row keeps whatever state it already had.
        WinnerData currentUser = EventLogger.getCurrentUser(activity);
        if(currentUser!=null){

            // The match ignores case; every role other than SuperAdmin hides the button with GONE.
            if(currentUser.getRole().equalsIgnoreCase("SuperAdmin"))
                myViewHolder.pdfItemMorebtu.setVisibility(View.VISIBLE);
            else
                myViewHolder.pdfItemMorebtu.setVisibility(View.GONE);

            // Free or already paid items clear the lock and tint a recycled row may still carry.
            if(items.get(position).isFree()||items.get(position).isPaid())
            {
                myViewHolder.Lock.setVisibility(View.GONE);
                myViewHolder.pdfFileItem.setForeground(null);
            }else
            {

                myViewHolder.Lock.setVisibility(View.VISIBLE);
                // The foreground is drawn over the card's content, in the color
                // R.color.transplant, resolved for the given context through ContextCompat.
                myViewHolder.pdfFileItem.setForeground(
                        new ColorDrawable(ContextCompat.getColor(context, R.color.transplant)));
            }

        }

        // The listeners are given the position as it was at bind time.
        myViewHolder.pdfFileItem.setOnClickListener(new PdfListClickListener(this,position));

        myViewHolder.pdfItemMorebtu.setOnClickListener(new PdfListOptionsClickListener(this,myViewHolder,position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;

        view = ItemInflater.inflate(parent, R.layout.pdf_item_list, null, false);
        return new PdfListViewHolder(view);
    }

   public class PdfListViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.pdf_item_morebtu)
        public ImageView pdfItemMorebtu;
        @BindView(R.id.Lock)
        public ImageView Lock;
        @BindView(R.id.pdf_item_name)
        public TextView pdfItemName;
        @BindView(R.id.pdf_item_price)
        public TextView pdfItemPrice;
        @BindView(R.id.pdf_file_item)
        public CardView pdfFileItem;

        public PdfListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }





}
