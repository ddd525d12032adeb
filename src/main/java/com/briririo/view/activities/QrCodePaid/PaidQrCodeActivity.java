package com.briririo.view.activities.QrCodePaid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.briririo.view.ViewModel.ViewModelUser;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.CaptureActivity;

import app.support.ApiClient;
import app.support.Course;
import app.support.CourseViewModel;
import app.support.ItemListener;
import app.support.PaidQrCodeObserver;
import app.support.PlaylistWithCoursesViewModel;
import app.support.StatusFlags;
import support.BuyCourseRequest;
import support.BuyPlaylistRequest;
import support.ChargeRequest;

/**
 * Buying a playlist or its course with points: the balance is asked first; when it covers the
 * playlist the choice dialog offers the purchase, otherwise a charge code is scanned and charged,
 * and the balance is asked again. The playlist and course come as JSON in the "PlayListObj" and
 * "course" extras, as the videos screen has them.
 */
public class PaidQrCodeActivity extends StatusFlags implements CourseViewModel, PlaylistWithCoursesViewModel {
    public Activity hostActivity = this;
    public double balance;
    public double playListPrice;
    public double coursePrice;
    public int courseId;
    public int playlistId;
    /** Until the first balance arrives: a short balance starts a scan instead of a refusal. */
    public boolean scanEnabled = true;
    /** A purchase (not a charge) was sent: its acceptance ends this screen. */
    public boolean buying;
    public ViewModelUser viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gson gson = new Gson();
        // Both extras are required. Gson gives null for a missing one, and reading its id then
        // throws.
        ItemListener playList = gson.fromJson(getIntent().getStringExtra("PlayListObj"), ItemListener.class);
        Course course = gson.fromJson(getIntent().getStringExtra("course"), Course.class);
        playlistId = playList.getId();
        playListPrice = playList.getPrice();
        courseId = course.getId();
        coursePrice = course.getPrice();

        viewModel = ViewModelProviders.of(this).get(ViewModelUser.class);
        // Answers to the balance request are handled by PaidQrCodeObserver.
        viewModel.getChargeForCourse().observe(this, new PaidQrCodeObserver(this));
        // Purchases and charges answer through this same LiveData, and buying tells them apart.
        viewModel.makeChargeForCourse().observe(this, response -> {
            if (response == null) return;
            // An accepted purchase returns RESULT_OK and closes the screen. After a charge, the
            // balance is asked again to show its new amount.
            if (buying) {
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();
                setResult(RESULT_OK);
                finish();
            } else {
                askBalance();
            }
        });
        // The balance is asked before anything else.
        askBalance();
    }

    public void askBalance() {
        viewModel.getChargeCourse(this, ApiClient.getInstance(this).getAllChargeMony());
    }

    public void startScan() {
        IntentIntegrator scanner = new IntentIntegrator(this);
        scanner.setCaptureActivity(CaptureActivity.class);
        // The orientation is left unlocked, and every barcode format is accepted.
        scanner.setOrientationLocked(false);
        scanner.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        scanner.initiateScan();
    }

    public void showInsufficientBalanceDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Scanning Result")
                .setMessage("Your balance is not enough, please scan another code")
                .setPositiveButton("Scan Code", (dialog, which) -> startScan())
                .setNegativeButton("finish", (dialog, which) -> finish())
                .show();
    }

    @Override
    public void buyCourse(int id) {
        BuyCourseRequest request = new BuyCourseRequest();
        request.setCourseId(String.valueOf(id));
        // buying is set before the request, so its answer is read as a purchase.
        buying = true;
        viewModel.setChargeCourse(this, ApiClient.getInstance(this).buyCourse(request));
    }

    @Override
    public void buyPlaylist(int id) {
        BuyPlaylistRequest request = new BuyPlaylistRequest();
        request.setPlaylistId(id);
        buying = true;
        viewModel.setChargeCourse(this, ApiClient.getInstance(this).buyPlayList(request));
    }

    @Override
    public void chargeAgain() {
        startScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult gives null for results that are not from the scanner, so those go to
        // super.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (scanResult.getContents() == null) {
            Toast.makeText(this, "No result Scanned", Toast.LENGTH_SHORT).show();
        } else {
            ChargeRequest charge = new ChargeRequest();
            charge.setBarcode(scanResult.getContents());
            charge.setCourseId(String.valueOf(courseId));
            charge.setPlaylistId(String.valueOf(playlistId));
            // A charge's answer leads to a new balance request, not to closing the screen.
            buying = false;
            viewModel.setChargeCourse(this, ApiClient.getInstance(this).chargeCourse(charge));
        }
    }
}
