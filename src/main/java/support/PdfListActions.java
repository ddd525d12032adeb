package support;

import app.support.MarkerCallback;

/**
 * The PDF list screen as its rows see it: the owner of the add or edit PDF dialog.
 */
public interface PdfListActions extends MarkerCallback {
}
