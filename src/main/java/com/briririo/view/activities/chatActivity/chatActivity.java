/*
 * Runs the chat screen for one video. On creation it stores the signed-in user name in AuthState
 * and sets up the message list with its adapter and click listeners. It reads the video id from a
 * JSON intent extra and asks chatViewModel to load that video's messages, then observes the
 * messages and loading LiveData. Tapping the add-photo view goes through a storage-permission flow
 * and opens the gallery. The picked image is previewed, its file path is found with two content
 * queries, and the file is uploaded as a multipart part whose result is handled by
 * UploadImageCallback.
 */
package com.briririo.view.activities.chatActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import app.support.ApiClient;
import app.support.AppSettingsClickListener;
import app.support.CancelDialogClickListener;
import app.support.AuthState;
import app.support.ChatAdapter;
import app.support.ChatMessagesObserver;
import app.support.HolderClickListener;
import app.support.ItemAdapter;
import app.support.LoadingObserver;
import app.support.MessageActionListener;
import app.support.MessageClickListener;
import app.support.ScrollOnLayoutChangeListener;
import app.support.SendMessageClickListener;
import app.support.StatusFlags;
import app.support.UploadImageCallback;
import app.support.WarningDialogClickListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Fields are public, and each helper listener and observer built in onCreate and onResume is
 * handed this activity.
 */
public class chatActivity extends StatusFlags implements View.OnClickListener {
    //texts
    public EditText messageInput;
    //our friend play with recycle view instead of list
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public ChatAdapter adapter;
    //app mvvm
    public chatViewModel viewModel;
    public ImageButton attachButton;
    /**
     * Holds 0 until onCreate reads it from the intent's JSON; it is then passed to the message
     * load.
     */
    public int videoId;
    public String draftText;
    public String lastMessage;
    public ImageView showImage;
    public CardView cardView;
    /**
     * The same permission string is used for the grant check, the rationale query and the request.
     */
    public String storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
    public RecordView recordView;
    public RecordButton recordButton;

    public chatActivity() {
        new ArrayList<>();
        lastMessage = "";
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Shared static state, so other code reading AuthState.currentUser sees the name stored
        // under "user_name".
        AuthState.currentUser = getPreference("user_name");
        // get staff by ids at xml
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        messageInput = (EditText) findViewById(com.google.android.material.R.id.message);
        attachButton = (ImageButton) findViewById(R.id.imageButton);
        recordView = (RecordView) findViewById(R.id.record_view);
        recordButton = (RecordButton) findViewById(R.id.record_button);
        Button btn_hide_or_show=(Button)findViewById(R.id.btn_change_onclick);
        // The button stays in the layout and keeps its space, but it is not shown.
        btn_hide_or_show.setVisibility(View.INVISIBLE);

        // Links the record button to the record view it drives.
        recordButton.setRecordView(recordView);
        //don't forget to reset image & cardeview
        ImageView addPhoto = (ImageView) findViewById(R.id.addPhoto);
        addPhoto.setOnClickListener(this);
        showImage = (ImageView) findViewById(R.id.showImage);
        // The preview image and its card stay hidden until onActivityResult gets a picked image.
        showImage.setVisibility(View.GONE);
        cardView = (CardView) findViewById(R.id.card);
        cardView.setVisibility(View.GONE);
        //here layout manager the recycle view limiter show history or thread messages from start to finish
        layoutManager = new LinearLayoutManager(activity);
        ((LinearLayoutManager) layoutManager).setStackFromEnd(true);

        //Here just when recycle view create the thread
        adapter = new ChatAdapter(null, "1", this, getLifecycle());
        adapter.mediaClickListener = new MessageClickListener(this);
        adapter.outgoingClickListener = new HolderClickListener(this);
        adapter.incomingClickListener = new MessageActionListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Keeps up to 50 off-screen rows built, so scrolling back to them does not rebind them.
        recyclerView.setItemViewCacheSize(50);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Reacts whenever the list's bounds change, for example when the keyboard resizes the
        // screen.
        recyclerView.addOnLayoutChangeListener(new ScrollOnLayoutChangeListener(this));
        // The extra holds the video as JSON; only its id is used here.
        String json = getIntent().getStringExtra("VideosObj");
        ItemAdapter videoObj = new Gson().fromJson(json, ItemAdapter.class);
        videoId = videoObj.getId();
        // make var for mvvm to def class as model View
        viewModel = ViewModelProviders.of(activity).get(chatViewModel.class);
        // Runs on every creation, so a rotation fetches the messages again even though the view
        // model is reused.
        viewModel.CallMassageApi(videoId);
        // The activity is the lifecycle owner, so updates reach these observers only while the
        // activity is started, and the observers are removed when it is destroyed.
        viewModel.masseges.observe(activity, new ChatMessagesObserver(this));
        viewModel.showLoading.observe(activity, new LoadingObserver(this));
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
    }

    @Override
    public void onResume () {
        super.onResume();
        // A new send listener is attached on each resume and replaces the previous one.
        attachButton.setOnClickListener(new SendMessageClickListener(this));
    }

