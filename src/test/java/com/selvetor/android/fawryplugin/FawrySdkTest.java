package com.selvetor.android.fawryplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk;
import com.selvetor.android.fawryplugin.Plugininterfacing.PayableItem;
import com.selvetor.android.fawryplugin.exceptions.FawryException;
import com.selvetor.android.fawryplugin.interfaces.FawrySdkCallback;
import com.selvetor.android.fawryplugin.managers.CustomerManager;
import com.selvetor.android.fawryplugin.managers.FawryPluginAppClass;
import com.selvetor.android.fawryplugin.managers.FinancialTrxManager;
import com.selvetor.android.fawryplugin.managers.MerchantManager;
import com.selvetor.android.fawryplugin.managers.ShippingManager;
import com.selvetor.android.fawryplugin.models.BillItem;
import com.selvetor.android.fawryplugin.models.FawryCardToken;
import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.activities.CardTokenizationActivity;
import com.selvetor.android.fawryplugin.views.activities.FawryPaymentActivity;
import com.selvetor.android.fawryplugin.views.activities.MigsAuthenticationActivity;
import com.selvetor.android.fawryplugin.views.dialogs.CustomChooserListDialog;
import com.selvetor.android.fawryplugin.views.fragments.ConfirmationFragment;
import com.selvetor.android.fawryplugin.views.fragments.CustomerDataFragment;
import com.selvetor.android.fawryplugin.views.fragments.PaymentFragment;
import com.selvetor.android.fawryplugin.views.fragments.ReceiptFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.gateway.GatewayServer;

