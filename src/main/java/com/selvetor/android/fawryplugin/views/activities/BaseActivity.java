/*
 * Base screen for the plugin's activities. It inflates a shared layout holding a toolbar, a
 * fragment container and a root view, and exposes that root view. The activities in this package
 * call super.onCreate first and then add their fragments.
 */
package com.selvetor.android.fawryplugin.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import app.support.ApiConstants;

public class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public static final int FRAME_LAYOUT_CONTAINER = R.id.frame_layout_container;
    public View baseRootView;

    static {
        DEFAULT_VALUE = 0;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        try {
            // AppCompat throws IllegalStateException when the window decor already supplies an
            // action bar. The catch lets the screen open without the toolbar in that case.
            getDelegate().setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        } catch (IllegalStateException e) {
            e.getMessage();
            int i = ApiConstants.logLevel;
        }
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_layout_container);
        // baseRootView stays null until onCreate runs, so getActivityView() returns null if it is
        // called earlier.
        this.baseRootView = findViewById(R.id.base_activity_root_view);
    }

    public View getActivityView() {
        return baseRootView;
    }
}
