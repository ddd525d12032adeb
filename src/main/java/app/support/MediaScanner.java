/*
 * Feeds queued batches of file paths to Android's media scanner, one batch per connection.
 * scanNextBatch connects for the next batch only while disconnected. Once connected, each path is
 * submitted with a MIME type looked up from its extension. After one completion callback per path,
 * the connection is closed, the state is reset and the next batch is started.
 */
package app.support;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.LinkedList;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public MediaScannerConnection connection;
    public LinkedList<String[]> pendingQueue = new LinkedList<>();
    public String[] currentPaths;
    public int scannedCount = 0;

    public MediaScanner(Context context) {
        connection = new MediaScannerConnection(context.getApplicationContext(), this);
    }

    public final void scanNextBatch() {
        if (!connection.isConnected() && pendingQueue.size() > 0) {
            currentPaths = pendingQueue.remove(0);
            connection.connect();
        }
    }

    @Override
    public void onMediaScannerConnected() {
        for (String path : currentPaths) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(path);
            final String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            connection.scanFile(path, mimeType);
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scannedCount++;
        // An empty batch gets no callbacks, so the connection stays open and later scanNextBatch
        // calls do nothing.
        if (scannedCount == currentPaths.length) {
            connection.disconnect();
            scannedCount = 0;
            currentPaths = null;
            scanNextBatch();
        }
    }

}
