/*
 * Builds the contact screen. It inflates fragment_about_us, uses Glide to load four drawable icons
 * into image views, and gives each icon and the back image a click listener constructed with this
 * fragment. It then shows the buttons row and the contact image and sets the title to the
 * contact_us string. Back press and the bound onClick both navigate to settingFragment2 through a
 * NavController found from this fragment.
 */
package com.briririo.view.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import app.support.BaseFragment;
import app.support.ContactBackClickListener;
import app.support.FacebookClickListener;
import app.support.YoutubeClickListener;
import app.support.WhatsappClickListener;
import app.support.TelegramClickListener;
import com.bumptech.glide.Glide;

public class ContactUsFragment extends BaseFragment {

    public View rootView;
    public NavController navController;


    @Override
    public void onBackPressed() {
        navController.navigate(R.id.settingFragment2, null, null);
    }

    public LinearLayout contactButtonsLayout;

    public ContactUsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String contactOrAboutUs ="";

        // getArguments() returns null when the fragment was created without a Bundle, so this
        // check keeps the lookup from throwing.
        if (getArguments()!=null) {
            contactOrAboutUs = getArguments().getString("contactOrAbout");
        }
         rootView = inflater.inflate(R.layout.fragment_about_us, container, false);
        ImageView backFromContactButton=  rootView.findViewById(R.id.about_us_backl);
        // A view keeps only one click listener, so this listener and the DebouncingOnClickListener
        // that ContactUsFragment_ViewBinding sets on the same about_us_backl view replace each
        // other, depending on which is set last.
        backFromContactButton.setOnClickListener(new ContactBackClickListener(this));

        ImageView fac=(ImageView)  rootView.findViewById(R.id.fac);
        Glide.with(getContext()).load(R.drawable.face).into(fac);
        fac.setOnClickListener(new FacebookClickListener(this));

        ImageView you =(ImageView)  rootView.findViewById(R.id.you);
        Glide.with(getContext()).load(R.drawable.yout).into(you);
        you.setOnClickListener(new YoutubeClickListener(this));

        ImageView whats =(ImageView)  rootView.findViewById(R.id.whats);
        Glide.with(getContext()).load(R.drawable.whats).into(whats);
        whats.setOnClickListener(new WhatsappClickListener(this));

        ImageView teleg  =(ImageView)  rootView.findViewById(R.id.teleg);
        Glide.with(getContext()).load(R.drawable.teleg).into(teleg);
        teleg.setOnClickListener(new TelegramClickListener(this));

            contactButtonsLayout = (LinearLayout) rootView.findViewById(R.id.contact_btns_ly);

        ImageView contactImage = (ImageView) rootView.findViewById(R.id.contact_img);
        TextView titleTextView = (TextView)  rootView.findViewById(R.id.title_textView2);
        // This screen gets its controller from NavHostFragment.findNavController(this), which
        // walks up from this fragment to its enclosing nav host and throws if there is none.
        navController = NavHostFragment.findNavController(this);

        ImageView aboutUsBackButton=  rootView.findViewById(R.id.about_us_img);


            if(true) {

                contactButtonsLayout.setVisibility(View.VISIBLE);
                contactImage.setVisibility(View.VISIBLE);
                titleTextView.setText(getString(R.string.contact_us));

            }

        return rootView;
    }

    /**
     * ContactUsFragment_ViewBinding calls this when about_us_backl is clicked; it navigates the
     * same way as onBackPressed.
     */
    @SuppressLint("ResourceType")
    @OnClick(2131361866)
    public void onClick() {
        navController.navigate(R.id.settingFragment2, null, null);

    }
}
