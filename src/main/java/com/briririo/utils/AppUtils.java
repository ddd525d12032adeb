/*
 * Static helpers that screens call to launch other apps and activities through intents, build
 * multipart upload parts, copy a content Uri into a real file in the external cache, pull a video
 * id out of a link, load images with Glide, swap fragments with slide animations, and show toasts,
 * cookie bars, a retry dialog and a progress dialog. None of these methods calls another, and the
 * only state they share is the static progressDialog, which showProgressDialog replaces on each
 * call.
 */
package com.briririo.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.gms.common.util.IOUtils;
import com.briririo.view.activities.userCycleActivity.UserCycleActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.support.AuthState;
import app.support.EventLogger;
import app.support.RetryListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.aviran.cookiebar2.CookieBar;

public class AppUtils {
    /**
     * Null until showProgressDialog first runs, then holds only the most recently created dialog.
     */
    public static ProgressDialog progressDialog;

    /**
     * Prefixes "+2" to phoneNumber, so callers pass the number without it. Any failure to start
     * the activity, for example when nothing handles the scheme, ends in a long toast instead of
     * an exception.
     */
    public static void openWhatsApp(Activity activity, String phoneNumber) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "whatsapp://send?phone=" + "+2" + phoneNumber;
            sendIntent.setData(Uri.parse(url));
            activity.startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(activity, "Whatsapp not installed!", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Wraps the file at path as a form-data part named partName, with the file's own name as the
     * upload filename and a wildcard media type. A null path returns null, so callers must handle
     * a missing part. RequestBody.create does not read the file here; OkHttp reads it when the
     * body is written.
     */
    public static MultipartBody.Part createMultipartPart(String path, String partName) {
        if (path != null) {
            File file = new File(path);
            RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
            return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
        } else return null;
    }

    /**
     * Copies the content behind uri into the external cache and returns a file Uri for the copy.
     * The name comes from the provider's display name. Without one, "temp_file" plus the MIME
     * extension is used. A name without a dot gets the MIME extension appended, so "report" with
     * type application/pdf becomes "report.pdf".
     */
    public static Uri copyUriToCache(Uri uri, Activity activity) throws IOException {
        String filename = null;
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            // A provider that lacks the column gives index -1, which leaves filename null and
            // sends it to the MIME-based fallback below.
            int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (columnIndex != -1) {
                filename = cursor.getString(columnIndex);
            }
        }
        if (filename != null) {
            // Keeps only the last path segment, so a display name such as "a/b.txt" becomes
            // "b.txt" before it is joined to the cache directory.
            filename = new File(filename).getName();
        }

        if (filename == null) {
            String mimeType = activity.getContentResolver().getType(uri);
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            filename = "temp_file" + (extension != null ? "." + extension : "");
        } else if (!filename.contains(".")) {
            String mimeType = activity.getContentResolver().getType(uri);
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            filename = filename + "." + extension;
        }

        File cacheDir = activity.getExternalCacheDir();
        File targetFile = new File(cacheDir, filename);
        // When getExternalCacheDir returns null, targetFile is a bare relative name that resolves
        // against the working directory, so the empty-path fallback canonicalizes to that same
        // directory and the check below stays consistent.
        File baseDir = (cacheDir != null ? cacheDir : new File("")).getCanonicalFile();
        // Rejects any name whose canonical parent is not exactly the cache directory. For example
        // ".." resolves to the cache's parent, whose own parent differs, so it throws.
        if (!baseDir.equals(targetFile.getCanonicalFile().getParentFile())) {
            throw new IOException("Invalid file name: " + filename);
        }
        // Returns false without error if the file exists; the FileOutputStream below then
        // truncates and overwrites it.
        targetFile.createNewFile();

        // Try-with-resources closes both streams even when the copy throws. The IOException still
        // reaches the caller.
        try (OutputStream outStream = new FileOutputStream(targetFile);
             InputStream inputStream = activity.getContentResolver().openInputStream(uri)) {
            IOUtils.copyStream(inputStream, outStream);
            outStream.flush();
        }
        return Uri.fromFile(targetFile);
    }


