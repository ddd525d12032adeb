/*
 * Charset constant and a recursive deletion helper for directory contents.
 */
package app.support;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * File I/O utilities.
 */
public final class FileUtils {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    static {
        Charset.forName("UTF-8");
    }

    /**
     * Deletes everything inside dir depth-first but keeps dir itself; the first entry that cannot
     * be deleted aborts with an IOException, leaving later entries in place.
     */
    public static void deleteRecursively(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            throw new IOException("not a readable directory: " + dir);
        }

        for (File file : files) {
            if (file.isDirectory()) {
                deleteRecursively(file);
            }
            if (!file.delete()) {
                throw new IOException("failed to delete file: " + file);
            }
        }
    }
}
