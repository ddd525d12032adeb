/*
 * An empty view model that only passes the Application up to AndroidViewModel and adds no state.
 */
package com.briririo.view.Fragments.DownloadsFragment;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class DownloadsViewModel extends AndroidViewModel {
    public DownloadsViewModel(Application application) {
        super(application);
    }
}
