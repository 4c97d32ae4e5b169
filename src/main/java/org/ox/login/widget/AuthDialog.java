package org.ox.login.widget;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Dialog showing a clause page of the authorisation page in a WebView.
 */
public class AuthDialog extends Dialog {

    private final WebView webView;

    public AuthDialog(Activity activity, int theme) {
        super(activity, theme);
        webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