    @Override
    public void onStart () {
        super.onStart();
        // keep the chat screen left-to-right whatever the app locale is
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    //THIS METHOD TO ADD IMAGE PHOTO PLEASE.//
    @Override
    public void onClick (View view) {
        //when check permissions if device have access
        switch (view.getId()) {
            case R.id.addPhoto:
                // Read before the grant check, this is false both before the first request and
                // after a permanent denial. The isFirstTime preference below tells those two cases
                // apart.
                boolean permission = ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermission);
                ContextCompat.checkSelfPermission(this, storagePermission);
                ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermission);
                // When access is already granted, the gallery opens at once with request code 20,
                // which onActivityResult matches.
                if (ContextCompat.checkSelfPermission(this, storagePermission) == PackageManager.PERMISSION_GRANTED) {
                    //open gallery when user click allow checks
                    Intent intent = new Intent(Intent.ACTION_PICK); //to open gallery
                    intent.setType("image/*");
                    startActivityForResult(intent, 20);
                } else {
                    // No rationale plus isFirstTime equal to "no" means the permission was
                    // requested before and is now blocked. Only the app settings screen can
                    // re-enable it.
                    if (!permission && getPreference("isFirstTime").matches("no")) {
                        new AlertDialog.Builder(this)
                                .setTitle("Permissions Required")
                                .setMessage("You have forcefully denied some of the required permissions for this action. Please open settings, go to permissions and allow them.")
                                .setPositiveButton("Settings", new AppSettingsClickListener(this))
                                .setNegativeButton("Cancel", new CancelDialogClickListener(this))
                                .setCancelable(false)
                                .create().show();
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermission)) {
                        // A true rationale means the user denied once without blocking, so a
                        // warning is shown instead of a new request.
                        new AlertDialog.Builder(this)
                                .setTitle("Warning")
                                .setMessage("please allow this permission to send photos ")
                                .setCancelable(false)
                                .setPositiveButton("ok", new WarningDialogClickListener(this))
                                .show();

                    } else {
                        // Code 400 is handled in onRequestPermissionsResult. Marking isFirstTime
                        // as "no" here lets a later false rationale be read as a permanent denial.
                        ActivityCompat.requestPermissions(this, new String[]{storagePermission}, 400);
                        savePreference("isFirstTime", "no");
                    }
                }
                break;

        }
    }
    //THIS METHOD TO GET IMAGE PHOTO FROM MOBILE SYSTEM.//
    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results for other request codes.
        if (resultCode == RESULT_OK && requestCode == 20) {
            if(data!=null){
                showImage.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                // The preview is set before the path lookup, so it stays visible even when an
                // early return below skips the upload.
                showImage.setImageURI(data.getData());
                Uri selectImageUri = data.getData();
                // The first query reads column 0 of the picked item's own row to get a string that
                // ends in the media id.
                Cursor cursor = selectImageUri == null ? null : getContentResolver().query(selectImageUri,null,null,null,null);
                if (cursor == null || !cursor.moveToFirst()) {
                    if (cursor != null) cursor.close();
                    return;
                }
                String single_filepath = cursor.getString(0);
                if (single_filepath == null) {
                    cursor.close();
                    return;
                }
                // the media id is the part after the last ':'
                single_filepath = single_filepath.substring(single_filepath.lastIndexOf(":")+1);
                cursor.close();
                // Looks up the file path for that id. An empty cursor or a missing DATA column
                // ends the pick without an upload.
                cursor = getContentResolver().query( MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null, "_id = ? ",new String[]{single_filepath} , null);
                if (cursor == null || !cursor.moveToFirst()) {
                    if (cursor != null) cursor.close();
                    return;
                }
                // getColumnIndex returns -1 when the column is absent, which the next line maps to
                // a null path.
                int col_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                String image = col_index >= 0 ? cursor.getString(col_index) : null;
                cursor.close();
                if (image == null) {
                    return;
                }
                // The loading indicator starts only after a file path is found, so none of the
                // early returns leaves it showing.
                showLoading(R.string.wait);
                File file = new File(image);
                // The whole file is used as the part body.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The server receives the file under the form field "newImage", together with the
                // file's own name.
                MultipartBody.Part fileToupload = MultipartBody.Part.createFormData("newImage", file.getName(), requestBody);
                RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), "this is new Image");
                // Runs asynchronously; UploadImageCallback is given this activity to handle the
                // reply.
                ApiClient.getClient(this).uploadImage(fileToupload).enqueue(new UploadImageCallback(this));

            }

        }

    }
    //THIS METHOD TO TO ASK USER PERMISSION AND GET IMAGE PHOTO FROM MOBILE SYSTEM //
    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 400:
                // A cancelled request gives an empty grantResults, which falls through to the
                // denied toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //open gallery when user click allow checks
                    Intent intent = new Intent(Intent.ACTION_PICK); //to open gallery
                    intent.setType("image/*");
                    // Uses the same gallery intent and request code 20 as the already-granted path
                    // in onClick.
                    startActivityForResult(intent, 20);
                } else {
                    Toast.makeText(this, "Acsess denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
