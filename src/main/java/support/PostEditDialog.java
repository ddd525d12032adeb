package support;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import app.support.Post;

/**
 * Edits a post's text; the new text goes to the screen's save handler with the post's image kept.
 */
public class PostEditDialog extends DialogFragment {
    private final PostCallbacks callbacks;
    private final String action;
    private final Post post;

    public PostEditDialog(Activity host, PostCallbacks callbacks, String action, Post post) {
        this.callbacks = callbacks;
        this.action = action;
        this.post = post;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_post, container, false);
        EditText text = view.findViewById(R.id.dialog_post_text);
        text.setText(post.getPostText());
        view.findViewById(R.id.dialog_post_save).setOnClickListener(v -> {
            String image = post.getPostImage();
            // A stored image is sent back as it is ("update2"); without one only the text changes.
            if (image != null && image.length() != 0) {
                callbacks.onPostAction(text.getText().toString(), image, "update2", post.getId());
            } else {
                callbacks.onPostAction(text.getText().toString(), "", action, post.getId());
            }
            dismiss();
        });
        return view;
    }
}
