/*
 * Shows a web page named by the "title" and "url" intent extras. When the address contains the
 * portal page path, it shows a bottom bar whose agree and disagree buttons post an XieyiJson event
 * on the default EventBus and close the screen. initview configures and loads the WebView and
 * keeps link clicks inside it. Back steps through the page history before finishing.
 */
package com.example.zhsq.myactivity.common;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myevenbus.XieyiJson;
import com.dalrolio.tools.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class XieyiActivity extends BaseActivity {

    TextView tongyiYhxy;
    TextView butongyiYhxy;
    WebView webYhxy;
    /**
     * Replaced in onCreate by the "url" extra, so callers must pass that extra: contains is called
     * on it without a null check.
     */
    String url = "https://www.baidu.com/";
    String title = "";
    LinearLayout bottomYhxy;

    @Override
    public int setMyContentView() {
        return R.layout.yonghuxieyi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // Only the portal's agreement-style pages get the bar; Oneactivity's privacy and agreement
        // addresses both match, and other addresses show the page without it.
        if (url.contains("https://portal.example/wisdom/app/web/toSeePtPagePage")) {
            bottomYhxy.setVisibility(View.VISIBLE);
        } else {
            bottomYhxy.setVisibility(View.GONE);
        }
        tv_title.setText(title);
        initview();
    }


    @Override
    public String setTitile() {
        return "关闭";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    void initview() {
        WebSettings webSettings = webYhxy.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);

        // SINGLE_COLUMN together with wide viewport and overview mode fits page content to the
        // screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        DisplayMetrics metrics = new DisplayMetrics();
        webSettings.setDisplayZoomControls(false);//隐藏webview缩放按钮
        webSettings.setJavaScriptEnabled(true);// 支持js
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);//support zoom
        webSettings.setLoadWithOverviewMode(true);

        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        Log.d("xieyi", "densityDpi = " + mDensity);
        // Chooses the default zoom from screen density: 240, 320 and 213 dpi get FAR, 160 gets
        // MEDIUM, 120 gets CLOSE, and any other value, for example 480, falls to MEDIUM.
        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 320) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 213) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        webYhxy.loadUrl(url);
        // Set after loadUrl but before the page can report back, because loading completes
        // asynchronously on the main thread.
        webYhxy.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                super.shouldOverrideUrlLoading(view, url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // refuse pages whose certificate fails validation
                sslErrorHandler.cancel();
                Log.e("onReceivedSslError: ", "");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The event always carries xieyiflag true; only istongyi differs, true for agree and false for
     * disagree. A view id outside the two cases does nothing.
     */
    public void onViewClicked(View view) {
        XieyiJson xieyiJson = new XieyiJson();
        xieyiJson.setXieyiflag(true);
        switch (view.getId()) {
            case R.id.tongyi_yhxy:
                xieyiJson.setIstongyi(true);
                EventBus.getDefault().post(xieyiJson);
                finish();
                break;
            case R.id.butongyi_yhxy:
                xieyiJson.setIstongyi(false);
                EventBus.getDefault().post(xieyiJson);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Walks back through pages loaded in the WebView first and only finishes the activity when
        // there is no earlier page.
        if (webYhxy.canGoBack()) {
            webYhxy.goBack();// 返回上一页面
            Log.v("webView.goBack()", "webView.goBack()");
        } else {
            Log.v("Conversatio退出", "Conversatio退出");
            finish();
        }
    }
}
