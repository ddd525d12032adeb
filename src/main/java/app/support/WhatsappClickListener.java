package app.support;

import android.view.View;

import com.briririo.utils.AppUtils;
import com.briririo.view.Fragments.ContactUsFragment;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

/**
 * Opens a WhatsApp chat with the app's support number.
 */
public class WhatsappClickListener implements View.OnClickListener {
    public final ContactUsFragment fragment;

    public WhatsappClickListener(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The number comes from a string resource, so changing the support contact needs only that
        // resource.
        AppUtils.openWhatsApp(fragment.getActivity(), fragment.getString(R.string.contact_whatsapp_number));
    }
}
