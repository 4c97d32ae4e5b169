/*
 * Shows an about page by setting up the bound web view for JavaScript, a wide viewport and zoom,
 * picking a default zoom from the screen density, and loading a fixed page. A web view client then
 * keeps followed links inside the same view.
 */
package com.example.zhsq.myactivity.meactivity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.dalrolio.tools.activity.BaseActivity;

public class AboutCompanyActivity extends BaseActivity {


    WebView webWebll;
    private String url =  "https://community.example/wisdom/app/web/toSeePtPagePage?type=1";
    @Override
    public int setMyContentView() {
        return R.layout.activity_about_company;
    }

    @Override
    public String setTitile() {
        return "关于我们";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initview reads webWebll, so binding has to happen first.
        ButterKnife.bind(this);
        initview();
    }

    void initview(){
        WebSettings webSettings = webWebll.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        //获取手机分辨率
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        Log.d("maomao","densityDpi = " + mDensity);

        // Only exact values match: 240, 320 (DENSITY_XHIGH) and 213 (DENSITY_TV) get FAR, 160 gets
        // MEDIUM, and 120 gets CLOSE. Any other value, such as 480, falls through to MEDIUM.
        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }else if(mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        }else if(mDensity == DisplayMetrics.DENSITY_XHIGH){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }else if (mDensity == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // The page is loaded by passing the web view and url to JMMIAgent.loadUrl rather than by
        // calling loadUrl on the view directly.
        JMMIAgent.loadUrl(webWebll,url);
        webWebll.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //设置点击网页里面的链接还是在当前的webview里跳转
                JMMIAgent.loadUrl(view,url);
                // Returning true tells the web view the load was handled here, so the link opens
                // only through the call above.
                return true;
            }
        });
    }
}