/**
 * The plug-in's jobs driven as a caller drives them: FawrySdk.init, initialize or
 * initializeCardTokenizer, startPaymentActivity, then the screens, against the gateway stand-in
 * over HTTPS on loopback. The host application is the plug-in's own FawryPluginAppClass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FawryPluginAppClass.class)
public class FawrySdkTest {
    /**
     * Static so one server serves every test of the class; null means not started, which setUp
     * checks and stopGateway restores.
     */
    private static GatewayServer gateway;

    /**
     * Each test instance gets fresh lists, so assertions see only the current test's callbacks.
     */
    private final List<String> successes = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private final FawrySdkCallback callback = new FawrySdkCallback() {
        @Override
        public void paymentOperationSuccess(String billingAccount, Bundle extras) {
            // Records an entry as account|request_result|trx_id: reference 123456789 with result
            // 200 gives 123456789|200|123456789, the shape the tests compare against.
            successes.add(billingAccount + "|" + extras.getInt("request_result") + "|" + extras.getString("trx_id"));
        }

        @Override
        public void paymentOperationFailure(String messageCode, Bundle extras) {
            failures.add(messageCode);
        }
    };
    /**
     * A plain Activity standing in for the host app; its shadow records the activity the plug-in
     * starts for result.
     */
    private Activity caller;

    /** Started once, inside the first test's Android environment. */
    private static void startGateway() throws Exception {
        gateway = new GatewayServer();
        gateway.start(0);
        // The test JVM trusts the stand-in's own certificate; the plug-in's https check stays.
        System.setProperty("javax.net.ssl.trustStore", gateway.getTrustStore().getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", GatewayServer.STORE_PASSWORD);
    }

    @AfterClass
    public static void stopGateway() throws Exception {
        gateway.stop();
        // Clearing the field lets a later setUp in the same JVM start a new server instead of
        // reusing a stopped one.
        gateway = null;
    }

    @Before
    public void setUp() throws Exception {
        if (gateway == null) {
            startGateway();
        }
        // The plug-in keeps its setup in static managers; resetting them all keeps one test's
        // merchant, shipping, customer or transaction state out of the next.
        FawrySdk.resetFawrySDK();
        FinancialTrxManager.reset();
        MerchantManager.reset();
        ShippingManager.reset();
        CustomerManager.instance = null;
        // Card payments default to declined, and a test that needs approval turns it on itself.
        gateway.setApproveCardPayments(false);
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        FawrySdk.init(FawrySdk.Styles.STYLE1);
    }

    private static List<PayableItem> items(String price) {
        List<PayableItem> items = new ArrayList<>();
        // The quantity is 2, so the item total is twice the price: price 100 gives 200, as the
        // outlet test's amount check assumes.
        items.add(new BillItem("PL-7", "Algebra playlist", "2", price));
        return items;
    }

    /**
     * Polls for up to 20 seconds. Each round first runs the queued main-looper work, then tests
     * the condition, then sleeps 20 ms so background threads can deliver. On timeout the failure
     * names the latest dialog's text, showing what the screen reported.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; last dialog: " + latestDialogMessage());
            }
            Thread.sleep(20);
        }
    }

    private static Fragment current(Activity activity) {
        // Uses the framework FragmentManager, not the AndroidX one; it returns null while the
        // container holds no fragment.
        return activity.getFragmentManager().findFragmentById(R.id.frame_layout_container);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Starts the checkout for the merchant and goes through customer data to the payment step. */
    private FawryPaymentActivity checkout(String merchantId, String price) throws Exception {
        FawrySdk.initialize(caller, gateway.getBaseUrl(), callback, merchantId, "ORDER-" + UUID.randomUUID(),
                items(price), FawrySdk.Language.EN, 7, null, UUID.randomUUID());
        FawrySdk.startPaymentActivity(caller);
        // startPaymentActivity only asks the caller to start an activity for result, and
        // Robolectric records that intent rather than launching it, so the test builds
        // FawryPaymentActivity from it.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        FawryPaymentActivity activity = Robolectric.buildActivity(FawryPaymentActivity.class, intent).setup().get();
        await("customer data step", () -> current(activity) instanceof CustomerDataFragment);
        type(activity, R.id.email_edit_text, "student@school.example");
        type(activity, R.id.phone_edit_text, "01012345678");
        activity.findViewById(R.id.continue_button).performClick();
        await("payment step", () -> current(activity) instanceof PaymentFragment);
        return activity;
    }

    /** Picks a payment method in the chooser dialog, as a tap on its row does. */
    private static void choose(Activity activity, String methodName) {
        activity.findViewById(R.id.payment_method_edit_text).performClick();
        // Clicking the payment-method field opens the chooser, whose dialog is reached through its
        // static current instance.
        Dialog dialog = CustomChooserListDialog.getCurrentInstance();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.chooser_recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Rows are created and bound here, one per position, rather than taken from the laid-out
        // list; the first row whose title equals methodName is clicked, which selects that method.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, i);
            if (methodName.equals(((TextView) holder.itemView.findViewById(R.id.list_item_title)).getText().toString())) {
                holder.itemView.performClick();
                return;
            }
        }
        // Reached only when no row's title matches, such as a misspelt method name.
        fail("no payment method " + methodName);
    }

    private static void enterCard(Activity activity, String number) {
        type(activity, R.id.card_number_edit_text, number);
        // Expiry and CVV are fixed; the tests vary only the card number to reach different gateway
        // outcomes.
        type(activity, R.id.card_expiry_date_edit_text, "1230");
        type(activity, R.id.card_cvv_edit_text, "123");
    }

    private static void confirm(FawryPaymentActivity activity) throws Exception {
        activity.findViewById(R.id.continue_button).performClick();
        await("confirmation step", () -> current(activity) instanceof ConfirmationFragment);
        // Callers await the outcome themselves, since it may be a receipt, a dialog or a started
        // 3-D Secure page.
        activity.findViewById(R.id.confirm_button).performClick();
    }

    private static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog exists or it lacks the plug-in's message view, so waits comparing
        // against it simply keep polling.
        TextView message = dialog == null ? null : dialog.findViewById(R.id.custom_dialog_message_id);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void payAtOutletBillShowsReferenceNumberAndCallsBack() throws Exception {
        FawryPaymentActivity activity = checkout("MERCHANT-1", "100");
        choose(activity, "Pay at an outlet");
        confirm(activity);
        await("receipt", () -> current(activity) instanceof ReceiptFragment);

        String reference = ((TextView) activity.findViewById(R.id.order_number_value_text_view)).getText().toString();
        // The receipt shows a nine-digit reference, and the callback reports it as both billing
        // account and transaction id, with result 200.
        assertTrue(reference, reference.matches("\\d{9}"));
        assertEquals(Collections.singletonList(reference + "|200|" + reference), successes);
        // An outlet bill is created at the gateway but stays unpaid.
        assertEquals("UNPAID", gateway.getBill(reference).get("status").getAsString());
        // items 200 + fixed 2.5 + 1% of 200, as the payment step and the gateway both compute it
        assertEquals(204.5, gateway.getBill(reference).get("amount").getAsDouble(), 0.001);
        // The screen shows the same total with two decimals and the currency.
        assertEquals("204.50 EGP", ((TextView) activity.findViewById(R.id.cost_value_text_view)).getText().toString());
    }

    @Test
    public void cardPaymentIsDeclinedUnlessTheTestApprovesIt() throws Exception {
        FawryPaymentActivity activity = checkout("MERCHANT-1", "50");
        choose(activity, "Card");
        enterCard(activity, "5555555555554444");
        confirm(activity);
        // With approval off the card is declined: the flow stays on the confirmation step and no
        // success is reported.
        await("decline", () -> "Card declined".equals(latestDialogMessage()));
        assertTrue(current(activity) instanceof ConfirmationFragment);
        assertTrue(successes.isEmpty());

        gateway.setApproveCardPayments(true);
        // Clears the recorded dialogs so the earlier decline cannot satisfy later waits or appear
        // in a timeout message.
        ShadowDialog.reset();
        // The same confirmation screen retries the payment, which is now approved and reaches the
        // receipt.
        activity.findViewById(R.id.confirm_button).performClick();
        await("receipt", () -> current(activity) instanceof ReceiptFragment);
        String reference = ((TextView) activity.findViewById(R.id.order_number_value_text_view)).getText().toString();
        assertEquals("PAID", gateway.getBill(reference).get("status").getAsString());
        assertEquals(Collections.singletonList(reference + "|200|" + reference), successes);
    }

    @Test
    public void threeDSecureReturnsToTheFlowAndCompletesThePayment() throws Exception {
        gateway.setApproveCardPayments(true);
        FawryPaymentActivity activity = checkout("MERCHANT-1", "50");
        choose(activity, "Card");
        // With this number the flow goes to 3-D Secure: the plug-in starts an authentication page
        // instead of finishing at once.
        enterCard(activity, "4111111111111111");
        confirm(activity);
        await("3-D Secure page", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5642, started.requestCode);
        MigsAuthenticationActivity page = Robolectric.buildActivity(MigsAuthenticationActivity.class, started.intent).setup().get();

        // The browser's part: post the form to the bank page and follow its redirect.
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        String location;
        // Posts the page's own URL and form parameters, as its WebView would submit them.
        try (Response response = browser.newCall(new okhttp3.Request.Builder().url(page.requestUrl)
                .post(RequestBody.create(page.encodeParams(page.requestBodyMap), MediaType.get("application/x-www-form-urlencoded")))
                .build()).execute()) {
            assertEquals(302, response.code());
            location = response.header("Location");
        }
        assertTrue(location, location.startsWith(page.returnUrl));
        // The page's WebViewClient claims a URL under returnUrl (returns true) and finishes the
        // page.
        assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, location));
        assertTrue(page.isFinishing());

        // Robolectric returns no results by itself, so the page's result code and intent are
        // handed to the payment activity, which then completes the payment.
        shadowOf(activity).receiveResult(started.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        await("receipt", () -> current(activity) instanceof ReceiptFragment);
        String reference = ((TextView) activity.findViewById(R.id.order_number_value_text_view)).getText().toString();
        assertEquals("PAID", gateway.getBill(reference).get("status").getAsString());
        // Exactly one success: the 3-D Secure round trip reports only once.
        assertEquals(1, successes.size());
    }

    @Test
    public void cardTokenizationReturnsTheToken() throws Exception {
        FawrySdk.initializeCardTokenizer(caller, gateway.getBaseUrl(), callback, "MERCHANT-1", "PROFILE-9",
                "01012345678", "student@school.example", FawrySdk.Language.EN, 9, null, UUID.randomUUID());
        FawrySdk.startPaymentActivity(caller);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        CardTokenizationActivity activity = Robolectric.buildActivity(CardTokenizationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A twelve-digit number fails the field check: the input layout shows the invalid-number
        // error and the flow goes no further.
        enterCard(activity, "411111111111");
        activity.findViewById(R.id.submit_button).performClick();
        assertEquals(activity.getString(R.string.invalid_value_card_number),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.card_number_text_input_layout)).getError()));

        enterCard(activity, "4111111111111111");
        activity.findViewById(R.id.submit_button).performClick();
        // The sixteen-digit number is saved, and the success dialog's OK button closes the screen
        // with the token as its result.
        await("saved", () -> activity.getString(R.string.your_card_has_been_added_successfully).equals(latestDialogMessage()));
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_okBtn_id).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        FawryCardToken token = shadowOf(activity).getResultIntent().getParcelableExtra("card_token");
        assertEquals("1111", token.getLastFourDigits());
        assertFalse(token.getToken().isEmpty());

        // The screen closes while another card is saved: its reply finds no screen and changes nothing.
        FawrySdk.initializeCardTokenizer(caller, gateway.getBaseUrl(), callback, "MERCHANT-1", "PROFILE-9",
                "01012345678", "student@school.example", FawrySdk.Language.EN, 9, null, UUID.randomUUID());
        FawrySdk.startPaymentActivity(caller);
        // A second tokeniser screen is set up and submitted, then destroyed before the reply
        // arrives.
        ActivityController<CardTokenizationActivity> closed = Robolectric.buildActivity(CardTokenizationActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        enterCard(closed.get(), "5555555555554444");
        closed.get().findViewById(R.id.submit_button).performClick();
        closed.pause().stop().destroy();
        // The wait ends when the shared progress dialog UiUtils.pd stops showing, which marks the
        // reply as handled with the screen already gone.
        await("the reply", () -> !UiUtils.pd.isShowing());
    }

    @Test
    public void invalidParamsAreRefusedBeforeAnyScreenOpens() {
        // Each row holds the price, the server URL and the expected message: a negative price, a
        // non-numeric price and a plain http URL.
        String[][] cases = {
                {"-5", "https://gateway.example", "invalid item price"},
                {"abc", "https://gateway.example", "invalid item price"},
                {"10", "http://gateway.example", "invalid server url, it should starts with https://\nfor example: https://www.gateway.example"},
        };
        for (String[] c : cases) {
            try {
                FawrySdk.initialize(caller, c[1], callback, "MERCHANT-1", "ORDER-1", items(c[0]),
                        FawrySdk.Language.EN, 7, null, UUID.randomUUID());
                fail("accepted " + c[0] + " " + c[1]);
            } catch (FawryException e) {
                assertEquals(c[2], e.getExceptionMessage());
            }
            // A refused initialize leaves the SDK uninitialised: starting the payment opens
            // nothing and only shows the toast.
            FawrySdk.startPaymentActivity(caller);
            assertNull(shadowOf(caller).getNextStartedActivityForResult());
            assertEquals("sdk is not initialized correctly .. please invoke FawrySDK.initialize()", ShadowToast.getTextOfLatestToast());
        }
        try {
            // The tokeniser checks the mobile number too, and a five-digit number is refused with
            // a message starting Invalid mobile number.
            FawrySdk.initializeCardTokenizer(caller, gateway.getBaseUrl(), callback, "MERCHANT-1", "PROFILE-9",
                    "12345", "student@school.example", FawrySdk.Language.EN, 9, null, UUID.randomUUID());
            fail("accepted a bad mobile number");
        } catch (FawryException e) {
            assertTrue(e.getExceptionMessage().startsWith("Invalid mobile number"));
        }
    }
}
