/*
 * Sets up a WebView at construction so that it fills a LinearLayout parent, runs JavaScript, loads
 * without the cache, allows file access, does not save form data and hides its scrollbars. Long
 * presses are swallowed, and page and chrome events go to FyWebViewClient and FyWebChromeClient.
 */
package com.talvatia.mobile.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

public final class FyWebView extends WebView {

    private Context mContext;

    public FyWebView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void init() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        super.setLayoutParams(layoutParams);
        super.setVerticalScrollbarOverlay(true);
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(false);
        super.setVerticalScrollBarEnabled(false);
        super.setHorizontalScrollBarEnabled(false);
        // Returning true consumes every long press, so the WebView's own long-press handling, such
        // as text selection, never starts.
        super.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // The chrome client is attached through JMMIAgent rather than through the WebView setter.
        JMMIAgent.setWebChromeClient(this, new FyWebChromeClient());
        setWebViewClient(new FyWebViewClient());
    }

}
