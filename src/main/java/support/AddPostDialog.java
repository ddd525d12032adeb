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
 * Writes a new post: the text goes back to the screen, which sends it.
 */
public class AddPostDialog extends DialogFragment {
    public interface Listener {
        void onAdd(String add, Object image, Object unused, Object unused2);
    }

    private final Listener listener;

    public AddPostDialog(Activity activity, Listener listener, String action, Post post) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_post, container, false);
        EditText text = view.findViewById(R.id.dialog_post_text);
        view.findViewById(R.id.dialog_post_save).setOnClickListener(v -> {
            listener.onAdd(text.getText().toString(), null, null, null);
            dismiss();
        });
        return view;
    }
}
