/*
 * When the dialog is clicked, with whichever button, builds an upload of the fragment's last image
 * value and hands the request to the fragment's view model.
 */
package app.support;

import android.content.DialogInterface;

import com.briririo.utils.AppUtils;
import com.briririo.view.Fragments.ProfileAccount.EditProfileFragment;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class ProfileImageClickListener implements DialogInterface.OnClickListener
{
    public final EditProfileFragment fragment;

    public ProfileImageClickListener(EditProfileFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        fragment.getActivity();
        // The multipart part is sent under the form name "file".
        MultipartBody.Part part = AppUtils.createMultipartPart(fragment.lastValue, "file");
        Call<String> call = ApiClient.getApi(fragment.getContext()).saveImage(part);
        // A Retrofit Call does nothing until executed or enqueued, so running the upload is left
        // to the view model.
        fragment.viewModel.setImageUserUrlAndForggetPasswordResponse(fragment.getActivity(), call);

    }

}
