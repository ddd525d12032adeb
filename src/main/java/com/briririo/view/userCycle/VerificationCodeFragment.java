/*
 * Shows a four-box verification code screen in which each digit has a circle view, an input field
 * and an outer border frame. Tapping a circle sets the circle to GONE, focuses that box's input,
 * asks for the soft keyboard and gives the border an orange background. On creation the layout is
 * inflated, ButterKnife fills the annotated fields, a countdown timer is started with this
 * fragment, and watchers are attached to the first three inputs, each with this fragment passed
 * in. Clicks arrive through onClick, which either reveals a box or, for the confirm button, swaps
 * in a SignUpFragment.
 */
package com.briririo.view.userCycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.textfield.TextInputEditText;
import com.briririo.utils.AppUtils;

import app.support.VerificationCountDownTimer;
import app.support.FirstCodeWatcher;
import app.support.SecondCodeWatcher;
import app.support.ThirdCodeWatcher;

/**
 * The fields are public, which lets code outside the class, such as the generated binding, assign
 * them directly.
 */
public class VerificationCodeFragment extends Fragment {
    @BindView(R.id.fragment_verification_code_back_img)
    public ImageView fragmentVerificationCodeBackImg;
    @BindView(R.id.fragment_verification_code1_etx)
    public TextInputEditText fragmentVerificationCode1Etx;
    @BindView(R.id.fragment_verification_code2_etx)
    public TextInputEditText fragmentVerificationCode2Etx;
    @BindView(R.id.fragment_verification_code3_etx)
    public TextInputEditText fragmentVerificationCode3Etx;
    @BindView(R.id.fragment_verification_code4_etx)
    public TextInputEditText fragmentVerificationCode4Etx;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;


    @BindView(R.id.fragment_verification_code_btn)
    public Button fragmentVerificationCodeBtn;

    /**
     * Circle and out-border views numbered 1 to 4 line up with the input fields of the same
     * number. Each show method works on one matching circle, input and border.
     */
    @BindView(R.id.fragment_verification_code1_circle_shape)
    public TextView fragmentVerificationCode1CircleShape;

    @BindView(R.id.fragment_verification_code1_out_border_shape)
    public FrameLayout fragmentVerificationCode1OutBorderShape;

    @BindView(R.id.fragment_verification_code2_circle_shape)
    public TextView fragmentVerificationCode2CircleShape;

    @BindView(R.id.fragment_verification_code2_out_border_shape)
    public FrameLayout fragmentVerificationCode2OutBorderShape;

    @BindView(R.id.fragment_verification_code3_circle_shape)
    public TextView fragmentVerificationCode3CircleShape;

    @BindView(R.id.fragment_verification_code3_out_border_shape)
    public FrameLayout fragmentVerificationCode3OutBorderShape;


    @BindView(R.id.fragment_verification_code4_circle_shape)
    public TextView fragmentVerificationCode4CircleShape;

    @BindView(R.id.fragment_verification_code4_out_border_shape)
    public FrameLayout fragmentVerificationCode4OutBorderShape;

    @BindView(R.id.fragment_verification_code_wait_time_tv)
    public TextView fragmentVerificationCodeWaitTimeTv;

    @BindView(R.id.fragment_verification_code_resend_the_code_btn)
    public Button fragmentVerificationCodeResendTheCodeBtn;


    @BindView(R.id.fragment_verification_code_phone_tv)
    public TextView fragmentVerificationCodePhoneTv;


    @BindView(R.id.fragment_verification_code_saved_data_tv_part)
    public TextView fragmentVerificationCodeSavedDataTvPart;

