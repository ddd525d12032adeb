/*
 * Provides the shared behaviour of the payment-flow screens: a four-step stepper header, plus the
 * host activity's back arrow and secondary action button. Subclasses change the screen by
 * overriding the enable hooks, getTitle, and the label and runnable getters. initUi, given the
 * inflated view, fills the stepper and then wires the action buttons. The stepper asks
 * MerchantManager whether the merchant has a shipping option. Without one, the fourth step is
 * hidden and the later screens move down one step. The host activity is cached in hostActivity
 * from onAttach and is used when highlighting the current step.
 */
package com.selvetor.android.fawryplugin.views.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.managers.MerchantManager;
import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.activities.BaseActivity;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomTextView;

/**
 * This class is the parent of the fragments shown in the payment flow stepper.
 */

public class BaseFragment extends Fragment {

    /**
     * These stepper views and the flag below are assigned in initUi only when the layout contains
     * the stepper header. Otherwise the views stay null and the flag stays false.
     */
    public View separatorThreeView;
    public ImageView stepOneImageView;
    public ImageView stepTwoImageView;
    public ImageView stepThreeImageView;
    public ImageView stepFourImageView;
    public boolean hasShippingOption;

    /**
     * Drawables for the highlighted step icons. highlightCurrentStep applies them over the plain
     * icons that setStepImages sets.
     */
    public final int step1SelectedRes = R.drawable.step1_selected;
    public final int step2SelectedRes = R.drawable.step2_selected;
    public final int step3SelectedRes = R.drawable.step3_selected;
    public final int step4SelectedRes = R.drawable.step4_selected;
    /**
     * Set by onAttach. highlightCurrentStep uses it instead of getActivity().
     */
    public Activity hostActivity;

    /**
     * Hook that is true by default. When it returns false, setupBackArrow hides the app-bar back
     * arrow instead of wiring it.
     */
    public boolean enableAppBarBackButton() {
        return true;
    }

    /**
     * Hook that is true by default. Subclasses may override it per screen.
     */
    public boolean enablePhysicalBackButton() {
        return true;
    }

    /**
     * Hook that is true by default. When it returns false, the secondary action button in the app
     * bar is made invisible.
     */
    public boolean enableSecondActionButton() {
        return true;
    }

    /**
     * Looks the buttons up in the activity's view, not the fragment's. The host must therefore be
     * a BaseActivity, or the cast fails, and its view must contain both ids.
     */
    public final void initActionButtons() {
        BaseActivity activity = (BaseActivity) getActivity();
        View activityView = activity.getActivityView();
        FawryPluginCustomButton secondActionButton = activityView.findViewById(R.id.button_secondary_action);
        ImageView backArrow = activityView.findViewById(R.id.action_back_imageView);
        setupSecondActionButton(secondActionButton);
        setupBackArrow(backArrow);
    }

