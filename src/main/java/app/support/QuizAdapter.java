package app.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.List;

/**
 * One page per question of a video's quiz: its title and a button per answer.
 */
public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.QuestionHolder> {
    /**
     * QuestionsObserver replaces this list directly and then calls notifyDataSetChanged.
     */
    public List<Question> items;
    public Context context;
    public FragmentManager fragmentManager;
    /**
     * Not passed in the constructor; it must be set before any answer is tapped.
     */
    public ItemClickListener itemClickListener;

    public QuizAdapter(List<Question> items, Context context, FragmentManager fragmentManager) {
        this.items = items;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionHolder(ItemInflater.inflate(parent, R.layout.quiz_question_item, parent, false));
    }

    @Override
    public void onBindViewHolder(QuestionHolder holder, int position) {
        Question question = items.get(position);
        holder.title.setText(question.getTitle());
        // Holders are reused, so the previous question's buttons are cleared before the new ones
        // are added.
        holder.answers.removeAllViews();
        for (ApiItem answer : question.getAnswers()) {
            Button button = new Button(context);
            button.setText(answer.getTitle());
            // The position is read at tap time, so it stays right if items move after binding. It
            // is NO_POSITION (-1) if the holder is no longer bound.
            button.setOnClickListener(v -> itemClickListener.onItemClick(holder.getAdapterPosition(), answer));
            holder.answers.addView(button);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public static class QuestionHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout answers;

        public QuestionHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.quiz_question_title);
            answers = itemView.findViewById(R.id.quiz_question_answers);
        }
    }
}
