/*
 * Runs the checkout. getFawryIntent packs the merchant, cart and language into an intent. onCreate
 * turns the cart into bill items, stores them in FinancialTrxManager, and asks MerchantManager for
 * merchant info; the customer-data screen is shown once that info arrives. startMigsRequest opens
 * MigsAuthenticationActivity, and its result goes back to a visible ConfirmationFragment. Cost
 * changes reach the CostFragment nested in the payment screen. Destroying the activity resets the
 * managers and the SDK.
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
import com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk;
import com.selvetor.android.fawryplugin.Plugininterfacing.PayableItem;
import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.managers.FinancialTrxManager;
import com.selvetor.android.fawryplugin.managers.MerchantManager;
import com.selvetor.android.fawryplugin.managers.ShippingManager;
import com.selvetor.android.fawryplugin.models.BillItem;
import com.selvetor.android.fawryplugin.models.MerchantResponse;
import com.selvetor.android.fawryplugin.models.MigsRequestParam;
import com.selvetor.android.fawryplugin.models.MigsResponse;
import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.fragments.BaseFragment;
import com.selvetor.android.fawryplugin.views.fragments.ConfirmationFragment;
import com.selvetor.android.fawryplugin.views.fragments.CostFragment;
import com.selvetor.android.fawryplugin.views.fragments.CustomerDataFragment;
import com.selvetor.android.fawryplugin.views.fragments.PaymentFragment;
import com.selvetor.android.fawryplugin.views.fragments.ReceiptFragment;
import com.selvetor.android.fawryplugin.views.interfaces.OnCostChange;
import com.selvetor.android.fawryplugin.views.interfaces.OnRequestComplete;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class FawryPaymentActivity extends BaseActivity implements OnCostChange {
    public static final int SCREEN_VALUE;

    static {
        SCREEN_VALUE = 0;
    }

    /**
     * The checkout screen of FawrySdk.startPaymentActivity: the items travel as the serializable
     * "cart_items" list, and the caller's custom params come back in every result.
     */
    public static Intent getFawryIntent(Activity activity, String merchantId, List<PayableItem> items, String language) {
        Intent intent = new Intent(activity, FawryPaymentActivity.class);
        intent.putExtra("merchant_id", merchantId);
        // The list is copied into an ArrayList because putExtra needs a Serializable, which a
        // value typed only as List is not guaranteed to be.
        intent.putExtra("cart_items", new ArrayList<>(items));
        intent.putExtra("language", language);
        if (FawrySdk.customParams instanceof Serializable) {
            intent.putExtra("custom_param", (Serializable) FawrySdk.customParams);
        }
        return intent;
    }

    public void onCreate(Bundle savedInstanceState) {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // As on the card screen, the locale is set before super.onCreate so the base layout is
        // inflated in the SDK's language.
        config.setLocale(new Locale(FawrySdk.language.getValue()));
        resources.updateConfiguration(config, dm);
        super.onCreate(savedInstanceState);
        ArrayList<BillItem> billItems = new ArrayList<>();
        // Requires the cart_items extra written by getFawryIntent; without it cartItems is null
        // and the loop below throws NullPointerException.
        List<PayableItem> cartItems = (List) getIntent().getSerializableExtra("cart_items");
        for (PayableItem cartItem : cartItems) {
            // Each PayableItem maps to exactly one BillItem, and cart order is kept.
            billItems.add(new BillItem(cartItem.getFawryItemSKU(), cartItem.getFawryItemDescription(), cartItem.getFawryItemQuantity(), cartItem.getFawryItemPrice(), cartItem.getFawryItemOriginalPrice(), cartItem.getFawryItemWidth(), cartItem.getFawryItemHeight(), cartItem.getFawryItemWeight(), cartItem.getFawryItemVariantCode(), cartItem.getFawryItemReservationCodes(), cartItem.getFawryItemEarningRuleID()));
        }
        // The bill items are set before the merchant request starts, so they are in place by the
        // time onSuccess adds CustomerDataFragment.
        FinancialTrxManager.getInstance().setBillItems(billItems);
        MerchantManager.getInstance().requestMerchantInfo(this, new OnRequestComplete() {
            @Override
            public void onSuccess(Object data) {
                MerchantManager.getInstance().setMerchantResponse((MerchantResponse) data);
                // The customer-data screen is added only after the merchant response is stored.
                // onFailure adds nothing, so the container stays empty.
                UiUtils.addFragmentToActivity(FawryPaymentActivity.this, new CustomerDataFragment(), false, false);
            }

            @Override
            public void onFailure(AppException exception) {
            }
        });
    }

    /**
     * Opens the 3-D Secure page with the form that the MigsRequest answer holds; its result comes
     * back under request code 5642.
     */
    public void startMigsRequest() {
        // Requires the wrapper in FinancialTrxManager to already hold a MigsResponse, since it is
        // read here with no null check.
        MigsResponse migsResponse = FinancialTrxManager.getInstance().getMigsResponseWrapper().getMigsResponse();
        HashMap<String, String> map = new HashMap<>();
        // Each parameter becomes one form field. A repeated code keeps only its last value,
        // because HashMap.put replaces the earlier one.
        for (MigsRequestParam param : migsResponse.getMigsParams()) {
            map.put(param.getCode(), param.getValue());
        }
        Intent intent = new Intent(this, MigsAuthenticationActivity.class);
        intent.putExtra("REQUEST_BODY_MAP", map);
        // Taken from the vpc_ReturnURL form field, and null if that field is absent.
        intent.putExtra("RETURN_URL", map.get("vpc_ReturnURL"));
        intent.putExtra("REQUEST_URL", migsResponse.getPaymentServerUrl());
        startActivityForResult(intent, 5642);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the request code used by startMigsRequest are forwarded, and only to a
        // ConfirmationFragment visible in the container; any other result is dropped.
        if (requestCode == 5642) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.frame_layout_container);
            if (fragment != null && fragment instanceof ConfirmationFragment && fragment.isVisible() && fragment.isAdded()) {
                ((ConfirmationFragment) fragment).onActivityResult(requestCode, resultCode, data);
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
        super.onBackPressed();
    }

    public void onDestroy() {
        super.onDestroy();
        // The three managers and the SDK are reset on every destroy, which includes configuration
        // changes. A recreated screen then rebuilds its bill items and merchant info from the
        // intent in onCreate.
        MerchantManager.reset();
        FinancialTrxManager.reset();
        ShippingManager.reset();
        FawrySdk.resetFawrySDK();
    }

    @Override
    public void redrawCostViews() {
        // The payment screen is looked up by tag, and the cost screen by tag in the payment
        // screen's child manager, where it is nested. If either is absent or hidden, the call does
        // nothing.
        PaymentFragment paymentFragment = (PaymentFragment) getFragmentManager().findFragmentByTag(PaymentFragment.PAYMENT_FRAGMENT_TAG);
        if (paymentFragment != null && paymentFragment.isAdded() && paymentFragment.isVisible()) {
            CostFragment costFragment = (CostFragment) paymentFragment.getChildFragmentManager().findFragmentByTag("cost_fragment_tag");
            if (costFragment != null && costFragment.isAdded() && costFragment.isVisible()) {
                costFragment.redrawCostViews();
            }
        }
    }
}
