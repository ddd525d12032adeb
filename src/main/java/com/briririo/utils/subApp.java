/*
 * Application subclass that prepares the process before any screen runs. attachBaseContext
 * installs secondary dex files on VMs without native multidex. onCreate then fills the shared
 * AuthState fields and wipes the internal cache directory with deleteRecursively.
 */
package com.briririo.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.io.File;

import app.support.AuthState;
import support.MultiDexInstaller;

public class subApp extends Application {



    /**
     * Deletes children before their parent because File.delete removes only empty directories. It
     * stops at the first failure, returning false. A null or missing file also returns false.
     */
    public static boolean deleteRecursively(File file){

        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {

                if (!deleteRecursively(new File(file, children[i])))
                    return false;
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    // Installs the secondary dex files when the VM cannot load them natively.
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (!MultiDexInstaller.vmMultidexCapable) {
            ApplicationInfo applicationInfo = null;
            try {
                try {
                    // A RuntimeException here leaves applicationInfo null, which skips
                    // installation rather than failing.
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException ignored) {
                }
                if (applicationInfo != null) {
                    MultiDexInstaller.install(this, new File(applicationInfo.sourceDir),
                            new File(applicationInfo.dataDir),
                            "secondary-dexes", "", true);
                }
            } catch (Exception e) {
                // Rethrows unchecked with the cause's message, which aborts startup.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();

        // Must run before other code reads AuthState; loadImageWithAppPlaceholder reads appImage.
        AuthState.primaryUrl = "https://app.example/";
        AuthState.secondaryUrl = "https://backup.example/";
        AuthState.appCode = 3;
        AuthState.appImage = R.drawable.mohamed_ayman3;
        AuthState.storeUrl = "https://play.google.com/store/apps/details?id=com.example.app";


        try {
            // The result is ignored and errors are only logged, so a failed wipe never blocks
            // startup.
            deleteRecursively(getCacheDir());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
