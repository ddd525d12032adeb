/*
 * Opens the category screen for a tapped row. onClick puts that row's QuizCategory in a Bundle
 * under "SubQuizesDataObject" and navigates to quizCategoryFragment. The adapter's list is read at
 * tap time, so position must still be in range then.
 */
package com.briririo.Adapters.ExamAdapters;

import android.os.Bundle;
import android.view.View;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class CategoryClickListener implements View.OnClickListener {
    public final ExameCategoryAdapter adapter;
    public final int position;


    public CategoryClickListener(ExameCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SubQuizesDataObject", adapter.categories.get(position));
        adapter.navController.navigate(R.id.quizCategoryFragment, bundle, null);


    }
}
