/*
 * Attaches an AnswerViewHolder's three TextView fields to the question, answer and counter views
 * in a row, and clears them on unbind. unbind nulls every field and the target, so calling it
 * twice throws IllegalStateException.
 */
package com.briririo.Adapters.ExamAdapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class AnswerQuizAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
    public AnswerQuizAdapter.AnswerViewHolder target;

    public AnswerQuizAdapter$AnswerViewHolder_ViewBinding(AnswerQuizAdapter.AnswerViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with the id or that view is not a TextView; the
        // quoted text names the field in that error.
        target.cardviewAnswerQuestionTv = Utils.findRequiredViewAsType(source, R.id.cardview_answer_question_tv, "field 'cardviewAnswerQuestionTv'", TextView.class);
        target.cardviewAnswerDetailsAnswerTv = Utils.findRequiredViewAsType(source, R.id.cardview_answer_details_answer_tv, "field 'cardviewAnswerDetailsAnswerTv'", TextView.class);
        target.answerCount = Utils.findRequiredViewAsType(source, R.id.answer_count, "field 'answerCount'", TextView.class);
    }

    @Override
    public void unbind() {
        AnswerQuizAdapter.AnswerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardviewAnswerQuestionTv = null;
        target.cardviewAnswerDetailsAnswerTv = null;
        target.answerCount = null;
    }
}
