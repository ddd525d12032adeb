package app.support;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.navigation.NavigationView;
import com.briririo.view.activities.HomeActivity;

/**
 * The old home's drawer: contact opens the about page in contact mode, log out asks first, rate
 * opens the store page and share sends the store link. (The HomeActivity branch of the merged
 * ResultListener.)
 */
public class HomeDrawerListener implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeActivity homeActivity;

    public HomeDrawerListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.contact_us: {
                Bundle bundle = new Bundle();
                // The about screen reads contactOrAbout, and "contact" opens its contact mode.
                bundle.putString("contactOrAbout", "contact");
                HomeActivity.navController.navigate(R.id.navigation_about_us, bundle, null);
                homeActivity.drawerLayout.closeDrawer(AppConstants.drawerGravity, true);
                // Only the contact branch passes true to setDrawerLockEnabled, and it does so
                // after the drawer has closed.
                homeActivity.setDrawerLockEnabled(true);
                break;
            }
            case R.id.log_out: {
                // Logging out happens only through LogoutClickListener on OK. No just dismisses
                // the dialog, and the drawer stays open.
                new AlertDialog.Builder(homeActivity).setTitle(homeActivity.getString(R.string.Warning))
                        .setMessage(homeActivity.getString(R.string.AreyousuretoquiteMideo))
                        .setPositiveButton(homeActivity.getString(R.string.ok), new LogoutClickListener(homeActivity))
                        .setNegativeButton(homeActivity.getString(R.string.no), DismissClickListener.INSTANCE).show();
                break;
            }
            case R.id.rate_us: {
                // Throws ActivityNotFoundException if nothing on the device can open the store
                // link.
                homeActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.storeUrl)));
                homeActivity.drawerLayout.closeDrawer(AppConstants.drawerGravity, true);
                break;
            }
            case R.id.share: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text starts with a line break and ends with the store link.
                String str = "\n Our app  \n" + AppConstants.storeUrl;
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Test");
                intent.putExtra(Intent.EXTRA_TEXT, str);
                homeActivity.startActivity(Intent.createChooser(intent, "Test"));
                break;
            }
        }
        // Every item, including ones not listed in this switch, counts as handled, so the
        // navigation view marks the tapped item as selected.
        return true;
    }
}
