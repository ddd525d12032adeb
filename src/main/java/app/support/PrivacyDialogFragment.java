/*
 * Shows the privacy terms dialog. The agree button dismisses it only when the checkbox is ticked;
 * otherwise a warning banner appears at the top of the screen. onCreateView inflates the layout,
 * stores the checkbox and registers the fragment as the button's click listener, so onClick relies
 * on onCreateView having run first.
 */
package app.support;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.aviran.cookiebar2.CookieBar;

public class PrivacyDialogFragment extends BaseDialogFragment implements View.OnClickListener {


    public CheckBox agreeBox;
    public View rootView;


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.agree) {
            if (agreeBox.isChecked())
                dismiss();
            else {
                Activity activity;
                activity = getActivity();
                CookieBar.build(activity)
                        .setTitle(activity.getString(R.string.warning))
                        .setMessage("you should agree all points ")
                        .setBackgroundColor(R.color.redred)
                        .setCookiePosition(Gravity.TOP)
                        .show();
            }
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_privacy_dialog, container, false);
        agreeBox=rootView.findViewById(R.id.pr2);
        // Registering this fragment as the listener routes the button's clicks to onClick, which
        // filters them by view id.
        rootView.findViewById(R.id.agree).setOnClickListener(this);
        return rootView;
    }


}
