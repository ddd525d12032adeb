package com.selvetor.android.fawryplugin.views.activities;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.support.BaseFragment;
import app.support.CartItem;
import app.support.CheckoutFragment;
import app.support.CheckoutSession;
import app.support.CostFragment;
import app.support.CostItem;
import app.support.CostRefreshListener;
import app.support.DialogUtils;
import app.support.ErrorInfo;
import app.support.FawryCartItem;
import app.support.LocaleUtils;
import app.support.PaymentFragment;
import app.support.PaymentStore;
import app.support.PluginState;
import app.support.ReceiptFragment;
import app.support.ResponseCallback;
import app.support.ResultHandlingFragment;
import app.support.SettingsManager;
import app.support.SettingsResponse;

public class FawryPaymentActivity extends BaseActivity implements CostRefreshListener {
    public static final int SCREEN_VALUE;

    static {
        SCREEN_VALUE = 0;
    }

    /**
     * The locale is set before super.onCreate so the base layout is inflated with the plugin
     * language.
     */
    public void onCreate(Bundle savedInstanceState) {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(LocaleUtils.languageCode(PluginState.language)));
        resources.updateConfiguration(config, dm);
        super.onCreate(savedInstanceState);
        ArrayList<FawryCartItem> fawryCartItems = new ArrayList<>();
        // Expects a serializable "cart_items" list in the intent; a missing extra makes the loop
        // below throw.
        List<CartItem> cartItems = (List) getIntent().getSerializableExtra("cart_items");
        for (CartItem cartItem : cartItems) {
            fawryCartItems.add(new FawryCartItem(cartItem.getSku(), cartItem.getDescription(), cartItem.getQuantity(), cartItem.getPrice(), cartItem.getOriginalPrice(), cartItem.getHeight(), cartItem.getLength(), cartItem.getWeight(), cartItem.getWidth(), cartItem.getVariantCode(), cartItem.getReservationCodes()));
        }
        double orderAmount = 0.0d;
        CheckoutSession checkoutSession = CheckoutSession.getInstance();
        checkoutSession.cartItems = fawryCartItems;
        // Order amount is the sum of price times quantity, e.g. 2 items at 10.5 plus 1 at 4 gives
        // 25.0.
        for (FawryCartItem item : fawryCartItems) {
            orderAmount += Double.valueOf(item.getPrice()).doubleValue() * Double.valueOf(item.getQuantity()).doubleValue();
        }
        checkoutSession.addCostItem(new CostItem(R.string.cost_order_amount, "order_amount", orderAmount));
        // The checkout screen is shown only after settings load; on error nothing is shown.
        SettingsManager.getInstance().loadSettings(this, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                SettingsManager.getInstance().settings = (SettingsResponse) data;
                DialogUtils.showFragment(FawryPaymentActivity.this, new CheckoutFragment(), false, false);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 5642 are routed to the visible fragment that handles
        // results.
        if (requestCode == 5642) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.frame_layout_container);
            if (fragment != null && fragment instanceof ResultHandlingFragment && fragment.isVisible() && fragment.isAdded()) {
                ((ResultHandlingFragment) fragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void onBackPressed() {
        Fragment fragment = getFragmentManager().findFragmentById(R.id.frame_layout_container);
        if (fragment != null && fragment instanceof BaseFragment && fragment.isAdded() && fragment.isVisible()
                && fragment instanceof ReceiptFragment) {
            // a visible receipt screen consumes the back press
            return;
        }
        l.b();
    }

    public void onDestroy() {
        super.onDestroy();
        // Clearing these singletons means the next launch rebuilds settings, payment data and the
        // checkout session from scratch.
        SettingsManager.instance = null;
        PaymentStore.instance = null;
        CheckoutSession.instance = null;
        PluginState.clear();
    }

    /**
     * Rebuilds the cost list only while both the payment fragment and its nested cost fragment are
     * added and visible; otherwise does nothing.
     */
    @Override
    public void refreshCost() {
        PaymentFragment paymentFragment = (PaymentFragment) getFragmentManager().findFragmentByTag("payment_fragment_tag");
        if (paymentFragment != null && paymentFragment.isAdded() && paymentFragment.isVisible()) {
            CostFragment costFragment = (CostFragment) paymentFragment.getChildFragmentManager().findFragmentByTag("cost_fragment_tag");
            if (costFragment != null && costFragment.isAdded() && costFragment.isVisible()) {
                // Old rows are removed first so rebinding does not duplicate cost items.
                costFragment.costContainer.removeAllViews();
                costFragment.bindCostItems();
            }
        }
    }
}
