/*
 * Media helpers for formatting durations as clock text, hashing strings to hex, looking up MIME
 * types from names, building unique timestamped output paths, getting a provider URI for a file
 * and preparing drawables. Path creation relies on md5 for a collision-resistant suffix.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.yanzhenjie.album.provider.CameraFileProvider;

import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class MediaUtils
{
    /**
     * Splits milliseconds into hours, minutes and seconds, padding each part to two digits and
     * showing hours only when nonzero; sub-second time is dropped. Example: 3725000 ms is 3725 s,
     * which gives 1 hour, a 125 s remainder, 2 minutes and 5 seconds, so "01:02:05". 65000 ms
     * gives "01:05".
     */
    public static String formatDuration(long millis) {
        long totalSeconds = millis / 1000L;
        int hours = (int) (totalSeconds / 3600L);
        long remainder = totalSeconds - hours * 3600;
        int minutes = (int) (remainder / 60L);
        int seconds = (int) (remainder - minutes * 60);
        return TextJoiner.concat(hours > 0 ? AppendUtils.concat(hours >= 10 ? Integer.toString(hours) : ZeroPadder.concat("0", hours), ":") : "",
                AppendUtils.concat(minutes > 0 ? minutes >= 10 ? Integer.toString(minutes) : ZeroPadder.concat("0", minutes) : "00", ":"),
                seconds > 0 ? seconds >= 10 ? Integer.toString(seconds) : ZeroPadder.concat("0", seconds) : "00");
    }
    
    public static String md5(String input) {
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the same text could hash differently
            // under another charset.
            instance.update(input.getBytes());
            byte[] digest = instance.digest();
            int index = 0;
            while (index < digest.length) {
                int value = digest[index];
                // Java bytes are signed, so negative values are shifted into 0 to 255: -1 becomes
                // 255, which is "ff".
                if (value < 0) {
                    value += 256;
                }
                // Values below 16 get a leading zero so each byte is two hex digits, giving 32
                // characters for the 16-byte digest.
                if (value < 16) {
                    builder.append("0");
                }
                builder.append(Integer.toHexString(value));
                index++;
            }
            input = builder.toString();
        }
        catch (Exception ex) {
            // If hashing fails, the decimal hashCode is returned instead, so the output format
            // differs from the hex case.
            input = Integer.toString(input.hashCode());
        }
        return input;
    }
    
    /**
     * Returns the MIME type for the extension of a URL or file name. Names that are null or empty,
     * have no extension or have an unknown extension give an empty string. Lower-casing first
     * makes "A.JPG" resolve the same way as "a.jpg".
     */
    public static String getMimeType(String s) {
        if (TextUtils.isEmpty(s)) {
            s = "";
        } else {
            s = s.toLowerCase();
        }
        s = MimeTypeMap.getFileExtensionFromUrl(s);
        if (TextUtils.isEmpty(s)) {
            s = "";
        }
        if (!MimeTypeMap.getSingleton().hasExtension(s)) {
            s = "";
        } else {
            final String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(s);
            s = "";
            if (!TextUtils.isEmpty(mimeTypeFromExtension)) {
                s = mimeTypeFromExtension;
            }
        }
        return s;
    }
    
    public static Uri getFileUri(final Context context, final File file) {
        int providerValue = CameraFileProvider.g;
        // The provider authority is the package name followed by ".app.file.provider".
        return FileProvider.a(context, context.getPackageName() + ".app.file" + ".provider", 0).b(file);
    }
    
    public static String createJpgPath(final File file) {
        return createFilePath(file, ".jpg");
    }
    
    public static String createMp4Path(final File file) {
        return createFilePath(file, ".mp4");
    }
    
    /**
     * Makes sure the directory exists, deleting a plain file at that path first. It then returns a
     * path inside it named by timestamp plus the MD5 of a random UUID, shaped like
     * yyyyMMdd_HHmmssSSS_<32 hex chars>.jpg. Two calls in the same millisecond still get different
     * names.
     */
    public static String createFilePath(File file, final String s) {
        if (file.exists() && file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(file, new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ENGLISH).format(new Date(System.currentTimeMillis())) + "_" + md5(UUID.randomUUID().toString()) + s);
        return file.getAbsolutePath();
    }
    
    public static void tintDrawable(final Drawable drawable, final int n) {
        // mutate() is called first so later changes touch only this drawable's own state, not
        // state shared with other instances.
        androidx.core.graphics.drawable.a.b.g(drawable.mutate(), n);
    }
}
