package support;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import app.support.Post;

/**
 * Edits a post's text, and on the posts screen its image; the new text goes to the screen's save
 * handler with the post's image kept or the one picked from the gallery.
 */
public class PostEditDialog extends AddPostDialog {
    private final PostCallbacks callbacks;
    private final Post post;

    public PostEditDialog(Activity host, PostCallbacks callbacks, String action, Post post) {
        super(host, null, action, post);
        this.callbacks = callbacks;
        this.post = post;
    }

    /** Re-created by the system: AddPostDialog closes it, as its action is not kept. */
    public PostEditDialog() {
        this(null, null, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflate(inflater, container);
        // Only the posts screen's handler (a PostActionListener) uploads a picked image.
        view.findViewById(R.id.dialog_post_add_photo).setVisibility(callbacks instanceof PostActionListener ? View.VISIBLE : View.GONE);
        EditText text = view.findViewById(R.id.dialog_post_text);
        text.setText(post.getPostText());
        view.findViewById(R.id.dialog_post_save).setOnClickListener(v -> {
            String image = post.getPostImage();
            // A picked image is uploaded first; a stored one is sent back as it is ("update2");
            // without one only the text changes.
            if (picked != null) {
                callbacks.onPostAction(text.getText().toString(), picked, action, post.getId());
            } else if (image != null && image.length() != 0) {
                callbacks.onPostAction(text.getText().toString(), image, "update2", post.getId());
            } else {
                callbacks.onPostAction(text.getText().toString(), "", action, post.getId());
            }
            dismiss();
        });
        return view;
    }
}
