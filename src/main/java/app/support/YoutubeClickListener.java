package app.support;

import android.view.View;

import com.briririo.utils.AppUtils;
import com.briririo.view.Fragments.ContactUsFragment;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

/**
 * Opens the app's YouTube channel.
 */
public class YoutubeClickListener implements View.OnClickListener {
    public final ContactUsFragment fragment;

    public YoutubeClickListener(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The channel link is read from a string resource on each tap, so changing the target
        // needs only that resource.
        AppUtils.openInChrome(fragment.getActivity(), fragment.getString(R.string.contact_youtube_url));
    }
}
