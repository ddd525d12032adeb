/*
 * Lists the videos of one playlist and gates access to them behind device checks and payment.
 * onCreate reads the playlist and course from Intent extras as JSON and asks VideosViewModel for
 * the videos and the paid status. It then runs a chain of environment checks and builds the list.
 * Payment starts in onPricesLoaded, which wires the ViewModelUser observers and opens the barcode
 * scanner. onActivityResult turns the scanned code into a charge request; the buy methods instead
 * compare balance with a price. chargeUser, course, playList and selectedVideo are shared fields
 * that must be set before a charge is sent.
 */
package com.briririo.view.activities.videos_activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.briririo.view.ViewModel.ViewModelUser;
import com.briririo.view.activities.SplashActivity;
import com.briririo.view.activities.video_streaming_activity.VideoStreamActivity;
import com.briririo.view.activities.video_streaming_activity.YoutubeLoadingActivity;

import java.io.File;

import support.ActivityHelper;
import app.support.ApiClient;
import support.BuyCourseRequest;
import support.BuyPlaylistRequest;
import support.CancelClickListener;
import support.ChargeObserver;
import support.ChargeRequest;
import support.ChargeResultObserver;
import app.support.Course;
import support.CourseListener;
import app.support.DeviceSecurityUtils;
import app.support.EventLogger;
import app.support.ExceptionObserver;
import app.support.ItemAdapter;
import app.support.PaymentClickListener2;
import app.support.VideoItemClickListener;
import support.ItemClickHandler;
import support.ItemErrorHandler;
import app.support.ItemListener;
import support.ItemSelectHandler;
import support.LinkClickListener;
import app.support.LoadingObserver;
import support.PaidObserver;
import support.PayDialogHolder;
import support.PaymentListener;
import support.PermissionHelper;
import support.PlaylistChargeListener;
import support.QrClickListener;
import support.RationaleClickListener;
import app.support.ResultListener2;
import support.ScreenState;
import app.support.StatusFlags;
import app.support.StringBuilders;
import app.support.VideoAdapter;
import support.GeneralResponse;
import support.VideosObserver;

import retrofit2.Call;

/**
 * Receives payment, course and playlist-charge callbacks from the listener objects it hands out,
 * and back-button clicks through onClick.
 */
public class VideosActivity extends StatusFlags implements View.OnClickListener, PaymentListener, CourseListener, PlaylistChargeListener {

    /**
     * True when FLAG_SECURE was already set on the window when onCreate reads it near its end.
     */
    public boolean secureWindow;

    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    public ViewModelUser chargeUser;
    /**
     * The video a scan-based charge applies to; its id goes into the ChargeRequest.
     */
    public ItemAdapter selectedVideo;
    public double coursePrice;
    public String courseJson;

    public ItemListener playList;
    public Course course;
    public IntentIntegrator barcodeScanner;
    /**
     * Starts true and becomes false once onPricesLoaded has opened the scanner.
     */
    public boolean waitingForScan = true;

    /**
     * Opens the ZXing scanner for every barcode format with rotation allowed; the result comes
     * back through onActivityResult.
     */
    public final void startBarcodeScan() {
        barcodeScanner = new IntentIntegrator(this);
        barcodeScanner.setCaptureActivity(CaptureActivity.class);
        barcodeScanner.setOrientationLocked(false);
        barcodeScanner.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        barcodeScanner.initiateScan();
    }

    /**
     * Shown when the balance is below the price: the positive button opens the scanner again and
     * the negative one closes the activity.
     */
    public final void showRescanDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please Scan another code to can use this Operation");
        builder.setTitle("Scanning Result");
        builder.setPositiveButton("Scan Code", (dialog, which) -> {
            startBarcodeScan();
        }).setNegativeButton("finish", (dialog, which) -> {
            finish();
        });
        builder.create().show();
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Videos flagged as YouTube go to YoutubeLoadingActivity and all others to
     * VideoStreamActivity; both get the video and the current playlist as Gson JSON under VideoObj
     * and PlayListObj.
     */
    public void openVideo(ItemAdapter video) {

        Intent intent ;
        if (!video.isYoutube()) {
            intent = new Intent(VideosActivity.this, VideoStreamActivity.class);
        } else {
            intent = new Intent(VideosActivity.this, YoutubeLoadingActivity.class);
        }

        String json = new Gson().toJson(video);
        String playListJson = new Gson().toJson(playList);
        intent.putExtra("VideoObj", json);
        intent.putExtra("PlayListObj", playListJson);
        startActivity(intent);
    }

