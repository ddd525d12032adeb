package support;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import app.support.BaseDialogFragment;
import app.support.MediaHelper;
import app.support.MediaPickedCallback;
import app.support.Post;

/**
 * Writes a new post: the text goes back to the screen, which sends it; with an image picked from
 * the gallery, text and image go to the screen's post handler, which uploads the image first.
 */
public class AddPostDialog extends DialogFragment {
    public interface Listener {
        void onAdd(String add, Object image, Object unused, Object unused2);
    }

    private final Listener listener;
    public final String action;
    /** A copy of the image picked from the gallery, or null. */
    public String picked;
    public final MediaHelper mediaHelper = MediaHelper.with(this).builder().build(new MediaPickedCallback(null) {
        @Override
        public void onPicked(String path) {
            picked = path;
        }
    });

    public AddPostDialog(Activity activity, Listener listener, String action, Post post) {
        this.listener = listener;
        this.action = action;
    }

    /**
     * The system re-creates a showing dialog through this constructor, after a rotation or a
     * restore. The listener and action are not kept, so that dialog closes itself.
     */
    public AddPostDialog() {
        this(null, null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseDialogFragment.closeIfRecreated(this, action);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflate(inflater, container);
        EditText text = view.findViewById(R.id.dialog_post_text);
        view.findViewById(R.id.dialog_post_save).setOnClickListener(v -> {
            if (picked != null) {
                screen().onPostAction(text.getText().toString(), picked, action, 0);
            } else {
                listener.onAdd(text.getText().toString(), null, null, null);
            }
            dismiss();
        });
        return view;
    }

    /** The dialog's layout, its photo button opening the gallery. */
    public View inflate(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_post, container, false);
        view.findViewById(R.id.dialog_post_add_photo).setOnClickListener(v -> mediaHelper.openPicker());
        return view;
    }

    /** The screen that opened the dialog: the one shown in the activity's navigation host. */
    public PostCallbacks screen() {
        return (PostCallbacks) getParentFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mediaHelper.handleActivityResult(requestCode, resultCode, data);
    }
}
