package app.support;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

/**
 * Adds a live video: its title and its YouTube link go to the live-video screen.
 */
public class AddVideoDialog extends DialogFragment {
    private final LiveVideoListener listener;

    public AddVideoDialog(Activity activity, LiveVideoListener listener) {
        this.listener = listener;
    }

    /**
     * The system re-creates a showing dialog through this constructor, after a rotation or a
     * restore. The listener is not kept, so that dialog closes itself.
     */
    public AddVideoDialog() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseDialogFragment.closeIfRecreated(this, listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_video, container, false);
        EditText title = view.findViewById(R.id.dialog_add_video_title);
        EditText link = view.findViewById(R.id.dialog_add_video_link);
        view.findViewById(R.id.dialog_add_video_save).setOnClickListener(v -> {
            if (link.getText().toString().trim().length() != 0) {
                listener.onAddVideo(title.getText().toString(), link.getText().toString().trim());
                dismiss();
            }
        });
        return view;
    }
}
