/*
 * Contract for anything that returns a Cursor over the rows found at a given page URI.
 */
package app.support;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource {
    public Cursor query ( Uri pageUri);
}
