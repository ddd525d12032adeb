/*
 * Shows the playlists of one course in a RecyclerView. onCreate takes the course id from the
 * intent: the fixed id 27 when KsaCourseFlag is "1", otherwise the id of a JSON-serialised Course.
 * It then builds the adapter and runs device checks that either open a dialog or set the header.
 * Next it asks the view model for user info and playlists and observes its LiveData through
 * observer classes that are handed this activity. A second chain of checks at the end of onCreate
 * can redirect or close the activity. onClick reacts only to the back image.
 */
package com.briririo.view.activities.pLayLists_by_coure_id_Activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.gson.Gson;
import com.briririo.Adapters.PlayistsByCourseIdAdapter;
import com.briririo.view.activities.SplashActivity;

import app.support.Course;
import app.support.DeviceSecurityUtils;
import support.PaidObserver;
import app.support.PlayListLoadingObserver;
import support.PlaybackListener;
import support.PlaylistClickHandler;
import support.PlaylistsObserver;
import app.support.ProfileObserver;
import support.SessionManager;
import app.support.StatusFlags;

public class PlayListByCourseIDActivity extends StatusFlags  implements View.OnClickListener, PlaybackListener {


    public static final int DEFAULT_VALUE = 0;

    // Member Variables
    public PlayistsByCourseIdAdapter adapter;
    public RecyclerView playListsRecyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public SessionManager sessionManager;
    /**
     * Obtained through ViewModelProviders, so the same instance and its LiveData survive
     * configuration changes, though onCreate requests the data again each time.
     */
    public PlayListyCourseIdViewModel viewModel;
    public Course course;
    public int courseId = -1;
    public String courseFlag = "0";

    public Boolean isFlagSet =false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_play_list_by_course_id);
        viewModel = ViewModelProviders.of(this).get(PlayListyCourseIdViewModel.class);



        // Extract Course ID from Intent
        courseFlag = getIntent().getStringExtra("KsaCourseFlag");
        // The caller must supply KsaCourseFlag. A value of "1" selects course 27 and the header
        // "KSA"; any other value requires Course_Obj to hold a Course as JSON.
        if(courseFlag.equals("1")){
            int courseId = 27;
            this.courseId = courseId;
        }else {
            String courseJason = getIntent().getStringExtra("Course_Obj");
            Gson gson = new Gson();
            // Convert the JSON string back to a Course object
            course = gson.fromJson(courseJason, Course.class);
            // In the "1" branch course stays null. Later code reads course only when the flag is
            // not "1".
            this.courseId=course.getId();
        }


        // Initialize RecyclerView and Adapter
        playListsRecyclerView = (RecyclerView) findViewById(R.id.playListsByCourseRv);
        layoutManager = new LinearLayoutManager(context);
        // The adapter starts with a null list, and the course id is passed in so the adapter knows
        // which course its playlists belong to.
        adapter = new PlayistsByCourseIdAdapter(null, this, context, PlayListByCourseIDActivity.this,courseId);
        playListsRecyclerView.setAdapter(adapter);
        playListsRecyclerView.setLayoutManager(layoutManager);


        int flags = getWindow().getAttributes().flags;
        // Tests a single bit. With FLAG_SECURE (0x2000) present, flags & 0x2000 is 0x2000, which
        // is non-zero, so the result is true. Without it the result is 0, so false.
        boolean isSecureFlagSet = (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;

        // Only the first matching check acts, and each match opens the same dialog. The header
        // text is set only when none of them match.
        if (DeviceSecurityUtils.isVirtualDevice()) {
            DeviceSecurityUtils.showBluetoothDialog(this);
        } else if (DeviceSecurityUtils.isEmulator()) {
            DeviceSecurityUtils.showBluetoothDialog(this);
        } else if (DeviceSecurityUtils.isBluetoothEnabled()) {
            DeviceSecurityUtils.showBluetoothDialog(this);
        } else if (DeviceSecurityUtils.isWhitelistedDevice()) {
            DeviceSecurityUtils.showBluetoothDialog(this);
        } else if (DeviceSecurityUtils.hasBluestacksSharedFolder()) {
            DeviceSecurityUtils.showBluetoothDialog(this);
        } else if (DeviceSecurityUtils.isContextCheckPassed(this)) {
            DeviceSecurityUtils.showBluetoothDialog(this);
        } else if (StatusFlags.secureScreen && !isSecureFlagSet) {
            DeviceSecurityUtils.showBluetoothDialog(this);
        } else if (DeviceSecurityUtils.isSignatureValid(getBaseContext(), getClass())) {
            DeviceSecurityUtils.showBluetoothDialog(this);
        } else {
            TextView headerTextView = findViewById(R.id.header);
            if(courseFlag.equals("1")){

                headerTextView.setText("KSA");
            }
            else {
                headerTextView.setText(course.getName());

            }
        }

        // Get user info if not already available in preference
        if (getPreference("College").equals("null")) {
            viewModel.getUserInfo();
        }

        // Get playlists by course ID if a course ID is set
        if (courseId != -1) {
            // Starts both the paid-status request and the playlist request for this id.
            viewModel.getPlayListsByCourseID(courseId);
        }

        // Observe LiveData objects in ViewModel
        viewModel.playListByCourse.observe(this, new PlaylistsObserver(this));
        viewModel.showLoading.observe(this, new PlayListLoadingObserver(this));
        if (getPreference("College").equals("null"))

            viewModel.userInfo.observe(this, new ProfileObserver(this));
        viewModel.Paid.observe(this, new PaidObserver(this));

        // Set PlaylistListener to adapter
        adapter.playlistListener = new PlaylistClickHandler(this);

        // Set back button click listener
        ImageView backImageView = findViewById(R.id.backl);
        backImageView.setOnClickListener(this);

        //secure screen
        sessionManager = new SessionManager(this);

        // Get the current flags of the window
        flags = getWindow().getAttributes().flags;
        // Get the calling package name
        String callingPackage = getCallingPackage();
        // Check if the FLAG_SECURE is set in the activity's window flags
        isSecureFlagSet = (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;


        // Root or hook detection blocks before anything else. Only if both pass is the screen
        // tracked, followed by the login, debugger, tamper and secure-flag checks in that order,
        // with the first match acting.
        if (isRooted()) {
            redirectToBlocked(this);
        } else if (isHookDetected()) {
            redirectToBlocked(this);
        }
        else {
            trackScreen("Bohlokization_dr");
            if (sessionManager.isLoggedIn()) {
                redirectToLockScreen(this);
            }
            else if (isDebuggerAttached()) {
                redirectToBlocked(this);
            } else if (isTampered(this)) {
                redirectToWarning(this);
            } else if (StatusFlags.secureScreen && !isSecureFlagSet) {
                exitApp(this);
            }
            else if (SplashActivity.hasExpectedSignature(getBaseContext(), getClass())) {
                exitApp(this);
            }
        }


    }




    @Override
    public void onClick(View v) {
        // Only the back image is handled, and it goes through the normal back handling. Other ids
        // are ignored.
        switch (v.getId()) {
            case R.id.backl:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlaybackUpdate(double percentage, double currentTime, int lessonID, int position) {

    }
}
