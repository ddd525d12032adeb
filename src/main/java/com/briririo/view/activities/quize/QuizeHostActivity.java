/*
 * Shows the quiz host layout and does nothing else; anything on screen comes from that layout,
 * since no views or data are set up here.
 */
package com.briririo.view.activities.quize;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class QuizeHostActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quize_host);
    }
}
