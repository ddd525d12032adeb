package app.support;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.briririo.view.Fragments.HomeCycleFragment.ChatAndServiceTraceMapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Centres the map once the last device location is known. Opened from a chat location, the map
 * shows the message's coordinates (the MentainanceLatutute / MentainanceLangtute arguments);
 * otherwise it shows the device location.
 */
public class LastLocationListener implements OnCompleteListener<Location> {
    public final ChatAndServiceTraceMapFragment fragment;

    public LastLocationListener(ChatAndServiceTraceMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NonNull Task<Location> task) {
        Bundle args = fragment.getArguments();
        LatLng position = null;
        // Only chat mode, matched in any case, takes the coordinates from the string arguments.
        if ("chat".equalsIgnoreCase(fragment.serviceTraceOrChat) && args != null) {
            try {
                position = new LatLng(Double.parseDouble(args.getString("MentainanceLatutute")),
                        Double.parseDouble(args.getString("MentainanceLangtute")));
            } catch (RuntimeException e) {
                // A missing or unparsable coordinate falls back to the device location instead of
                // throwing.
                position = null;
            }
        }
        // The device location is used only when no chat position was found and the task returned a
        // location.
        if (position == null && task.isSuccessful() && task.getResult() != null) {
            position = new LatLng(task.getResult().getLatitude(), task.getResult().getLongitude());
        }
        // With neither position, nothing is stored and the map is left as it was.
        if (position == null) {
            return;
        }
        fragment.userLocation = position;
        // userLocation is stored even when the map is not ready yet.
        if (fragment.map != null) {
            fragment.map.addMarker(new MarkerOptions().position(position));
            fragment.map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
        }
    }
}
