/*
 * Lists quiz categories, with one card per QuizCategory showing its title, inflated from
 * exame_category_item. Each bind gives the card a CategoryClickListener carrying this adapter and
 * the row position. When the card is tapped, that listener reads categories and navController from
 * this adapter, so these public fields are shared state and must still match the list shown.
 */
package com.briririo.Adapters.ExamAdapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.List;

import app.support.QuizCategory;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import app.support.ItemInflater;

public class ExameCategoryAdapter extends RecyclerView.Adapter<ExameCategoryAdapter.ExameViewHolder> {
    public List<QuizCategory> categories;
    public NavController navController;

    public ExameCategoryAdapter(List<QuizCategory> categories, Activity activity, Context context, NavController navController) {
        this.categories = categories;
        // Throws ClassCastException unless the activity is a HomeCycleActivity.
        HomeCycleActivity hostActivity = (HomeCycleActivity) activity;
        this.navController = navController;

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ExameViewHolder holder, final int i) {
        holder.exameItemCategoryNotify.setText(categories.get(i).getTitle());
        // A fresh listener on each bind replaces any listener left on a recycled card, so a tap
        // reports this row's position i; for example, the third row opens categories.get(2).
        holder.exameFileItem.setOnClickListener(new CategoryClickListener(this, i));


    }

    @NonNull
    @Override
    public ExameViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = ItemInflater.inflate(viewGroup, R.layout.exame_category_item, null, false);
        return new ExameViewHolder(view);
    }

    public class ExameViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.exame_item_category_notify)
        public TextView exameItemCategoryNotify;
        @BindView(R.id.exame_file_item)
        public CardView exameFileItem;

        public ExameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
