/*
 * Hosts the card-saving flow. onCreate applies the SDK's chosen language to the app resources,
 * builds the base layout and shows a SavingCardFragment. Back presses are swallowed while a
 * receipt is on screen. Destroying the activity resets the SDK.
 */
package com.selvetor.android.fawryplugin.views.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.io.Serializable;
import java.util.Locale;

import com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk;
import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.fragments.BaseFragment;
import com.selvetor.android.fawryplugin.views.fragments.ReceiptFragment;
import com.selvetor.android.fawryplugin.views.fragments.SavingCardFragment;

public class CardTokenizationActivity extends BaseActivity {
    public static final int SCREEN_VALUE;

    static {
        SCREEN_VALUE = 0;
    }

    /**
     * The card form of FawrySdk.startPaymentActivity in card-tokenizer mode.
     */
    public static Intent getFawryIntent(Activity activity) {
        // Custom params are attached only if they are Serializable; otherwise the intent carries
        // no custom_param extra.
        Intent intent = new Intent(activity, CardTokenizationActivity.class);
        if (FawrySdk.customParams instanceof Serializable) {
            intent.putExtra("custom_param", (Serializable) FawrySdk.customParams);
        }
        return intent;
    }

    public void onCreate(Bundle savedInstanceState) {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // The locale must change before super.onCreate inflates the layout, so the views are built
        // with strings for FawrySdk.language.
        config.setLocale(new Locale(FawrySdk.language.getValue()));
        resources.updateConfiguration(config, dm);
        super.onCreate(savedInstanceState);
        UiUtils.addFragmentToActivity(this, new SavingCardFragment(), true, false);
    }

    public void onBackPressed() {
        Fragment fragment = getFragmentManager().findFragmentById(R.id.frame_layout_container);
        if (fragment != null && fragment instanceof BaseFragment && fragment.isAdded() && fragment.isVisible()
                && fragment instanceof ReceiptFragment) {
            // a visible receipt screen consumes the back press
            return;
        }
        super.onBackPressed();
    }

    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, and on Android that includes a rotation or other configuration
        // change, not only leaving the flow.
        FawrySdk.resetFawrySDK();
    }
}
