package app.support;

import android.view.View;

import com.briririo.view.Fragments.ContactUsFragment;

/**
 * Back from the contact screen to the settings.
 */
public class ContactBackClickListener implements View.OnClickListener {
    public final ContactUsFragment fragment;

    public ContactBackClickListener(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Delegates to the fragment's onBackPressed, so the back logic stays in the fragment.
        fragment.onBackPressed();
    }
}
