/*
 * Tests buying a playlist or course from playlist 201's videos screen, with each test using a
 * fresh account made in @Before. Most tests open the videos screen, tap the second, priced video
 * to get the pay dialog, and follow one payment path: charge codes read from the scanner, the
 * payment plug-in, or the course link. Balances and paid state are then checked on the server
 * through call and credit, not only on the screen. scanned answers the scan request the screen
 * started. until polls while idling, and text reads a TextView from a dialog.
 */
package com.briririo.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.briririo.view.activities.Payment.PaymentMethodsActivity;
import com.briririo.view.activities.Payment.last;
import com.briririo.view.activities.QrCodePaid.PaidQrCodeActivity;
import com.briririo.view.activities.video_streaming_activity.VideoStreamActivity;
import com.briririo.view.activities.videos_activity.VideosActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.gson.JsonParser;
import com.google.zxing.integration.android.IntentIntegrator;
import com.selvetor.android.fawryplugin.views.activities.FawryPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import stubs.gateway.GatewayServer;
import testsupport.Host;
import testsupport.StandIns;
import testsupport.VideoList;

/**
 * Buying a playlist or its course from a playlist's videos: by charge code and balance, by card or
 * wallet through the payment plug-in, by the course's payment link; and the paid-by-code screen.
 * Each test registers its own account, so its balance, codes and purchases touch no other test.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
    /** Course 101 (300 points) and its playlist 201 (120 points), whose second video is priced. */
    private static final String PLAYLIST = "{\"Id\":201,\"Title\":\"Upper limb\",\"Price\":120.0,\"CourseId\":101}";
    /**
     * Passed with PLAYLIST as intent extras to the paid-by-code screen; PaymentUrl is the page
     * that the link test expects the pay dialog to open.
     */
    private static final String COURSE = "{\"Id\":101,\"Title\":\"Anatomy I\",\"Price\":300.0,"
            + "\"PaymentUrl\":\"https://app.example/pay/course/101\"}";

    private String email;
    private String token;

    @Before
    public void registerOwnAccount() throws Exception {
        // A random UUID keeps the address unique, so balances and purchases never carry over
        // between tests.
        email = "buyer-" + UUID.randomUUID() + "@app.example";
        // "%23" encodes '#', so the stored password equals the "Buyer#2024" used to sign in; the
        // reply body is not used, and an error status throws from call.
        call("POST", "api/Account/Register", "Email=" + email + "&Password=Buyer%232024&ConfirmPassword=Buyer%232024", null);
        token = StandIns.signIn(email, "Buyer#2024");
    }

    private static String call(String method, String path, String form, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(StandIns.app().url() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The "\\A" delimiter makes next() return the whole body as one token; on an error status
        // getInputStream throws, and an empty body makes next() throw.
        return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /**
     * Reads the numeric Response of GetCredit; for example, after a 150-point charge and a
     * 120-point playlist it returns 30.0.
     */
    private double credit() throws Exception {
        return JsonParser.parseString(call("GET", "api/QRCode/GetCredit", null, token)).getAsJsonObject()
                .get("Response").getAsDouble();
    }

    /** The videos screen of playlist 201, from home through course 101's playlists screen. */
    private static VideosActivity videos() throws Exception {
        return VideoList.open(0, 0, 0);
    }

    /** Taps the playlist's priced video: the pay dialog opens while it is locked. */
    private static Dialog tapPricedVideo(VideosActivity videos) {
        // The list is measured and laid out at a fixed 1080x1920 so view holders exist; before
        // layout, findViewHolderForAdapterPosition would return null.
        videos.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        videos.recyclerView.layout(0, 0, 1080, 1920);
        // Adapter position 1 is the playlist's second video, the priced one.
        videos.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** The scanner's answer for the scan that the screen started. */
    private static void scanned(Activity screen, String code) throws Exception {
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        // The started request must carry the scanning library's request code, or the screen would
        // not treat the result as a scan.
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);
        // The scanner is one of the app's declared screens, with the camera it asks for.
        assertNotNull(screen.getPackageManager().resolveActivity(scan.intent, 0));
        assertTrue(Arrays.asList(screen.getPackageManager().getPackageInfo(screen.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.CAMERA));
        // The code goes back under "SCAN_RESULT", the key the scan result is read from; the idle
        // covers the server's check of the code.
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        Host.idle(1500);
    }

    /** Idles the main looper until the condition holds, for at most ten seconds of replies. */
    private static void until(BooleanSupplier condition) throws Exception {
        // At most 50 rounds of 200 ms; it returns quietly on timeout, so callers assert the
        // condition afterwards.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Host.idle(200);
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aChargeCodeScannedFromThePayDialogChargesTheBalanceAndBuysThePlaylist() throws Exception {
        String code = "CARD-" + UUID.randomUUID();
        StandIns.app().createChargeCode(code, 150);
        VideosActivity videos = videos();
        assertFalse(videos.isPaid);

        tapPricedVideo(videos).findViewById(R.id.dialog_pay_course_by_qr_code).performClick();
        scanned(videos, code);

        Dialog choice = ShadowDialog.getLatestDialog();
        // The balance equals the charged code, and the price is the playlist's 120.
        assertEquals("My Available points : 150.0", text(choice, R.id.dialog_Buy_the_list_of_course_my_balance_tv));
        assertEquals("Play List points : 120.0", text(choice, R.id.dialog_Buy_the_list_of_course_playlist_price_tv));
        choice.findViewById(R.id.dialog_Buy_the_list_of_course).performClick();
        until(() -> videos.isPaid);
        assertTrue(videos.isPaid);
        // The server keeps the rest: 150 charged minus 120 paid gives 30.
        assertEquals(30.0, credit(), 0.001);
        tapPricedVideo(videos);
        // Once paid, the priced video opens the stream screen instead of the pay dialog.
        assertEquals(VideoStreamActivity.class.getName(), shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShortBalanceIsRefusedAndTheVideoStaysLocked() throws Exception {
        String code = "CARD-" + UUID.randomUUID();
        // Fifty points is below the course's 300, so buying the course must be refused.
        StandIns.app().createChargeCode(code, 50);
        VideosActivity videos = videos();
        tapPricedVideo(videos).findViewById(R.id.dialog_pay_course_by_qr_code).performClick();
        scanned(videos, code);

        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_Buy_the_course).performClick();
        Host.idle(1500);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The refusal asks for another code instead of charging.
        assertEquals("Please Scan another code to can use this Operation", message.getText().toString());

        // The charge itself is kept: the 50 points stay on the account, and nothing is bought.
        assertEquals(50.0, credit(), 0.001);
        assertFalse(videos.isPaid);
        Dialog pay = tapPricedVideo(videos);
        assertTrue(pay.isShowing());
        // The video is still locked, so the pay dialog appears again and still offers the plug-in
        // choice.
        assertTrue(pay.findViewById(R.id.dialog_pay_course_by_fawry) != null);

        // Leaving the scanner without a code leaves the screen.
        pay.findViewById(R.id.dialog_pay_course_by_qr_code).performClick();
        // A cancelled scan with no data shows a toast and finishes the videos screen.
        shadowOf(videos).receiveResult(shadowOf(videos).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("No result Scanned", ShadowToast.getTextOfLatestToast());
        assertTrue(videos.isFinishing());
        // The videos that the accepted charge asked for again come back here, not in the next test.
        Host.await(() -> Boolean.FALSE.equals(videos.viewModel.showLoading.getValue()));
    }

    @Test
    public void aChargeCodeIsAcceptedOnlyOnce() throws Exception {
        String code = "CARD-" + UUID.randomUUID();
        StandIns.app().createChargeCode(code, 40);
        VideosActivity videos = videos();
        tapPricedVideo(videos).findViewById(R.id.dialog_pay_course_by_qr_code).performClick();
        scanned(videos, code);
        // The screen's balance field takes the value of the 40-point code.
        assertEquals(40.0, videos.balance, 0.001);

        // "Charge again" starts a new scan; the same code is rejected, and the credit stays 40
        // instead of doubling.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_Buy_the_charge_again).performClick();
        scanned(videos, code);
        assertEquals("This code is not valid or was used before", ShadowToast.getTextOfLatestToast());
        assertEquals(40.0, credit(), 0.001);
    }

    @Test
    public void theCardChoiceAsksTheServerForAReferenceAndStartsThePlugInWithTheItem() throws Exception {
        GatewayServer gateway = new GatewayServer();
        // Port 0 lets the gateway stub pick a free port; the properties point the plug-in at it
        // and are cleared in finally, so no other test sees them.
        gateway.start(0);
        System.setProperty("fawry.serverUrl", gateway.getBaseUrl());
        System.setProperty("fawry.merchantId", "MERCHANT-1");
        try {
            VideosActivity videos = videos();
            tapPricedVideo(videos).findViewById(R.id.dialog_pay_course_by_fawry).performClick();
            PaymentMethodsActivity methods = (PaymentMethodsActivity) VideoList.follow(videos);

            // The playlist is chosen as the item before paying, which decides the reference, the
            // price and the description checked below.
            methods.findViewById(R.id.playList).performClick();
            methods.findViewById(R.id.pay_with_fawry).performClick();
            Host.idle(2500);
            Intent toPlugIn = shadowOf(methods).getNextStartedActivity();
            assertEquals(last.class.getName(), toPlugIn.getComponent().getClassName());
            String reference = toPlugIn.getStringExtra("merchantRefNum");
            // Only the prefix, with the item kind and playlist id, is fixed by the test; the
            // reference is the failure message.
            assertTrue(reference, reference.startsWith("playList-201-"));
            assertEquals("120.0", toPlugIn.getStringExtra("price"));
            assertEquals("Upper limb PlayList", toPlugIn.getStringExtra("doc"));

            // The plug-in screen is built from the same intent; it must start the checkout for a
            // result and fill the SDK's static reference and item list from the extras.
            last plugIn = Robolectric.buildActivity(last.class, toPlugIn).setup().get();
            Intent checkout = shadowOf(plugIn).getNextStartedActivityForResult().intent;
            assertEquals(FawryPaymentActivity.class.getName(), checkout.getComponent().getClassName());
            assertEquals(reference, com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk.merchantRefNum);
            assertEquals("120.0", com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk.payableItems.get(0).getFawryItemPrice());
        } finally {
            System.clearProperty("fawry.serverUrl");
            System.clearProperty("fawry.merchantId");
            gateway.stop();
        }
    }

    @Test
    public void aPromoCodeDiscountsByItsLengthAndAnUnknownCodeIsInvalidAndBackLeaves() throws Exception {
        // The code is created in upper case and entered below in lower case, so the match must
        // ignore case.
        StandIns.app().createPromoCode("SAVE35");
        VideosActivity videos = videos();
        tapPricedVideo(videos).findViewById(R.id.dialog_pay_course_by_fawry).performClick();
        PaymentMethodsActivity methods = (PaymentMethodsActivity) VideoList.follow(videos);
        EditText coupon = methods.findViewById(R.id.coupon_input);

        coupon.setText("nope");
        methods.submitCodeButton.performClick();
        Host.idle(1000);
        assertEquals("invalid Code", methods.discountMsgView.getText().toString());
        // An unknown code leaves the price at 120 and the button clickable for another try.
        assertEquals("120.0 LE", methods.playlistPriceView.getText().toString());
        assertTrue(methods.submitCodeButton.isClickable());

        coupon.setText("save35");
        methods.submitCodeButton.performClick();
        Host.idle(1000);
        assertEquals("you got 35%  Discount", methods.discountMsgView.getText().toString());
        // Thirty-five percent off 120 gives 120 × 0.65 = 78.0.
        assertEquals("78.0 LE", methods.playlistPriceView.getText().toString());

        // Back closes only the methods screen; the videos screen stays.
        methods.onBackPressed();
        assertTrue(methods.isFinishing());
        assertFalse(videos.isFinishing());
    }

    @Test
    public void theLinkChoiceOpensTheCoursePaymentPage() throws Exception {
        VideosActivity videos = videos();
        Dialog pay = tapPricedVideo(videos);
        pay.findViewById(R.id.dialog_pay_course_by_link).performClick();
        Intent page = shadowOf(videos).getNextStartedActivity();
        // The link choice opens the course's PaymentUrl with ACTION_VIEW and closes the pay
        // dialog.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://app.example/pay/course/101", page.getDataString());
        assertFalse(pay.isShowing());
    }

    @Test
    public void thePaidByCodeScreenBuysTheCourseFromAnExistingBalanceOrScansWhenShort() throws Exception {
        // A fresh account has no balance, so the paid-by-code screen starts a scan right away.
        Host.install();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaidQrCodeActivity.class)
                .putExtra("PlayListObj", PLAYLIST).putExtra("course", COURSE);
        PaidQrCodeActivity screen = Robolectric.buildActivity(PaidQrCodeActivity.class, intent).setup().get();
        Host.idle(1500);
        assertEquals(IntentIntegrator.REQUEST_CODE, shadowOf(screen).getNextStartedActivityForResult().requestCode);

        // With 320 points set on the server, a newly built screen shows the buy choice instead of
        // scanning.
        StandIns.app().setBalance(email, 320);
        screen = Robolectric.buildActivity(PaidQrCodeActivity.class, intent).setup().get();
        Host.idle(1500);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertEquals("My Available points : 320.0", text(choice, R.id.dialog_Buy_the_list_of_course_my_balance_tv));
        choice.findViewById(R.id.dialog_Buy_the_course).performClick();
        Host.idle(1500);

        assertTrue(screen.isFinishing());
        // Buying the 300-point course from 320 leaves 20, and the screen finishes.
        assertEquals(20.0, credit(), 0.001);
        // The check passes when the body contains "Response":true for playlist 202 after the
        // course purchase.
        assertNotEquals(-1, call("GET", "api/playlists/IsPlaylistPaid/202", null, token).indexOf("\"Response\":true"));
    }
}
