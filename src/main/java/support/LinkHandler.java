package support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link from a chat row in the app that handles it.
 */
public class LinkHandler {
    /**
     * Any scheme the link carries is passed on; the system picks the app.
     */
    public void handle(Activity host, String link) {
        host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
