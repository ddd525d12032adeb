/*
 * Accepts files whose names begin with a fixed prefix, for use with File listing methods.
 */
package app.support;

import java.io.File;
import java.io.FilenameFilter;

public class PrefixFilenameFilter implements  FilenameFilter{

    public final String prefix;

    public PrefixFilenameFilter(StorageHelper storageHelper, String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String name) {
        // Case-sensitive match on the bare name; the directory is not consulted.
        return name.startsWith(prefix);
    }
}
