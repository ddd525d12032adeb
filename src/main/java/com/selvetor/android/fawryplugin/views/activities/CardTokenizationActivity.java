package com.selvetor.android.fawryplugin.views.activities;

import android.app.Fragment;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.Locale;

import app.support.BaseFragment;
import app.support.CardTokenizationFragment;
import app.support.DialogUtils;
import app.support.LocaleUtils;
import app.support.PluginState;
import app.support.ReceiptFragment;

public class CardTokenizationActivity extends BaseActivity {
    public static final int SCREEN_VALUE;

    static {
        SCREEN_VALUE = 0;
    }

    /**
     * The locale must be applied before super.onCreate so the inflated layout and strings use the
     * plugin language.
     */
    public void onCreate(Bundle savedInstanceState) {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(LocaleUtils.languageCode(PluginState.language)));
        resources.updateConfiguration(config, dm);
        super.onCreate(savedInstanceState);
        DialogUtils.showFragment(this, new CardTokenizationFragment(), true, false);
    }

    public void onBackPressed() {
        Fragment fragment = getFragmentManager().findFragmentById(R.id.frame_layout_container);
        if (fragment != null && fragment instanceof BaseFragment && fragment.isAdded() && fragment.isVisible()
                && fragment instanceof ReceiptFragment) {
            // a visible receipt screen consumes the back press
            return;
        }
        // Runs whenever no visible receipt screen is in the container.
        l.b();
    }

    public void onDestroy() {
        super.onDestroy();
        // Plugin state is cleared when this screen is destroyed, so it does not survive into later
        // flows.
        PluginState.clear();
    }
}
