/*
 * Copies an input stream into the application's cache directory, under a temporary file name
 * derived from the cache key and the file extension.
 */
package app.support;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LottieFileCache {
    public final Context appContext;
    public final String cacheKey;

    public LottieFileCache(Context context, String cacheKey) {
        // Only the application context is kept, so no activity is leaked.
        appContext = context.getApplicationContext();
        this.cacheKey = cacheKey;
    }


    public static String buildFileName(String cacheKey, FileExtension extension, boolean isTemp) {
        // Temporary names insert ".temp" in front of the extension's suffix.
        String extension2 = isTemp ? ".temp" + extension.suffix : extension.suffix;
        // Every run of non-word characters is removed, so the key "my-anim v2" becomes
        // "lottie_cache_myanimv2" followed by the suffix.
        return "lottie_cache_" + cacheKey.replaceAll("\\W+", "") + extension2;
    }

    public File writeToFile(InputStream stream, FileExtension extension) throws IOException {
        File file = new File(
                appContext.getCacheDir(),
                buildFileName(cacheKey, extension, true)
        );
        // The nested finally blocks close the output even when a read or write throws, and close
        // the input stream even when the file cannot be opened.
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the
                // stream.
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        // Returns the file under its temporary name; it is not renamed here.
        return file;
    }
}
