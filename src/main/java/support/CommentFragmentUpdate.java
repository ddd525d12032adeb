package support;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.briririo.view.Fragments.HomeCycleFragment.Comment_roomFragment;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import app.support.BaseDialogFragment;
import app.support.Comment;

/**
 * Edits a comment's text; the comment room sends it with the comment's image kept.
 */
public class CommentFragmentUpdate extends DialogFragment {
    private final Comment comment;
    private final Comment_roomFragment room;

    public CommentFragmentUpdate(Activity host, String type, Comment comment, String listType, int position, Comment_roomFragment room) {
        this.comment = comment;
        this.room = room;
    }

    /**
     * The system re-creates a showing dialog through this constructor, after a rotation or a
     * restore. The comment and room are not kept, so that dialog closes itself.
     */
    public CommentFragmentUpdate() {
        this(null, null, null, null, 0, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseDialogFragment.closeIfRecreated(this, room);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_post, container, false);
        EditText text = view.findViewById(R.id.dialog_post_text);
        text.setText(comment.getComment());
        view.findViewById(R.id.dialog_post_save).setOnClickListener(v -> {
            comment.setComment(text.getText().toString());
            room.selectedComment = comment;
            room.action = "update";
            room.userId = comment.getImage();
            room.updateComment();
            dismiss();
        });
        return view;
    }
}
