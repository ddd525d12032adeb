/*
 * First screen of the sign-in flow. It offers two buttons that replace the content of the host's
 * frameContainer with either LoginFragment or SignUpFragment. onCreateView inflates the layout,
 * wires both buttons to onClick by hand, and loads the logo from a remote URL with a drawable
 * placeholder. StateFragment_ViewBinding also routes the same two ids to onClick when it is
 * constructed.
 */
package com.briririo.view.activities.login_activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.utils.AppUtils;

import app.support.BaseFragment;
import app.support.LoginFragment;
import com.briririo.view.userCycle.SignUpFragment;

public class StateFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Root view inflated in onCreateView and kept for the fragment's lifetime.
     */
    public View rv;
    @Override
    @OnClick({R.id.login_butn, R.id.state_login_btn})
    public void onClick(View v) {
        // Both branches replace the fragment under the tag "r". A click from any other id matches
        // no case and does nothing.
        int id = v.getId();
        switch (id) {
            // state_login_btn opens LoginFragment and login_butn opens SignUpFragment, matching
            // the local variables login and signup in onCreateView.
            case R.id.state_login_btn:
                AppUtils.replaceFragmentWithAnimation(getActivity().getSupportFragmentManager(), R.id.frameContainer,
                        new LoginFragment(), "r");

                break;
            case R.id.login_butn:
                AppUtils.replaceFragmentWithAnimation(getActivity().getSupportFragmentManager(), R.id.frameContainer,
                        new SignUpFragment(), "r");

                break;

        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rv = inflater.inflate(R.layout.fragment_state, container, false);

        Button signup = rv.findViewById(R.id.login_butn);
        Button login = rv.findViewById(R.id.state_login_btn);

        // The fragment itself is the listener for both buttons, so every click goes through the
        // switch in onClick.
        signup.setOnClickListener(this);
        login.setOnClickListener(this);

        FragmentActivity context = getActivity();
        FragmentManager fragmentManager = context.getSupportFragmentManager();


        ImageView logoImageView = rv.findViewById(R.id.Logo);
        String Logo="https://drive.google.com/file/d/FILE_ID/view?usp=sharing";
        AppUtils.loadImageWithPlaceholder(logoImageView, Logo,getActivity(), R.drawable.ic_mohamed_aymn24);

        return rv;
    }



}