    /**
     * INITIAL_STATE is assigned in the static initializer rather than inline. Because its value
     * comes from a block, it is not a compile-time constant.
     */
    public static final int INITIAL_STATE;
    /**
     * waitSeconds starts at 60, the same span as the 60000 ms timer started in onCreateView.
     * Nothing in this class changes it.
     */
    public int waitSeconds = 60 ;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_verification_code, container, false);
        // Binding has to happen before the timer and the watchers below are set up, because until
        // then the input fields are null.
        ButterKnife.bind(this, rootView);

        //showing the remaining timing on reset code
        new VerificationCountDownTimer(this , 60000L , 1000L).start(); // 60 seconds, ticking every second

        //setting the text watchers for the first three etx
        fragmentVerificationCode1Etx.addTextChangedListener(new FirstCodeWatcher(this));

        // Each watcher receives the fragment itself, which gives it access to these public fields
        // and methods. The fourth input gets no watcher.
        fragmentVerificationCode2Etx.addTextChangedListener(new SecondCodeWatcher(this));

        fragmentVerificationCode3Etx.addTextChangedListener(new ThirdCodeWatcher(this));


        // The view is inflated with attachToRoot set to false, so it comes back unattached and the
        // fragment framework adds it to the container.
        return rootView ;
    }

    /**
     * Seven ids route here, matching the seven listeners registered in the binding class. The
     * resend button and the back image reach the default branch and do nothing.
     */
    @OnClick({R.id.fragment_verification_code1_circle_shape,
            R.id.fragment_verification_code2_circle_shape,
            R.id.fragment_verification_code3_circle_shape,
            R.id.fragment_verification_code4_circle_shape ,
            R.id.fragment_verification_code_btn ,
            R.id.fragment_verification_code_resend_the_code_btn ,
            R.id.fragment_verification_code_back_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_verification_code1_circle_shape:
                // Box 1 repeats the steps of the show methods inline: hide the circle, focus the
                // field, request the keyboard, then set the orange border.
                fragmentVerificationCode1CircleShape.setVisibility(View.GONE);
                fragmentVerificationCode1Etx.requestFocus();
                // Focus is requested before showSoftInput because the input method works with the
                // focused view. getActivity() is dereferenced here, so this only works while the
                // fragment is attached to an activity.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                imm.showSoftInput(fragmentVerificationCode1Etx, InputMethodManager.SHOW_IMPLICIT);


                fragmentVerificationCode1OutBorderShape.setBackgroundResource(R.drawable.orange_out_border_shape);

                break;
            case R.id.fragment_verification_code2_circle_shape:
                showSecondCodeInput();
                break;

            case R.id.fragment_verification_code3_circle_shape:
                showThirdCodeInput();
                break;

            case R.id.fragment_verification_code4_circle_shape:
                showFourthCodeInput();
                break;

            case R.id.fragment_verification_code_btn:
                // The confirm button replaces whatever is in the user_activity_fram container with
                // a new SignUpFragment under the tag "t", using AppUtils' animated replace.
                AppUtils.replaceFragmentWithAnimation(getActivity().getSupportFragmentManager(), R.id.user_activity_fram,
                        new SignUpFragment(), "t");
                break;

            default:
                break;
        }
    }


    /**
     * Public and final so callers outside the fragment can trigger the same reveal as tapping
     * circle 2, and subclasses cannot change it.
     */
    public final void showSecondCodeInput()  {
        fragmentVerificationCode2CircleShape.setVisibility(View.GONE);
        fragmentVerificationCode2Etx.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.showSoftInput(fragmentVerificationCode2Etx, InputMethodManager.SHOW_IMPLICIT);


        fragmentVerificationCode2OutBorderShape.setBackgroundResource(R.drawable.orange_out_border_shape);
    }

    /**
     * Same sequence for box 3: the circle goes GONE, the third input takes focus and the keyboard,
     * and its border turns orange.
     */
    public final void showThirdCodeInput()  {
        fragmentVerificationCode3CircleShape.setVisibility(View.GONE);
        fragmentVerificationCode3Etx.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.showSoftInput(fragmentVerificationCode3Etx, InputMethodManager.SHOW_IMPLICIT);


        fragmentVerificationCode3OutBorderShape.setBackgroundResource(R.drawable.orange_out_border_shape);
    }

    /**
     * No watcher is attached to the fourth input, but within this class this method is reached
     * through the fourth circle's click. Other code holding the fragment may also call it.
     */
    public final void showFourthCodeInput()  {
        fragmentVerificationCode4CircleShape.setVisibility(View.GONE);
        fragmentVerificationCode4Etx.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.showSoftInput(fragmentVerificationCode4Etx, InputMethodManager.SHOW_IMPLICIT);


        fragmentVerificationCode4OutBorderShape.setBackgroundResource(R.drawable.orange_out_border_shape);
    }

}
