/*
 * Wires the verification code layout to a VerificationCodeFragment. Each widget is found by id in
 * the source view, checked against its expected type and written into the fragment's field, and
 * seven of the widgets get a click listener that forwards to the fragment's onClick. The
 * constructor performs every lookup once. unbind nulls all nineteen fields, then detaches and
 * drops the seven stored listener views. After unbind the object is used up, and a second call
 * throws.
 */
package com.briririo.view.userCycle;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Constructed reflectively by ButterKnife.bind(this, rootView) in the fragment's onCreateView,
 * which finds this class by the fragment's name plus the _ViewBinding suffix. The Unbinder that
 * bind returns is this object.
 */
public class VerificationCodeFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null here marks the binding as cleared, which is the state unbind tests
     * before doing anything.
     */
    public VerificationCodeFragment target;

    /**
     * The seven View fields hold the clickable widgets separately from the fragment's fields, so
     * that unbind can still reach them to remove listeners after the fragment's references are
     * nulled.
     */
    public View backImgView;

    public View code1CircleView;

    public View code2CircleView;

    public View code3CircleView;

    public View code4CircleView;

    public View resendBtnView;

    public View codeBtnView;

    /**
     * The lookups are independent, so their order only decides which missing or mistyped id is
     * reported first. That failure is an IllegalStateException whose message quotes the field
     * description, stopping construction before any later field is set.
     */
    public VerificationCodeFragment_ViewBinding(final VerificationCodeFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Clickable widgets are fetched as a raw View, kept in a field for unbind, and then cast.
        // Widgets that are only assigned use findRequiredViewAsType in one step.
        view = Utils.findRequiredView(source, R.id.fragment_verification_code_back_img, "field 'fragmentVerificationCodeBackImg' and method 'onClick'");
        target.fragmentVerificationCodeBackImg = Utils.castView(view, R.id.fragment_verification_code_back_img, "field 'fragmentVerificationCodeBackImg'", ImageView.class);
        backImgView = view;
        // Debouncing means that a quick second tap, say on circle 1 and then circle 2 before the
        // main thread has handled the first, delivers only the first tap to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.fragmentVerificationCodePhoneTv = Utils.findRequiredViewAsType(source, R.id.fragment_verification_code_phone_tv, "field 'fragmentVerificationCodePhoneTv'", TextView.class);
        // Each circle is bound both as a TextView field and as a listener view. Its input and
        // border are bound right after it, so the three views a show method touches for one box
        // are filled together.
        view = Utils.findRequiredView(source, R.id.fragment_verification_code1_circle_shape, "field 'fragmentVerificationCode1CircleShape' and method 'onClick'");
        target.fragmentVerificationCode1CircleShape = Utils.castView(view, R.id.fragment_verification_code1_circle_shape, "field 'fragmentVerificationCode1CircleShape'", TextView.class);
        code1CircleView = view;
        // Every circle listener forwards the clicked view unchanged, so the fragment's switch on
        // getId picks which box to reveal.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.fragmentVerificationCode1Etx = Utils.findRequiredViewAsType(source, R.id.fragment_verification_code1_etx, "field 'fragmentVerificationCode1Etx'", TextInputEditText.class);
        target.fragmentVerificationCode1OutBorderShape = Utils.findRequiredViewAsType(source, R.id.fragment_verification_code1_out_border_shape, "field 'fragmentVerificationCode1OutBorderShape'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_verification_code2_circle_shape, "field 'fragmentVerificationCode2CircleShape' and method 'onClick'");
        target.fragmentVerificationCode2CircleShape = Utils.castView(view, R.id.fragment_verification_code2_circle_shape, "field 'fragmentVerificationCode2CircleShape'", TextView.class);
        code2CircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.fragmentVerificationCode2Etx = Utils.findRequiredViewAsType(source, R.id.fragment_verification_code2_etx, "field 'fragmentVerificationCode2Etx'", TextInputEditText.class);
        target.fragmentVerificationCode2OutBorderShape = Utils.findRequiredViewAsType(source, R.id.fragment_verification_code2_out_border_shape, "field 'fragmentVerificationCode2OutBorderShape'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_verification_code3_circle_shape, "field 'fragmentVerificationCode3CircleShape' and method 'onClick'");
        target.fragmentVerificationCode3CircleShape = Utils.castView(view, R.id.fragment_verification_code3_circle_shape, "field 'fragmentVerificationCode3CircleShape'", TextView.class);
        code3CircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.fragmentVerificationCode3Etx = Utils.findRequiredViewAsType(source, R.id.fragment_verification_code3_etx, "field 'fragmentVerificationCode3Etx'", TextInputEditText.class);
        target.fragmentVerificationCode3OutBorderShape = Utils.findRequiredViewAsType(source, R.id.fragment_verification_code3_out_border_shape, "field 'fragmentVerificationCode3OutBorderShape'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_verification_code4_circle_shape, "field 'fragmentVerificationCode4CircleShape' and method 'onClick'");
        target.fragmentVerificationCode4CircleShape = Utils.castView(view, R.id.fragment_verification_code4_circle_shape, "field 'fragmentVerificationCode4CircleShape'", TextView.class);
        code4CircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.fragmentVerificationCode4Etx = Utils.findRequiredViewAsType(source, R.id.fragment_verification_code4_etx, "field 'fragmentVerificationCode4Etx'", TextInputEditText.class);
        target.fragmentVerificationCode4OutBorderShape = Utils.findRequiredViewAsType(source, R.id.fragment_verification_code4_out_border_shape, "field 'fragmentVerificationCode4OutBorderShape'", FrameLayout.class);
        // The wait-time text and the saved-data text get fields only, no listener. Anything that
        // writes to them needs this constructor to have run first.
        target.fragmentVerificationCodeWaitTimeTv = Utils.findRequiredViewAsType(source, R.id.fragment_verification_code_wait_time_tv, "field 'fragmentVerificationCodeWaitTimeTv'", TextView.class);
        // Registered because its id is in the fragment's @OnClick list; onClick sends it to the
        // default branch.
        view = Utils.findRequiredView(source, R.id.fragment_verification_code_resend_the_code_btn, "field 'fragmentVerificationCodeResendTheCodeBtn' and method 'onClick'");
        target.fragmentVerificationCodeResendTheCodeBtn = Utils.castView(view, R.id.fragment_verification_code_resend_the_code_btn, "field 'fragmentVerificationCodeResendTheCodeBtn'", Button.class);
        resendBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.fragmentVerificationCodeSavedDataTvPart = Utils.findRequiredViewAsType(source, R.id.fragment_verification_code_saved_data_tv_part, "field 'fragmentVerificationCodeSavedDataTvPart'", TextView.class);
        // The confirm button is bound last. Its click is what makes the fragment replace itself
        // with a SignUpFragment.
        view = Utils.findRequiredView(source, R.id.fragment_verification_code_btn, "field 'fragmentVerificationCodeBtn' and method 'onClick'");
        target.fragmentVerificationCodeBtn = Utils.castView(view, R.id.fragment_verification_code_btn, "field 'fragmentVerificationCodeBtn'", Button.class);
        codeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before any clearing, so a repeated unbind
        // throws at once instead of running the nulling and listener removal again.
        VerificationCodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nineteen fragment fields are nulled, leaving the fragment holding no views after
        // unbind. Code in the fragment that touches them after this point would hit a null.
        target.toolbar = null;
        target.fragmentVerificationCodeBackImg = null;
        target.fragmentVerificationCodePhoneTv = null;
        target.fragmentVerificationCode1CircleShape = null;
        target.fragmentVerificationCode1Etx = null;
        target.fragmentVerificationCode1OutBorderShape = null;
        target.fragmentVerificationCode2CircleShape = null;
        target.fragmentVerificationCode2Etx = null;
        target.fragmentVerificationCode2OutBorderShape = null;
        target.fragmentVerificationCode3CircleShape = null;
        target.fragmentVerificationCode3Etx = null;
        target.fragmentVerificationCode3OutBorderShape = null;
        target.fragmentVerificationCode4CircleShape = null;
        target.fragmentVerificationCode4Etx = null;
        target.fragmentVerificationCode4OutBorderShape = null;
        target.fragmentVerificationCodeWaitTimeTv = null;
        target.fragmentVerificationCodeResendTheCodeBtn = null;
        target.fragmentVerificationCodeSavedDataTvPart = null;
        target.fragmentVerificationCodeBtn = null;

        // Listeners are removed before the stored views are dropped. The anonymous listeners
        // capture target, so a view left with its listener would keep the fragment reachable.
        backImgView.setOnClickListener(null);
        backImgView = null;
        code1CircleView.setOnClickListener(null);
        code1CircleView = null;
        code2CircleView.setOnClickListener(null);
        code2CircleView = null;
        code3CircleView.setOnClickListener(null);
        code3CircleView = null;
        code4CircleView.setOnClickListener(null);
        code4CircleView = null;
        resendBtnView.setOnClickListener(null);
        resendBtnView = null;
        codeBtnView.setOnClickListener(null);
        codeBtnView = null;
    }
}