    /**
     * The INVISIBLE branch keeps the arrow's space in the layout, unlike GONE.
     */
    public final void setupBackArrow(final ImageView backArrowView) {
        if (enableAppBarBackButton()) {
            backArrowView.setVisibility(View.VISIBLE);
            backArrowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The back action is posted 100 ms later on the arrow view instead of running
                    // inside the click callback. Subclasses change the action through
                    // getBackArrowRunnable.
                    backArrowView.postDelayed(getBackArrowRunnable(), 100L);

                }
            });
        } else {
            backArrowView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Default back action: delegates to the host activity's onBackPressed, so the activity's own
     * back handling applies.
     */
    public Runnable getBackArrowRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                getActivity().onBackPressed();
            }
        };
    }

    /**
     * A click does not exit directly. It opens a confirmation dialog and hands
     * getSecondActionButtonRunnable() to it, together with the exit and cancel labels.
     */
    public final void setupSecondActionButton(FawryPluginCustomButton secondActionButton) {

        if (enableSecondActionButton()) {
            secondActionButton.setVisibility(View.VISIBLE);
            secondActionButton.setText(getSecondActionButtonLabel());
            secondActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiUtils.showDialog(getActivity(), getString(R.string.sdk_name),
                            getString(R.string.are_you_sure_you_want_to_exit),
                            getString(R.string.exit_button),
                            getString(R.string.cancel_button),
                            getSecondActionButtonRunnable(), null, true);
                }
            });
        } else {
            secondActionButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Default label. Subclasses can override it together with the runnable to reuse the button for
     * another action.
     */
    public String getSecondActionButtonLabel() {
        return getString(R.string.app_bar_cancel_button);
    }

    /**
     * Default exit action: finishing the host activity closes the whole flow, not just this
     * fragment.
     */
    public Runnable getSecondActionButtonRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                //This to exit the SDK on cancel
                getActivity().finish();
            }
        };
    }

    /**
     * This method initializes UI related items described in the base fragment.
     */
    public void initUi(View view) {
        // The stepper is optional. Layouts without this header skip all step setup, but
        // initActionButtons still runs at the end.
        FawryPluginCustomTextView headerView = view.findViewById(R.id.stepper_header_text_view);
        if (headerView != null) {
            headerView.setText(getTitle());
            headerView.setVisibility(View.VISIBLE);
            stepOneImageView = view.findViewById(R.id.step_one_view);
            stepTwoImageView = view.findViewById(R.id.step_two_view);
            stepThreeImageView = view.findViewById(R.id.step_three_view);
            stepFourImageView = view.findViewById(R.id.step_four_view);
            separatorThreeView = view.findViewById(R.id.separator_three);

            // Cached here because highlightCurrentStep picks the step icon from it. The value is
            // read again on every initUi call.
            hasShippingOption = MerchantManager.getInstance().isMerchantHasShippingOption();

            // Without shipping there are three steps, so the fourth icon and the separator before
            // it are removed from the layout.
            if (!hasShippingOption) {
                stepFourImageView.setVisibility(View.GONE);
                separatorThreeView.setVisibility(View.GONE);
            }
            // Order matters: every icon is first reset to its plain drawable, then the current
            // step's icon is replaced with its selected drawable.
            setStepImages();
            highlightCurrentStep();
        }

        initActionButtons();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is stored only when it is an instance of AppCompatActivity; onAttach(Activity) below stores
        // any host activity.
        if (context instanceof AppCompatActivity) {
            this.hostActivity = (Activity) context;

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Needs initUi to have assigned the step views first; otherwise they are null here.
     */
    public final void setStepImages() {
        UiUtils.setDrawableToImageView(getActivity(), stepOneImageView, R.drawable.step1);
        UiUtils.setDrawableToImageView(getActivity(), stepTwoImageView, R.drawable.step2);
        UiUtils.setDrawableToImageView(getActivity(), stepThreeImageView, R.drawable.step3);
        UiUtils.setDrawableToImageView(getActivity(), stepFourImageView, R.drawable.step4);
    }

    /**
     * Chooses the icon by subclass type. With shipping: CustomerDataFragment is step 1,
     * ShippingFragment step 2, PaymentFragment step 3 and ConfirmationFragment step 4. Without
     * shipping, PaymentFragment highlights step 2 and ConfirmationFragment step 3. Any other
     * subclass highlights nothing. Depends on hasShippingOption having been set by initUi.
     */
    public final void highlightCurrentStep() {
        if (this instanceof CustomerDataFragment)
            UiUtils.setDrawableToImageView(hostActivity, stepOneImageView, step1SelectedRes);
        else if (this instanceof ShippingFragment)
            UiUtils.setDrawableToImageView(hostActivity, stepTwoImageView, step2SelectedRes);
        else if (this instanceof PaymentFragment) {
            if (hasShippingOption)
                UiUtils.setDrawableToImageView(hostActivity, stepThreeImageView, step3SelectedRes);
            else
                UiUtils.setDrawableToImageView(hostActivity, stepTwoImageView, step2SelectedRes);
        } else if (this instanceof ConfirmationFragment) {
            if (hasShippingOption)
                UiUtils.setDrawableToImageView(hostActivity, stepFourImageView, step4SelectedRes);
            else
                UiUtils.setDrawableToImageView(hostActivity, stepThreeImageView, step3SelectedRes);
        }
    }

    /**
     * Stores any attaching activity, whatever its type. This complements onAttach(Context), which
     * stores only AppCompatActivity hosts.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    /**
     * Returns the title that shall appear on the stepper.
     *
     * @return The title string.
     */
    public String getTitle() {
        // Empty by default, so a subclass that does not override it shows an empty stepper header.
        return "";
    }
}