    public String playListJson;
    public Boolean isCoursePaid;
    public double balance;
    public double playListPrice;

    public VideosViewModel viewModel;
    public boolean isPaid = false;

    public int playListIdValue = -1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backl:
                onBackPressed();
                break;
        }
    }

    /**
     * Static so the listeners can call it with the activity; it reads the JSON strings, course and
     * playlist from the activity's fields at call time.
     */
    public static void showPayDialog(VideosActivity activity) {
        PayDialogHolder payOptions = new PayDialogHolder();

        String playListJson = activity.playListJson;
        String courseJson = activity.courseJson;
        ResultListener2 onPayListener = new ResultListener2(activity);
        ItemListener playList = activity.playList;
        Course course = activity.course;

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_pay_course);
        dialog.setCanceledOnTouchOutside(true);

        // The three options share one PayDialogHolder, and each click listener also receives the
        // dialog.
        payOptions.fawryOption = (LinearLayout) dialog.findViewById(R.id.dialog_pay_course_by_fawry);
        payOptions.linkOption = (LinearLayout) dialog.findViewById(R.id.dialog_pay_course_by_link);
        payOptions.qrOption = (LinearLayout) dialog.findViewById(R.id.dialog_pay_course_by_qr_code);
        ImageView cancelButton = (ImageView) dialog.findViewById(R.id.card_photo_cancel_dialog);
        cancelButton.setOnClickListener(new CancelClickListener(payOptions, dialog));
        payOptions.qrOption.setOnClickListener(new QrClickListener(payOptions, onPayListener, course, playList, dialog));
        payOptions.fawryOption.setOnClickListener(new PaymentClickListener2(payOptions, activity, playListJson, courseJson, dialog));
        payOptions.linkOption.setOnClickListener(new LinkClickListener(payOptions, dialog, course, activity));

        dialog.show();

    }

    @Override
    public void onScanRequested() {
        startBarcodeScan();
    }

    @Override
    public void onBuyPlaylistRequested(int playListIndex){
        if (balance >= playListPrice) {
            BuyPlaylistRequest buyPlaylist = new BuyPlaylistRequest();
            buyPlaylist.setPlaylistId(playListIndex);
            Call<GeneralResponse> chargeResponseCall = ApiClient.getInstance(this).buyPlayList(buyPlaylist);
            // The call goes through chargeUser, so onPricesLoaded must have created it first.
            chargeUser.setChargeCourse(VideosActivity.this, chargeResponseCall);
        } else {
            showRescanDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not a scan, so those results
        // go to super.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            // Null contents mean the scan was cancelled or read nothing.
            if (scanResult.getContents() != null) {
                String scanningResult = scanResult.getContents();
                ChargeRequest charge = new ChargeRequest();
                charge.setBarcode(scanningResult);
                // Needs course, playList and selectedVideo to be set; their ids are sent as
                // strings together with the barcode.
                charge.setCourseId(String.valueOf(course.getId()));
                charge.setPlaylistId(String.valueOf(playList.getId()));
                charge.setVideoId(String.valueOf(selectedVideo.getId()));
                Gson gson = new Gson();
                Call<GeneralResponse> chargeVideoCall = ApiClient.getInstance(this).chargeCourse(charge);
                chargeUser.setChargeCourse(VideosActivity.this, chargeVideoCall);
            } else {
                Toast.makeText(this, "No result Scanned", Toast.LENGTH_SHORT).show();
                onBackPressed();
            }
        } else {

            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate; the value is used further down to decide whether the list is
        // built.
        dialAction = EventLogger.getString(this, "ACTION_DIAL");
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_videos);

        new ActivityHelper(this);

        playListJson = getIntent().getStringExtra("PlayListObj");
        courseJson = getIntent().getStringExtra("course");
        Intent intent = getIntent();
        // Defaults to false, so a missing extra is treated as unpaid and triggers the paid-status
        // request.
        isCoursePaid = intent.getBooleanExtra("isCoursePaied", false);
        Gson gson = new Gson();
        playList = gson.fromJson(playListJson, ItemListener.class);
        course = gson.fromJson(courseJson, Course.class);


        // PlayListObj is required, since getId is called on the parsed playlist with no null
        // check.
        playListIdValue = playList.getId();

        viewModel = ViewModelProviders.of(VideosActivity.this).get(VideosViewModel.class);

        if (playListIdValue != -1)
            viewModel.getVideosByPlayListId(playListIdValue, isCoursePaid);

        // Observers are added after the request starts, but the responses arrive asynchronously
        // and LiveData hands the latest value to new observers.
        viewModel.videosList.observe(VideosActivity.this, new VideosObserver(this));
        viewModel.showLoading.observe(VideosActivity.this, new LoadingObserver(this));


        // Nonzero when FLAG_SECURE is set among the window's flags.
        boolean isFlagSecured = (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;

        DisplayManager displayManager = (DisplayManager) getApplicationContext().getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = displayManager.getDisplays();

        // With only the built-in screen, displays has length 1 and presentation displays has
        // length 0, so the first test fails and the checks go on.
        Display[] virtualDisplays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
        // Extra displays, emulators and tampered environments block the screen
        if (displays.length > 1 || virtualDisplays.length > 1) {
            DeviceSecurityUtils.showBluetoothDialog(VideosActivity.this);
        } else if (DeviceSecurityUtils.isVirtualDevice()) {
            DeviceSecurityUtils.showBluetoothDialog(VideosActivity.this);
        } else if (DeviceSecurityUtils.isEmulator()) {
            DeviceSecurityUtils.showBluetoothDialog(VideosActivity.this);
        } else if (DeviceSecurityUtils.isBluetoothEnabled()) {
            DeviceSecurityUtils.showBluetoothDialog(VideosActivity.this);
        } else if (DeviceSecurityUtils.isWhitelistedDevice()) {
            DeviceSecurityUtils.showBluetoothDialog(VideosActivity.this);
        } else if (DeviceSecurityUtils.hasBluestacksSharedFolder()) {
            DeviceSecurityUtils.showBluetoothDialog(VideosActivity.this);
        } else if (DeviceSecurityUtils.isContextCheckPassed(VideosActivity.this)) {
            DeviceSecurityUtils.showBluetoothDialog(VideosActivity.this);
        } else if (debugMode && !isFlagSecured) {
            DeviceSecurityUtils.showBluetoothDialog(VideosActivity.this);
        } else if (DeviceSecurityUtils.isSignatureValid(getBaseContext(), getClass())) {
            DeviceSecurityUtils.showBluetoothDialog(VideosActivity.this);
        } else {

            // Load errors are observed only here, so in any branch that shows the dialog they are
            // not displayed.
            viewModel.handleExceptions.observe(VideosActivity.this, new ExceptionObserver(VideosActivity.this));

            getApplicationContext();
            // A Superuser.apk in the system apps marks a rooted device
            if (new File("/system/app/Superuser.apk").exists()) {
                DeviceSecurityUtils.showBluetoothDialog(VideosActivity.this);
            }
            // Paid courses skip the paid-status observer and are marked paid at once.
            if (!isCoursePaid) {
                viewModel.Paid.observe(VideosActivity.this, new PaidObserver(this));
            } else {
                isPaid = true;
            }
        }

        // The list is built only when dialAction is not "no" (in any case) and buildType is not 1;
        // otherwise an error dialog is shown.
        if (!"no".equalsIgnoreCase(dialAction) && buildType != 1) {
            recyclerView = findViewById(R.id.Videos_recycler);
            layoutManager = new LinearLayoutManager(context);
            // The adapter starts with a null list; VideosObserver receives the fetched videos.
            adapter = new VideoAdapter(null, VideosActivity.this);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
            TextView playListTitle = (TextView) findViewById(R.id.header);
            playListTitle.setText(playList.getTitle());
        } else {
            DeviceSecurityUtils.showErrorDialog(context, context.getString(R.string.ContactWithAdmins) + " S I ");
        }

        // These handlers go on the adapter created in the branch above.
        adapter.itemClickHandler = new ItemClickHandler(VideosActivity.this);

        ScreenState.loaded = true;
        adapter.itemLongClickHandler = new VideoItemClickListener(VideosActivity.this);
        adapter.itemSelectHandler = new ItemSelectHandler(VideosActivity.this);

        try {
            adapter.itemErrorHandler = new ItemErrorHandler(VideosActivity.this);
        } catch (Exception exception) {
            Toast toast = Toast.makeText(this, "" + exception.getLocalizedMessage(), Toast.LENGTH_LONG);
            toast.show();
        }
        // Request code 10 is matched in onRequestPermissionsResult.
        boolean grantedAudience = PermissionHelper.check(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

        if (!grantedAudience) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {

                new AlertDialog.Builder(this)
                        .setTitle("Hi Doctor , this permission is very important")
                        .setMessage("we need it for Chat Room ")
                        .setCancelable(false)
                        .setPositiveButton("ok", new RationaleClickListener(this))
                        .show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 10);
            }
        }

        ImageView back = findViewById(R.id.backl);
        back.setOnClickListener(this);

        // Same flag test as isFlagSecured, read again for the second check chain.
        secureWindow = (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        getCallingPackage();
        // Each of the first two checks ends the activity; otherwise the event is reported and the
        // remaining checks pick a warning or block dialog.
        if (isDeveloperMode()) {
            finishWithWarning(this);
        } else if (isDebuggerAttached()) {
            finishWithWarning(this);
        } else {
            reportEvent("Bohlokization_dr");
            if (isHookedFramework()) {
                finishWithWarning(this);
            } else if (isRooted(this)) {
                showSecurityWarning(this);
            } else if (debugMode && !secureWindow) {
                showBlockedDialog(this);
            } else if (SplashActivity.hasExpectedSignature(getBaseContext(), getClass())) {
                showBlockedDialog(this);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        switch (requestCode) {

            // Code 1 is the phone permission: when granted, SIM info is collected; when denied or
            // cancelled, the activity finishes.
            case 1: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    StringBuilders.of("Phone number: ").append(DeviceSecurityUtils.collectSimInfo(VideosActivity.this));

                } else {

                    Toast.makeText(this, "Permission Denied. " + "phone Permission required.", Toast.LENGTH_LONG).show();
                    finish();

                }
            }
            break;
            // Code 10 is the audio permission requested in onCreate.
            case 10: {
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // Without the audio permission the screen is left
                    onBackPressed();
                }
                break;
            }
        }
    }

    @Override
    public void onBuyCourseRequested(int courseIndex) {
        // Same pattern as the playlist purchase, compared with coursePrice and sending the course
        // index as a string.
        if(balance >= coursePrice){
            BuyCourseRequest buyCourse = new BuyCourseRequest();
            buyCourse.setCourseId(String.valueOf(courseIndex));
            Call<GeneralResponse> chargeResponseCall = ApiClient.getInstance(this).buyCourse(buyCourse);
            chargeUser.setChargeCourse(VideosActivity.this, chargeResponseCall);
        } else {
            showRescanDialog();
        }
    }
    @Override
    public void onPricesLoaded(double coursePrice, double playListPrice, int courseIndex, int playListIndex) {
        this.playListPrice = playListPrice;
        this.coursePrice = coursePrice;
        TextView textViewName = (TextView) findViewById(R.id.textViewName);
        TextView textViewAddress = (TextView) findViewById(R.id.textViewAddress);
        chargeUser = ViewModelProviders.of(VideosActivity.this).get(ViewModelUser.class);
        chargeUser.makeChargeForCourse().observe(VideosActivity.this, new ChargeObserver(this));
        chargeUser.getChargeForCourse().observe(VideosActivity.this, new ChargeResultObserver(this));
        startBarcodeScan();
        waitingForScan = false;
    }
}
