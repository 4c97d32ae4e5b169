/*
 * Shows a web page in a WebView inside a BaseActivity screen, with a share button, a close label,
 * back navigation through page history and handling for special links the page opens. onCreate
 * reads the url, title and flags from the launching Intent and sets up the title bar, then calls
 * initview, which configures and loads the WebView and installs the link and file-chooser clients.
 * Shares from the dialog and from page links all report to platActionListener, and a completed
 * share with fenxiangflag of 2 or less is recorded through postfenxiang. File picks pass from the
 * chrome client through mUploadMessage to onActivityResult.
 */
package com.example.zhsq.myactivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.example.zhsq.R;
import com.example.zhsq.myview.mydialog.Fenxiangdialog;
import com.evbebex.FileTools;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.dalrolio.tools.ActivityCollector;
import com.dalrolio.tools.activity.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * The layout comes from setMyContentView, and ButterKnife.bind in onCreate fills webWebll and
 * toplinear_webll, so both are null before that call.
 */
public class Webviewactivity extends BaseActivity {
    WebView webWebll;

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        // onCreate always overwrites the label text afterwards, with either the page title or this
        // same close text.
        return "关闭";
    }

    /**
     * onCreate replaces this default with the Intent's url extra, which is null when the extra is
     * absent.
     */
    String url = "https://www.baidu.com/";
    String title = "";
    LinearLayout toplinear_webll;
    /**
     * Optional second link: when it is non-null and non-empty, the share dialog shares it in place
     * of url.
     */
    String urls;
    boolean showtitle = true;
    boolean showfenxiang = true;
    /**
     * When true, the label reads 关闭 whatever showfenxiang is.
     */
    boolean showguanbi;
    @Override
    public int setMyContentView() {
        return R.layout.weblinear;
    }
    boolean showtop;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before toplinear_webll and webWebll are used below and in initview.
        ButterKnife.bind(this);
        showrightiv(R.mipmap.fenxiangbt);

        urls = getIntent().getStringExtra("urls");
        showtop = getIntent().getBooleanExtra("showtop",false);
        showfenxiang = getIntent().getBooleanExtra("showfenxiang",true);
        showguanbi = getIntent().getBooleanExtra("showguanbi",false);
        title = getIntent().getStringExtra("title");
        // A title longer than 10 characters is cut to its first 10, so a 14-character title keeps
        // 10 of them. A null title stays null.
        if(title!=null && title.length()>10){
            title = title.substring(0,10);
        }
        url = getIntent().getStringExtra("url");

        //is设置标题
        showtitle = getIntent().getBooleanExtra("showtitle",true);

        if(!showtitle){
            disTitle();
        }
        // Without sharing, the share icon is hidden and the label shows the page title. With
        // sharing, the label reads 关闭 and works as a close button.
        if(!showfenxiang){
            lib_base_rightiv.setVisibility(View.GONE);
            tv_title.setText(title);
        }else{
            tv_title.setText("关闭");
        }
        // This runs after the branch above, so even a screen without sharing gets the close label.
        if(showguanbi){
            tv_title.setText("关闭");
        }
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JMMIAgent.onClick(this, view);
                // The label closes the screen only when its text is 关闭, so tapping a page title
                // shown in its place does nothing.
                if(tv_title.getText().toString().trim().equals("关闭")){
                    finish();
                }
            }
        });
        if(showtop){
            toplinear_webll.setVisibility(View.VISIBLE);
        }else{
            toplinear_webll.setVisibility(View.GONE);
        }
        // initview loads url, so the Intent extras above must be read first.
        initview();

        lib_base_rightiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JMMIAgent.onClick(this, view);
                // The dialog calls back with the chosen index: 0 shares to Wechat, 1 to
                // WechatMoments, 2 to SinaWeibo and 3 to QQ. Any other index shares nothing.
                new Fenxiangdialog(Webviewactivity.this).dialoginterface = new Fenxiangdialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(int which) {
                        // The shared link is urls when it is non-null and non-empty, otherwise
                        // url. For example, urls equal to "" falls back to url.
                        String urlss = url;
                        if(urls!=null && !urls.equals("")){
                            urlss = urls;
                        }
                        ShareParams shareParams = new ShareParams();
                        // 网页分享
                        shareParams.setShareType(3);
                        shareParams.setTitle(title);
                        shareParams.setText("智慧社区");
                        shareParams.setUrl(urlss);
                        // The preview image is the app icon resource, decoded again on every
                        // share.
                        Bitmap bitmap  = BitmapFactory.decodeResource(getResources(), R.mipmap.icon);   ;
                        shareParams.setImageData(bitmap);
                        switch (which){
                            case 0:
                                JShareInterface.share(Wechat.Name, shareParams, platActionListener);
                                // fenxiangflag is assigned right after the share call.
                                // platActionListener reads it when the share completes, and
                                // postfenxiang sends it as type.
                                fenxiangflag=0;
                                break;
                            case 1:
                                JShareInterface.share(WechatMoments.Name, shareParams, platActionListener);
                                fenxiangflag=0;
                                break;
                            case 2:
                                JShareInterface.share(SinaWeibo.Name, shareParams, platActionListener);
                                fenxiangflag=1;
                                break;
                            case 3:
                                JShareInterface.share(QQ.Name, shareParams, platActionListener);
                                fenxiangflag=2;
                                break;
                        }
                    }
                };
            }
        });
    }
    /**
     * Records a completed share. type is fenxiangflag, shareType is fixed at 1, and title and url
     * are the activity's own, even when the shared link came from urls. Both result callbacks only
     * log.
     */
    void postfenxiang(){
        // 添加分享记录
        String path ="https://pt.community-app.example/wisdom/app/my/appAddShareRecord";
        Map<String, String> params = new HashMap<>();
        params.put("type",""+fenxiangflag);
        params.put("shareType","1");
        params.put("title",title);
        params.put("url",url);
        RequestData requestData = new RequestData();
        requestData.requestPost(params,null,null,path,Webviewactivity.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String string) {
                Log.e("result1: ","" );
            }
            @Override
            public void result2(String string) {
                Log.e("result1: ","" );
            }
        };
    }
    /**
     * Set to 0 for Wechat or WechatMoments, 1 for SinaWeibo and 2 for QQ from the dialog, and 3
     * for shares started by page links. As an int field it starts at 0.
     */
    int fenxiangflag;
    PlatActionListener platActionListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // Only dialog shares (flag 0 to 2) are recorded. Page-link shares set the flag to 3
            // and are skipped.
            if(fenxiangflag<=2){
                postfenxiang();
            }
        }
        @Override
        public void onError(Platform platform, int i, int i1, Throwable throwable) {
            Log.i("分享", "onError: i="+i+",i1="+i1);
            // The failure toast includes the throwable's message.
            MyToastUtil.showNormalToast("失败"+throwable.getMessage());
        }
        @Override
        public void onCancel(Platform platform, int i) {
            Log.i("分享", "onError: i="+i);
        }
    };

    void initview(){
        WebSettings webSettings = webWebll.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);

        //网页让用户进行放大缩小,setSupportZoom()可以用户是否可以进行缩放 setBuiltInZoomControls()用户是否可以对网页内容进行放大缩小默认为false
        webSettings.setJavaScriptEnabled(true);// 设置使用够执行JS脚本
        // The page may not read file data, and neither may content loaded from file URLs.
        webSettings.setAllowFileAccess(false); // 设置不允许访问文件数据
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);

        // Loads skip the cache, so every page is fetched again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);

        /*****************************界面显示大小适应****************************************/
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        Log.d("maomao", "densityDpi = " + mDensity);
        // The default zoom follows the screen density in dpi: 120 gives CLOSE, 160 gives MEDIUM,
        // and 213, 240 and 320 give FAR. Any other value, such as 480, gives MEDIUM.
        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 320) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }else if (mDensity == 213) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        JMMIAgent.loadUrl(webWebll, url);
        webWebll.getSettings().setDomStorageEnabled(true);// 允许H5页面使用localStorage
        webWebll.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urls) {
                super.shouldOverrideUrlLoading(view, urls);
                // A link containing the app's own scheme path leaves the page and goes back to
                // MainActivity.
                if(urls.contains("scheme://host/pathPrefix")){
                    startAPP();
                }else if (urls.startsWith("https://wx.tenpay.com")) {
                    // Pages on this payment host are loaded again with a Referer header added as
                    // an extra header.
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "http://shop.community-app.example");
                    view.loadUrl(urls, extraHeaders);
                }else if(urls.startsWith("weixin://wap/pay?")){
                    /*****************************微信支付jumpUrl时的处理****************************************/
                    Uri uri = Uri.parse(urls);
                    // weixin and alipays scheme links are handed through ACTION_VIEW to whichever
                    // installed app handles them.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }else if(urls.startsWith("alipays://platformapi/startApp?")){
                    /***************************
                     * 支付宝支付jumpUrl时的处理
                     ****************************************/
                    Uri uri = Uri.parse(urls);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else if(urls.contains("scheme://host/pathSharewx?")){
                    /*****************************分享链接，微信****************************************/
                    Uri uri = Uri.parse(urls);
                    String title = uri.getQueryParameter("title");
                    String img = uri.getQueryParameter("img");
                    String link = uri.getQueryParameter("link");
                    // The shared link arrives with | in place of &, so its own query can sit
                    // inside the outer query. For example, p?a=1|b=2 becomes p?a=1&b=2.
                    link = link.replace("|","&");
                    final String finalImg = img;
                    final String finalLink = link;
                    final String finalTitle = title;
                    // The image download runs off the main thread, and an IOException ends the
                    // share without telling the user.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            URL imgurl = null;
                            Bitmap bitmap=null;
                            try {
                                imgurl = new URL(finalImg);
                                try (InputStream in = imgurl.openStream()) {
                                    bitmap = BitmapFactory.decodeStream(in);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                return;
                            }
                            // The thumbnail is scaled to 60 by 60 pixels and the full image is
                            // recycled, so only bit is used after this.
                            Bitmap bit = Bitmap.createScaledBitmap(bitmap, 60, 60, true);
                            bitmap.recycle();

                            ShareParams shareParams = new ShareParams();
                            // 网页分享
                            shareParams.setShareType(3);
                            shareParams.setTitle(finalTitle);
                            shareParams.setText("智慧社区");
                            shareParams.setUrl(finalLink);
                            shareParams.setImageData(bit);
                            JShareInterface.share(Wechat.Name, shareParams, platActionListener);
                            // 3 marks a page-link share, so onComplete skips postfenxiang for it.
                            fenxiangflag =3;
                        }
                    }).start();

                }else if(urls.contains("scheme://host/pathShareimg?")){
                    /*****************************分享图片，微信朋友圈等****************************************/
                    Uri uri = Uri.parse(urls);
                    String image = uri.getQueryParameter("image");
                    String type = uri.getQueryParameter("type");
                    // type 4 saves the image to a file instead of sharing it. Types 1, 2 and 3
                    // share the image URL to Wechat, QQ or SinaWeibo, and any other value builds
                    // the params but shares nothing.
                    if(type.equals("4")){
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                URL imgurl = null;
                                Bitmap bitmap=null;
                                try {
                                    imgurl = new URL(image);
                                    try (InputStream in = imgurl.openStream()) {
                                        bitmap = BitmapFactory.decodeStream(in);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    return;
                                }
                                // The file is named after the current time in milliseconds. The
                                // empty message then makes the handler show the saved toast on the
                                // main thread.
                                FileTools.saveMyBitmap(bitmap, System.currentTimeMillis()+"");
                                handler.sendEmptyMessage(0);
                            }
                        }).start();
                    }else{
                        ShareParams shareParams = new ShareParams();
                        // 图片分享
                        shareParams.setShareType(2);
                        shareParams.setImageUrl(image);
                        switch (type){
                            case "1":
                                JShareInterface.share(Wechat.Name, shareParams, platActionListener);
                                break;
                            case "2":
                                JShareInterface.share(QQ.Name, shareParams, platActionListener);
                                break;
                            case "3":
                                JShareInterface.share(SinaWeibo.Name, shareParams, platActionListener);
                                break;
                        }
                        fenxiangflag=3;
                    }

                }else{
                    JMMIAgent.loadUrl(view, urls);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        // File-chooser requests from the page are kept in mUploadMessage and answered in
        // onActivityResult. Which method runs depends on the WebView version.
        JMMIAgent.setWebChromeClient(webWebll, new WebChromeClient() {
            // 旧版 WebView 的文件选择回调
            protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                Webviewactivity.this.startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        FILECHOOSER_RESULTCODE);
            }
            protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                Webviewactivity.this.startActivityForResult(
                        Intent.createChooser(i, "File Browser"),
                        FILECHOOSER_RESULTCODE);
            }
            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                           String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                Webviewactivity.this.startActivityForResult(
                        Intent.createChooser(i, "File Browser"),
                        FILECHOOSER_RESULTCODE);
            }
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // A callback still pending from an earlier chooser is first answered with null, so
                // the page is not left waiting, and is then replaced.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }

                mUploadMessage = filePathCallback;

                // The picker intent is built from the page's own chooser settings, unlike the
                // overloads above, which always ask for images.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                    return true;
                } catch (ActivityNotFoundException e) {
                    // If no activity can handle the intent, the callback is dropped and false is
                    // returned.
                    mUploadMessage = null;
                    MyToastUtil.showNormalToast("Cannot Open File Chooser");
                    return false;
                }
            }
        });
    }
    /**
     * This holds either a ValueCallback<Uri> or a ValueCallback<Uri[]>, hence the raw type.
     * onActivityResult chooses the value shape by SDK level.
     */
    ValueCallback mUploadMessage;
    int FILECHOOSER_RESULTCODE = 1111;
    int REQUEST_SELECT_FILE = 1112;
    @Override
    protected void onActivityResult(int reqCode, int arg1, Intent i) {
        // A result for request code 10103 with RESULT_OK returns here, before any chooser
        // handling.
        if (reqCode == 10103 && arg1 == RESULT_OK) {
            return;
        }
        // On Lollipop and later, parseResult turns the result into a Uri array, or null when
        // cancelled. Earlier versions get the single data Uri, which is null when no Intent comes
        // back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (reqCode == REQUEST_SELECT_FILE) {
                if (mUploadMessage == null)
                    return;
                mUploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(arg1, i));
                // Clearing the callback after delivery means the next chooser starts with nothing
                // pending.
                mUploadMessage = null;
            }

        }else {
            if (reqCode == FILECHOOSER_RESULTCODE)
            {
                if (null == this.mUploadMessage)
                    return;
                Uri result = i == null ? null
                        : i.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;

            }else {
                // Below Lollipop, any other request code shows the picture-selection failure
                // toast. On later versions, other request codes are ignored.
                MyToastUtil.showNormalToast("选择图片失败");
            }
        }
    }
    /**
     * Starts MainActivity only when ActivityCollector does not list it, then closes this screen
     * either way.
     */
    private void startAPP() {
        if(!ActivityCollector.isActivityExist(MainActivity.class)){
            startActivity(new Intent(Webviewactivity.this,MainActivity.class));
        }
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听到返回按钮点击事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 按返回键操作并且不能再返回
            // Back first walks the page history. Only when there is no earlier page does it leave,
            // reopening MainActivity if it is absent. The back key is always consumed.
            if(webWebll.canGoBack()){
                webWebll.goBack();
            }else{
                //判断程序是否在后台
                if(!ActivityCollector.isActivityExist(MainActivity.class)){
                    startActivity(new Intent(Webviewactivity.this,MainActivity.class));
                }
                finish();
            }
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }
    /**
     * The handler is created with the activity on the main thread, so the worker thread's empty
     * message shows the save toast there. The message content is ignored.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyToastUtil.showToastByType("保存成功", Toast.LENGTH_SHORT);
        }
    };
}
