/*
 * Shows a payment server page in a WebView. onCreate reads the form fields, target URL and return
 * URL from the intent, then POSTs the fields form-encoded to the target with JavaScript enabled.
 * Page progress and navigation go to a ProgressWebChromeClient and a MigsWebViewClient, each given
 * this activity. When a dialog reporting to this activity as its cancel listener is cancelled,
 * finish() closes the screen.
 */
package com.selvetor.android.fawryplugin.views.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.support.ApiConstants;
import app.support.ProgressWebChromeClient;
import app.support.MigsWebViewClient;
import app.support.StringBuilderUtils;

public class MigsAuthenticationActivity extends Activity implements DialogInterface.OnCancelListener {
    public ProgressDialog progressDialog;
    public String requestUrl = null;
    public HashMap<String, String> requestBodyMap;
    public String returnUrl = null ;
    public WebView webView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestBodyMap = (HashMap) getIntent().getSerializableExtra("REQUEST_BODY_MAP");
        this.requestUrl = getIntent().getStringExtra("REQUEST_URL");
        // A "?" is appended to the request URL, while the form fields themselves travel in the
        // POST body, not the query string.
        this.requestUrl = StringBuilderUtils.concat(new StringBuilder(), this.requestUrl, "?");
        this.returnUrl = getIntent().getStringExtra("RETURN_URL");
        setContentView(R.layout.activity_migs_authentication);
        this.webView = (WebView) findViewById(R.id.webView_migs);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebChromeClient(new ProgressWebChromeClient(this));
        this.webView.setWebViewClient(new MigsWebViewClient(this));
        // With no body map in the intent nothing is loaded, and the WebView stays blank.
        if (this.requestBodyMap != null) {
            try {
                // getBytes() uses the platform default charset, but URLEncoder output is plain
                // ASCII, so the body bytes are the same under any ASCII-compatible charset.
                this.webView.postUrl(this.requestUrl, encodeParams(this.requestBodyMap).getBytes());
            } catch (UnsupportedEncodingException e) {
                e.getMessage();
                int i = ApiConstants.logLevel;
            }
        }
    }

    // builds a form-urlencoded body from the request parameters
    public final String encodeParams(HashMap<String, String> params) throws UnsupportedEncodingException {
        // Entries are joined in HashMap iteration order, which is unspecified. For example, {a=1,
        // b="x y"} yields either a=1&b=x+y or b=x+y&a=1, with the space encoded as "+".
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first) {
                first = false;
            } else {
                result.append("&");
            }
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }

    public void onCancel(DialogInterface dialog) {
        finish();
    }

    public void onResume() {
        super.onResume();
    }

    public void onDestroy() {
        super.onDestroy();
    }
}
