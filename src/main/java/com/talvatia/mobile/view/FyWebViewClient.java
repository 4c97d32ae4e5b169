package com.talvatia.mobile.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * View client of {@link FyWebView}: links open inside the view rather than in a browser.
 */
public class FyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
