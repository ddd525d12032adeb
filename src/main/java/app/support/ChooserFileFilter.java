package app.support;

import java.io.File;
import java.io.FileFilter;

/**
 * What the file chooser lists: folders, and files too unless dirOnly; hidden entries only when
 * hideHidden is not 1.
 */
public class ChooserFileFilter implements FileFilter {
    public final boolean dirOnly;
    public final int hideHidden;

    public ChooserFileFilter(boolean dirOnly, int hideHidden) {
        this.dirOnly = dirOnly;
        this.hideHidden = hideHidden;
    }

    @Override
    public boolean accept(File file) {
        // Hidden entries are dropped only when hideHidden is exactly 1.
        if (hideHidden == 1 && file.isHidden()) return false;
        // Folders always pass, so the chooser can still be navigated.
        return file.isDirectory() || !dirOnly;
    }
}
