/*
 * Reacts when the observed login flag turns false: with no usable token it rebuilds one from
 * stored data and restarts at HomeActivity, otherwise it shows a non-cancellable authorization
 * dialog.
 */
package app.support;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.view.Fragments.VideoLiberaryFragment.VideoLiberaryFragment;
import com.briririo.view.activities.HomeActivity;

public class LoginObserver implements Observer {
    public final VideoLiberaryFragment fragment;

    public LoginObserver(VideoLiberaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Any value other than a Boolean fails the cast, and true is ignored.
        if (!((Boolean) o).booleanValue()) {
            DialogOkListener listener = new DialogOkListener(this);
            // A token that is null, empty or just "Bearer " in any case counts as missing; the
            // fragment's activity is finished after HomeActivity starts.
            if (AppConstants.authToken == null || AppConstants.authToken.equalsIgnoreCase("Bearer ") || AppConstants.authToken.equalsIgnoreCase("")) {
                AppConstants.authToken = "Bearer " + fragment.getStoredString("ohlokization_dr");
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), HomeActivity.class));
                this.fragment.getActivity().finish();
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(BaseFragment.appContext);
            builder.setTitle(R.string.Sorry).setMessage(R.string.NotAuthou).setPositiveButton(R.string.Ok, listener).setCancelable(false).show();
        }
    }
}