    public static String extractYoutubeId(String url) {
        if (url == null || url.trim().length() <= 0)
            return null;
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200C\u200B2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(url);
        try {
            if (matcher.find()) {
                return matcher.group();
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
        return null;
    }


    /**
     * Uses Glide's default disk caching, unlike the loaders below, which set
     * DiskCacheStrategy.ALL.
     */
    public static void loadCircleImage(CircleImageView imageView, String imageUrl, Context context) {
        ((RequestBuilder) Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.placeperson))
                .into(imageView);
    }

    public static void loadPersonImage(ImageView imageView, String imageUrl, Context context) {
        ((RequestBuilder) Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .placeholder(R.drawable.placeperson))
                .into(imageView);
    }

    /**
     * placeImage is a drawable resource id that is shown while the image loads.
     */
    public static void loadImageWithPlaceholder(ImageView imageView, String imageUrl, Context context, int placeImage) {
        ((RequestBuilder) Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .placeholder(placeImage))
                .into(imageView);
    }

    /**
     * Reads AuthState.appImage at call time, which subApp.onCreate assigns at startup.
     */
    public static void loadImageWithAppPlaceholder(ImageView imageView, String imageUrl, Context context) {
        ((RequestBuilder) Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .placeholder(AuthState.appImage))
                .into(imageView);
    }

    public static void loadImageNoPlaceholder(ImageView imageView, String imageUrl, Context context) {
        Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(imageView);
    }


    /**
     * First targets one fixed component by name. If that component is absent,
     * ActivityNotFoundException falls back to a plain ACTION_VIEW, so the system picks any
     * handler. A failure in the fallback propagates to the caller.
     */
    public static void openInChrome(Activity activity, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(ComponentName.unflattenFromString(
                    "com.android.chrome/com.android.chrome.Main"));
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        }
    }

    /**
     * direction selects the animation pair ("l", "r", "t" or "b"); any other value, null included,
     * replaces the fragment without custom animations. Adding to the back stack lets Back restore
     * the previous fragment. commit() throws if called after the host's state is saved.
     */
    public static void replaceFragmentWithAnimation(FragmentManager fragmentManager, int frameId, Fragment fragment, String direction) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if ("l".equals(direction)) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        if ("r".equals(direction)) {
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        if ("t".equals(direction)) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_out_down, R.anim.slide_in_down);
        }
        if ("b".equals(direction)) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
        }
        fragmentTransaction.replace(frameId, fragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    public static void openUserCycle(Activity activity) {
        Intent intent = new Intent(activity, UserCycleActivity.class);
        // CLEAR_TASK combined with NEW_TASK removes every activity in the current task, so Back
        // cannot return to the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * gravity is passed straight through as the cookie position, and the 4000 ms duration is
     * fixed.
     */
    public static void showCookieBar(String title, String message, Activity activity, int color, int gravity) {
        CookieBar.build(activity)
                .setTitle(title)
                .setMessage(message)
                .setBackgroundColor(color)
                .setCookiePosition(gravity)
                .setDuration(4000L)
                .show();
    }

    public static void showCookieBarDefault(String title, String message, Activity activity, int color, int gravity) {
        CookieBar.build(activity)
                .setTitle(title)
                .setMessage(message)
                .setBackgroundColor(color)
                .setCookiePosition(gravity)
                .setDuration(4000L)
                .show();
    }

    /**
     * Shows a cancelable dialog with the warning title and the error_inter_net message. Any
     * exception while building or showing it is swallowed, so it can fail silently, for example
     * when the activity is finishing.
     */
    public static void showRetryDialog(Activity activity, RetryListener callback, String tag) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            AlertDialog dialog = builder.create();
            dialog.setTitle(activity.getString(R.string.warning));
            dialog.setMessage(activity.getString(R.string.error_inter_net));
            dialog.setCancelable(true);

            dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.try_again), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // tag tells the caller which request to repeat. AlertDialog dismisses itself
                    // after a button listener runs, so this path needs no explicit dismiss.
                    callback.onRetry(tag);
                }
            });

            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception ignored){}
    }

    /**
     * Stores whether a real-time quiz is running ("true" or "false").
     */
    public static void setRealTimeQuizState(Activity activity, String state) {
        // Readers must use the same "REAL_TIME_QUIZ" key.
        EventLogger.putString(activity, "REAL_TIME_QUIZ", state);
    }

    /**
     * Not cancelable by the user, so it stays until code dismisses progressDialog. The field keeps
     * only the newest dialog, so dismiss it before calling again. Exceptions, for example from a
     * finished activity, are ignored.
     */
    public static void showProgressDialog(Activity activity, String msg) {
        try {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(msg);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception ignored){}
    }

    public static void showToast(Activity activity , String msg) {
        Toast.makeText(activity , msg , Toast.LENGTH_SHORT).show();
    }
}
