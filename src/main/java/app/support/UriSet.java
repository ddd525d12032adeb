/*
 * Wraps a HashSet of Uri entries, each paired with a recursive flag, and gives the wrapper
 * value-based equals and hashCode delegated to that set.
 */
package app.support;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class UriSet {
    public final Set<UriEntry> uris = new HashSet<>();

    /**
     * Returns the number of entries in this set.
     *
     * @return the number of entries in this set.
     */
    public int count() {
        return uris.size();
    }

    /**
     * Two entries are equal only when both the Uri and the flag match, so the same Uri can appear
     * twice, once for each flag value. The Uri must not be null, since equals and hashCode call
     * its methods.
     */
    public static final class UriEntry {
        public final Uri uri;
        public final boolean recursive;

        public UriEntry(Uri uri, boolean recursive) {
            this.uri = uri;
            this.recursive = recursive;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || UriEntry.class != o.getClass()) return false;

            UriEntry uriEntry = (UriEntry) o;

            return recursive == uriEntry.recursive && uri.equals(uriEntry.uri);
        }

        @Override
        public int hashCode() {
            // Folds in the flag as 31*h + 1 or 31*h, so entries that are equal always share a
            // hash.
            int result = uri.hashCode();
            result = 31 * result + (recursive ? 1 : 0);
            return result;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UriSet.class != o.getClass()) return false;

        UriSet uriSet = (UriSet) o;

        // Sets are equal when they hold equal entries, whatever the insertion order.
        return uris.equals(uriSet.uris);
    }

    @Override
    public int hashCode() {
        return uris.hashCode();
    }
}
