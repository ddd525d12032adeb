package support;

import androidx.lifecycle.Observer;

import com.briririo.utils.AppUtils;
import com.briririo.view.Fragments.VideoLiberaryFragment.VideoLiberaryFragment;

/**
 * A request that the server refused (no valid sign-in) sends the user back to sign in, as the
 * other screens do on a 401.
 */
public class ValidityObserver implements Observer<Boolean> {
    public final VideoLiberaryFragment fragment;

    public ValidityObserver(VideoLiberaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean valid) {
        // Only false acts. A fragment no longer attached has no activity to start sign-in from, so
        // nothing opens.
        if (!valid && fragment.getActivity() != null) {
            AppUtils.openUserCycle(fragment.getActivity());
        }
    }
}
