package app.support;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvetor.android.fawryplugin.managers.FinancialTrxManager;
import com.selvetor.android.fawryplugin.views.activities.MigsAuthenticationActivity;

/**
 * Watches the 3-D Secure pages: once the bank sends the web view to the return URL, the query of
 * that URL is handed back to the payment screen as the authentication result.
 */
public class MigsWebViewClient extends WebViewClient {

    public final MigsAuthenticationActivity activity;

    public MigsWebViewClient(MigsAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the web view from loading the return URL itself.
        return finishIfReturned(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Also checked at page start, since some loads never pass through
        // shouldOverrideUrlLoading.
        finishIfReturned(url);
    }

    public final boolean finishIfReturned(String url) {
        // The isFinishing check keeps both hooks from reporting the same return twice.
        if (url == null || activity.returnUrl == null || !url.startsWith(activity.returnUrl) || activity.isFinishing()) {
            return false;
        }
        int query = url.indexOf('?');
        Intent result = new Intent();
        // Example: return?a=1&b=2 hands on a=1&b=2; a return URL with no query hands on an empty
        // string.
        result.putExtra(FinancialTrxManager.KEY_3DS_AUTHENTICATION, query < 0 ? "" : url.substring(query + 1));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
        return true;
    }
}
