package app.support;

import java.io.File;
import java.io.FileFilter;

public final class VisibleFileFilter implements FileFilter {
    public final int mode;
    public final boolean includeHidden;

    /**
     * includeHidden comes before mode in the argument order.
     */
    public VisibleFileFilter(boolean includeHidden, int mode) {
        this.mode = mode;
        this.includeHidden = includeHidden;
    }

    /**
     * Filters files by visibility; mode 0 accepts directories only.
     *
     * @param pathname File to check.
     * @return Whether the file is accepted.
     */
    @Override
    public final boolean accept(File pathname) {
        // Only mode 0 is special; every other value falls to the default branch and accepts files
        // and directories alike.
        switch(mode) {
            default: {
                // Accept visible files, or hidden ones when includeHidden is set.
                return !pathname.isHidden() || includeHidden;
            }
            case 0:
                // Accept visible directories, or hidden ones when includeHidden is set.
                return pathname.isDirectory() && (!pathname.isHidden() || includeHidden);
        }
    }
}
