/*
 * Wires a QizViewHolder's two view fields to views found in a row and clears them again. unbind
 * nulls both fields and the target, so a second call throws IllegalStateException.
 */
package com.briririo.Adapters.ExamAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class AllStoreQuizAdapter$QizViewHolder_ViewBinding implements Unbinder {
    public AllStoreQuizAdapter.QizViewHolder target;

    public AllStoreQuizAdapter$QizViewHolder_ViewBinding(AllStoreQuizAdapter.QizViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the id or the view has another type; the
        // quoted text only names the field in that error.
        target.quizItemNotify = Utils.findRequiredViewAsType(source, R.id.quiz_item_notify, "field 'quizItemNotify'", TextView.class);
        target.quizItemCard = Utils.findRequiredViewAsType(source, R.id.quiz_item_card, "field 'quizItemCard'", CardView.class);
    }

    @Override
    public void unbind() {
        AllStoreQuizAdapter.QizViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.quizItemNotify = null;
        target.quizItemCard = null;
    }
}
