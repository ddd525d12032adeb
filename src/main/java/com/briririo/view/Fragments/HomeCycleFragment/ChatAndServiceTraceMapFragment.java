/*
 * Shows a map that is opened either from the chat or for service tracing, and asks for location
 * permissions. When permission is in place it turns on the my-location layer and adds a marker.
 * onCreateView reads the mode argument, requests the map, and checks fine and coarse location. If
 * both are granted it sets locationPermissionGranted and calls setupMap. Otherwise it requests
 * both with code 1234, and onRequestPermissionsResult calls setupMap only when every result is
 * granted. onMapReady configures the map only if the flag is already true when it runs, so
 * setupMap requests the map again so that a later grant still configures it.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;

import app.support.BaseFragment;
import app.support.DeviceSecurityUtils;
import app.support.GpsNegativeClickListener;
import app.support.GpsPositiveClickListener;
import app.support.LastLocationListener;
import app.support.NavigationHelper;

public class ChatAndServiceTraceMapFragment extends BaseFragment implements OnMapReadyCallback {

    public static final int DEFAULT_VALUE = 0;

    public GoogleMap map;
    public FusedLocationProviderClient locationClient;
    /**
     * Mode taken from the "ServiceTraceOrChat" argument. It stays null when the fragment has no
     * arguments, which makes back navigation pop the stack.
     */
    public  String serviceTraceOrChat;
    /**
     * A boxed flag that starts false. onMapReady reads it, and onRequestPermissionsResult resets
     * it at the start of every result.
     */
    public Boolean locationPermissionGranted = false;
    public NavController navController ;
    /**
     * Holds the map camera's center and is replaced on every camera change after onMapReady has
     * set up the listener.
     */
    public LatLng userLocation;
    /**
     * Only the back image is bound here, so every click that reaches this method navigates back.
     */
    @OnClick({R.id.fragment_services_trace_and_chat_mab_back_img})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.fragment_services_trace_and_chat_mab_back_img: onBackPressed();
                break;
        }
    }
    @Override
    public void
    onBackPressed(){
        // The navigation to the chat only happens for the "chat" mode; in any other mode, including
        // a null argument, back pops the back stack.
        if ("chat".equalsIgnoreCase(serviceTraceOrChat)){
            navController.navigate(R.id.action_chatAndServiceTraceMapFragment_to_chatFragment2,
                    null,null);
        } else {
            navController.popBackStack();
        }
    }
    // Creating view and inflating layout
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_services_trace_and_chat_mab, container, false);
        // The controller of the activity's main navigation host. onBackPressed uses it for both of
        // its paths.
        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);

        // Whether the map was opened from the chat or for service tracing
        if(getArguments() != null) {
            // When arguments exist but the key is absent, getString returns null, which also leads
            // to the pop path.
            serviceTraceOrChat =  getArguments().getString("ServiceTraceOrChat");
        }
        ButterKnife.bind(this,view);
        // Called before the map is requested, so whatever BaseFragment sets up is already in place
        // before any map callback.
        setUpFragment();

        // Find the map fragment
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.fragment_services_trace_and_chat_mab_map);

        //Loading map
        supportMapFragment.getMapAsync(this);
        ButterKnife.bind(getActivity());
        String[] permissions ={Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // Both permissions must be granted to go straight to setupMap. If either is missing, both
        // are requested together with the same code.
        if (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            if (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                locationPermissionGranted = true;
                setupMap();
            } else {
                // requestPermissions on the fragment sends the result to this fragment's
                // onRequestPermissionsResult, where code 1234 is matched.
                requestPermissions(
                        permissions,
                        1234);
            }
        }else {
            requestPermissions(
                    permissions,
                    1234);
        }
        return view;
    }
    /**
     * Reached from onCreateView when permissions are already granted, or from
     * onRequestPermissionsResult after a grant. In both cases the flag is already true when the
     * new map callback arrives.
     */
    public final void setupMap(){

        // Find the map fragment
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.fragment_services_trace_and_chat_mab_map);

        //Loading map
        supportMapFragment.getMapAsync(this);

        int flags = getActivity().getWindow().getAttributes().flags;
        // Warn the user as soon as one of the environment checks trips
        if(DeviceSecurityUtils.isVirtualDevice()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());

        } else if(DeviceSecurityUtils.isEmulator()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());

        } else if(DeviceSecurityUtils.isBluetoothEnabled()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());

        } else if(DeviceSecurityUtils.isWhitelistedDevice()) {
            DeviceSecurityUtils.showBluetoothDialog(getActivity());

        } else if(DeviceSecurityUtils.hasBluestacksSharedFolder()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());

        } else if(DeviceSecurityUtils.isContextCheckPassed(getContext())) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());

        } else if(DeviceSecurityUtils.isSignatureValid(getContext(), getClass())) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        }
    }
    // When Map is loaded
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // When map is loaded
      map = googleMap;
      // Without the flag, the map is only stored and nothing else is set up. A later setupMap call
      // triggers this method again.
      if (locationPermissionGranted){
          // When map is ready
          locationClient = LocationServices.getFusedLocationProviderClient(getActivity());
          try {
              final LocationManager manager = (LocationManager) getActivity().getSystemService( Context.LOCATION_SERVICE );
              // When the GPS provider is off, a dialog is shown and its yes and no buttons are
              // handled by listener classes that get this fragment and the dialog. The last
              // location is requested only when GPS is on.
              if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
                  AlertDialog dialog;
                  AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                  dialog = builder.create();
                  dialog.setMessage(getString(R.string.gps_not_found_message));
                  dialog.setTitle(R.string.gps_not_found_title);
                  dialog.setCancelable(true);
                  dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes),
                          new GpsPositiveClickListener(this ,dialog));
                  dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no),
                          new GpsNegativeClickListener(this ,dialog));
                  dialog.show();
              }else if (locationPermissionGranted){
                  Task taskLocation =   locationClient.getLastLocation();
                  // The completed last-location task goes to LastLocationListener, which is given
                  // this fragment.
                  taskLocation.addOnCompleteListener(new LastLocationListener(this));
              }
          } catch (SecurityException e) {
              e.getMessage();
          }
          // Returns only when both permissions are denied. One of the two is enough to turn on the
          // my-location layer, which requires a location permission.
          if (ContextCompat.checkSelfPermission(getContext(),Manifest.permission.ACCESS_FINE_LOCATION) !=
                  PackageManager.PERMISSION_GRANTED
                  && ContextCompat.checkSelfPermission(getContext(),Manifest.permission.ACCESS_COARSE_LOCATION) !=
                  PackageManager.PERMISSION_GRANTED) {
              return;
          }
          map.setMyLocationEnabled(true);
          // Every camera move stores the new center in userLocation. That field is the only state
          // the listener changes.
          googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
              @Override
              public void onCameraChange(CameraPosition cameraPosition) {
                  String latitude = String.valueOf(cameraPosition.target.latitude);
                  String longitude = String.valueOf(cameraPosition.target.longitude);
                  userLocation = cameraPosition.target;
                  double lng = cameraPosition.target.longitude;
                  double lat = cameraPosition.target.latitude;
              }
          });
          // The marker is placed at this constant coordinate, and nothing in this class moves it
          // afterwards.
          LatLng currentLatLng = new LatLng(30.5493478678657, 31.0222076822);

          MarkerOptions markerOptions = new MarkerOptions()
                  .position(currentLatLng)
                  .title("User Current Location");
          map.addMarker(markerOptions);

      }



    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        // Reset first, so any result that is not a full grant leaves the flag false. That includes
        // another request code and an empty result array, which occurs when the request is
        // interrupted.
        locationPermissionGranted = false;
        switch (requestCode){
            case 1234:{
                if (grantResults.length > 0) {
                    // Any single denial ends the method. For example, results [GRANTED, DENIED]
                    // return at i = 1 with the flag false, while [GRANTED, GRANTED] set it true
                    // and call setupMap.
                    for (int i = 0; i < grantResults.length ; i++){
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED){
                            locationPermissionGranted = false;
                            return;
                        }
                    }
                    locationPermissionGranted = true;
                    setupMap();
                }
            }
        }
    }


}
