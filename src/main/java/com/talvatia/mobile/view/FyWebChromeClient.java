package com.talvatia.mobile.view;

import android.webkit.WebChromeClient;

/**
 * Chrome client of {@link FyWebView}: the platform's default handling (no dialogs or progress of
 * its own).
 */
public class FyWebChromeClient extends WebChromeClient {
}
