/*
 * Reacts to a profile-edit response delivered to this LiveData observer: on status 0 it reloads
 * the fragment's profile info and shows a success dialog, otherwise it shows an error dialog with
 * the response message.
 */
package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.ProfileAccount.EditProfileFragment;

import support.DialogUtils;

public class EditProfileObserver implements Observer
{
    public final EditProfileFragment fragment;

    public EditProfileObserver(EditProfileFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        BaseResponse result = (BaseResponse)o;
        // A null response is ignored, so no dialog appears and the profile is not reloaded.
        if (result != null) {
            if (result.getStatus().intValue() == 0) {
                EditProfileFragment.loadProfileInfo(fragment);
                DialogUtils.showSuccess(fragment.getActivity(), result.getMessage());
            }
            else {
                DialogUtils.showError(fragment.getActivity(), result.getMessage());
            }
        }
    }
}
