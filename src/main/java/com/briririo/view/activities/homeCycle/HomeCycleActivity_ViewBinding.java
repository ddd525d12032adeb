/*
 * Connects HomeCycleActivity.navView to the nav_view view when constructed, and fails if that view
 * is missing. unbind clears both the field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.briririo.view.activities.homeCycle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeCycleActivity_ViewBinding implements Unbinder {
    public HomeCycleActivity target;

    public HomeCycleActivity_ViewBinding(HomeCycleActivity target, View source) {
        this.target = target;

        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        HomeCycleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navView = null;
    }
}
