package com.briririo.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

/**
 * Screen that only inflates the edit-profile layout and has no behaviour of its own.
 */
public class EditProfileActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate so the window exists when the content view
        // is attached.
        setContentView(R.layout.activity_edit_profile);
    }
}
