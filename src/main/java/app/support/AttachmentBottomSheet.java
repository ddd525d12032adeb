/*
 * Offers two chat attachments from a bottom sheet: a gallery image, copied into the app's cache
 * and reported by its file path with type "img", or the device's last known location, reported
 * with type "map" and longitude before latitude. Both routes hand their result to the listener's
 * onAttachmentSelected and then dismiss the sheet. Permission checks, the location client and the
 * cache copy all run against the activity given to the constructor. When the system re-creates the
 * sheet without that activity and listener, onCreate closes it before it shows.
 */
package app.support;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import com.briririo.utils.AppUtils;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.IOException;

/**
 * Chat attachment sheet: pick an image from the gallery, or send the device's last location.
 */
public class AttachmentBottomSheet extends BottomSheetDialogFragment {
    /**
     * Request code that onActivityResult matches to recognise the gallery result.
     */
    public static final int PICK_IMAGE = 1;
    public final NavController navController;
    /**
     * Context for the permission check and request, the location client and the cache copy of a
     * picked image.
     */
    public final Activity activity;
    public final AttachmentListener listener;

    public AttachmentBottomSheet(NavController navController, Activity activity, AttachmentListener listener) {
        this.navController = navController;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The system re-creates a showing dialog through this constructor, after a rotation or a
     * restore. The navigation controller and listener are not kept, so that dialog closes itself.
     */
    public AttachmentBottomSheet() {
        // With every argument null the listener is null, so onCreate closes this re-created sheet.
        this(null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; a null listener means the sheet turns off its dialog and
        // dismisses instead of showing.
        BaseDialogFragment.closeIfRecreated(this, listener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_attachment, container, false);
        view.findViewById(R.id.bottom_sheet_attachment_image).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(intent, PICK_IMAGE);
        });
        view.findViewById(R.id.bottom_sheet_attachment_location).setOnClickListener(v -> sendLocation());
        return view;
    }

    /**
     * Without fine-location permission it only requests fine and coarse location and returns.
     * Nothing here repeats the send after the user grants it, so the user taps again.
     */
    public void sendLocation() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1234);
            return;
        }
        // getLastLocation reports a cached fix and can succeed with null; the listener is bound to
        // the activity's lifecycle.
        LocationServices.getFusedLocationProviderClient(activity).getLastLocation()
                .addOnSuccessListener(activity, (Location location) -> {
                    if (location != null) {
                        // Path is empty, type is "map", then longitude, then latitude: a fix at
                        // latitude 30.05, longitude 31.23 gives ("", "map", "31.23", "30.05").
                        listener.onAttachmentSelected("", "map", String.valueOf(location.getLongitude()),
                                String.valueOf(location.getLatitude()));
                    }
                    // Runs with or without a fix, so the sheet closes even when no location was
                    // sent.
                    dismiss();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a content Uri is forwarded; a cancel or empty result
        // just closes the sheet.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                // The Uri is copied into the cache so the listener gets a file path; on
                // IOException the trace is printed and nothing is sent.
                listener.onAttachmentSelected(AppUtils.copyUriToCache(data.getData(), activity).getPath(), "img", "", "");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Dismisses whatever the request code or outcome.
        dismiss();
    }
}
