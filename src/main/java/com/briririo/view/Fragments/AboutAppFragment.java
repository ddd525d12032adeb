/*
 * Shows the about-app screen and sends the user to the settingFragment2 destination in three ways:
 * the system back press, a click listener set on the about_us_backl image in onCreateView, and the
 * onClick method that AboutAppFragment_ViewBinding attaches. navController is assigned only in
 * onCreateView, so all three ways need the view to have been created first.
 */
package com.briririo.view.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.navigation.NavController;

import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import app.support.BaseFragment;
import app.support.NavigationHelper;

public class AboutAppFragment extends BaseFragment {

    public NavController navController;

    public View rootView;

    @Override
    public void onBackPressed() {
        navController.navigate(R.id.settingFragment2, null, null);
    }

    public AboutAppFragment() {
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_about_app_post2, container, false);
        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);

        ImageView aboutUsBackButton=  rootView.findViewById(R.id.about_us_backl);
        // A view keeps only one click listener, so this listener and the binding class's listener
        // on the same image replace each other, whichever is set last; both navigate to
        // settingFragment2.
        aboutUsBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.settingFragment2, null, null);
            }
        });


        return rootView;
    }
    @SuppressLint("ResourceType")
    @OnClick(2131361866)
    public void onClick() {

        navController.navigate(R.id.settingFragment2, null, null);
    }
}
