package support;

import app.support.ProgressListener;

/**
 * The PDF categories screen as its list sees it: it saves what the category dialog returns.
 */
public interface PdfCategoryActions extends ProgressListener {
}
