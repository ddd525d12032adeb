package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.briririo.utils.subApp;
import com.briririo.view.activities.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.support.ActivityCallback;
import app.support.ApiClient2;
import app.support.ApiConstants;
import app.support.AppConfig;
import app.support.AppConstants;
import app.support.BaseActivity;
import app.support.EventLogger;

/**
 * Does the device's part for the program's start and no more: the app is installed signed with a
 * certificate of its own (made here), the user answers the permission prompts with yes, the
 * launcher activity is started, the main looper runs past the splash's delayed checks, and each
 * activity of the app that the program starts is started in turn.
 */
public final class Host {
    private Host() {
    }

    private static int installs;

    public static void install() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A new process starts with no stored preferences object, no chat client built yet, and with
        // clicks let through.
        EventLogger.prefs = null;
        ApiClient2.retrofit = null;
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Nor a ViewModel factory holding an earlier test's application (and its stored sign-in).
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // It reads the server's address afresh, as it is set now (an earlier test's app read another).
        AppConstants.BASE_URL = AppConstants.imageBaseUrl = ApiConstants.BASE_URL = AppConfig.imageBaseUrl = BaseActivity.baseUrl
                = BaseActivity.imageBaseUrl = ActivityCallback.baseUrl = ApiConstants.server();
        // The app's data lives where a phone keeps it (.../data/user/0/<package>), not in a folder
        // named at random, so the clone check on the files path judges a device's path.
        File device = new File(System.getProperty("java.io.tmpdir"), "device-" + ++installs);
        subApp.deleteRecursively(device);
        File dataDir = new File(device, "data/user/0/" + app.getPackageName());
        dataDir.mkdirs();
        Object loadedApk = ReflectionHelpers.getField(app.getBaseContext(), "mPackageInfo");
        ReflectionHelpers.setField(loadedApk, "mDataDir", dataDir.getPath());
        ReflectionHelpers.setField(loadedApk, "mDataDirFile", dataDir);
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_PERMISSIONS);
        byte[] certificate = new byte[256];
        new SecureRandom().nextBytes(certificate);
        info.signatures = new Signature[]{new Signature(certificate)};
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        // The phone's own id, and its shared storage, mounted, with "all files access" not granted.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, String.format("%016x", new SecureRandom().nextLong()));
        ShadowEnvironment.addExternalDir(new File(device, "storage/emulated/0").getPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
    }

    /** Starts the launcher activity and follows the app's activities it leads to; returns the last. */
    public static Activity start() throws Exception {
        install();
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (true) {
            idle(4000);
            Intent next = nextOwnActivity(current);
            if (next == null) {
                return current;
            }
            current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
    }

    /** Runs the main looper for the given time, letting background replies arrive. */
    public static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Turns the phone while a dialog shows: the activity is built again, and the dialog, whose
     * arguments are gone, closes. Returns the new activity.
     */
    public static <A extends FragmentActivity> A turn(ActivityController<A> controller, Class<?> dialog) throws InterruptedException {
        controller.recreate();
        idle(1000);
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().noneMatch(dialog::isInstance));
        return controller.get();
    }

    /** Runs the main looper until the condition holds, five seconds at the most, and asserts it. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent nextOwnActivity(Activity activity) {
        String pkg = activity.getPackageName();
        Intent found = null;
        for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null;
             intent = shadowOf(activity).getNextStartedActivity()) {
            if (found == null && intent.getComponent() != null && pkg.equals(intent.getComponent().getPackageName())) {
                found = intent;
            }
        }
        return found;
    }

    /** The screen's name and the texts on it, one a line; saves a PNG of it where it can draw. */
    public static String describe(Activity activity, File png) {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        StringBuilder out = new StringBuilder("Screen: " + activity.getClass().getName() + "\n");
        for (String text : texts) {
            out.append("  ").append(text).append('\n');
        }
        try {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            png.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            out.append("Picture: ").append(png).append('\n');
        } catch (Throwable cannotDraw) {
            out.append("Picture: not drawn (").append(cannotDraw).append(")\n");
        }
        return out.toString();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            texts.add("[field] " + (hint == null ? "" : hint) + ": " + ((EditText) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
