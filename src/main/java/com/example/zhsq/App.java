/*
 * Sets up the app's global services once, when the process starts. onCreate stores the instance in
 * myApplication and then runs each setup in turn: toasts, the VM policy, the shared OkHttp client
 * and image loader, push, card OCR, the ox SDK start, default refresh styles, sharing and
 * analytics, and finally crash reporting. The ox SDK start is asynchronous: its result comes back
 * as message 33 to MyActionHandler. That handler passes the result to performOxResult, which
 * parses the JSON reply and shows a toast if initialization failed.
 */
package com.example.zhsq;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jpush.android.api.JPushInterface;
import cn.welvarex.ocr.LFCardOcr;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.zhsq.yijiandenglu.ActionResult;
import com.example.zhsq.yijiandenglu.OxSdkCode;
import com.hjq.toast.ToastUtils;
import com.lidroid.xutils.util.LogUtils;
import com.evbebex.MyToastUtil;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.ox.base.OxRequestResult;

public class App extends Application {
    /**
     * Assigned at the start of onCreate, so it stays null for any code that reads it before the
     * Application is created.
     */
    public static App myApplication;
    /**
     * Passed with LF_APP_SECRET to LFCardOcr.init in onCreate.
     */
    private static final String LF_APP_ID = "YOUR_LF_APP_ID";
    private static final String LF_APP_SECRET = "YOUR_LF_APP_SECRET";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        ToastUtils.init(this);//公共土土丝的初始化
        // 使用未开启任何检测的VmPolicy
        StrictMode.VmPolicy.Builder vmBuilder = new StrictMode.VmPolicy.Builder();
        // The builder has no detections enabled, so the policy applied here checks nothing.
        StrictMode.setVmPolicy(vmBuilder.build());
        vmBuilder.detectFileUriExposure();
        // Runs before the other setup steps; the ImageLoader singleton needs its init call before
        // any image can be displayed.
        configImageLoader();//图片加载器
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);//极光推送

        LFCardOcr.init(getApplicationContext(), LF_APP_ID, LF_APP_SECRET); //卡片识别

       // Only starts the SDK; success or failure is reported later through MyActionHandler.
       Yijiandenglu();

       initSmartRefreshLayout();
        initJIGuang();//极光

        // A failure here is printed and swallowed, so a crash-reporting problem never aborts
        // onCreate.
        try {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one PlatformConfig with credentials for three share platforms, logs each configured
     * platform key, then starts sharing and analytics in debug mode.
     */
    private void initJIGuang() {
        //极光分享
        PlatformConfig platformConfig = new PlatformConfig();
        platformConfig.setWechat("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
                .setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com")
                .setQQ("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // Raw iterator over the configured platform names; each key is cast to String only for
        // logging.
        Iterator iterator = platformConfig.getPlatformconfigs().keySet().iterator();
        while (iterator.hasNext()) {
            LogUtils.i("极光已经配置好的平台=" + (String) iterator.next());
        }
        JShareInterface.setDebugMode(true);
        JShareInterface.init(this, platformConfig);

        /**
         * 极光统计
         */
        JAnalyticsInterface.setDebugMode(true); //设置为debug模式，使用该模式可以在加载插件过程中看到详细的logcat日志，
        // 但正式版本请使用false(默认值)
        JAnalyticsInterface.init(this);
    }

    /**
     * 使用SmartRefreshLayout 时需要初始化刷新或者加载的样式
     */
    private void initSmartRefreshLayout() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Each header and footer the layouts create gets white and topbar_bg as its
                // primary colors before the classic view is returned.
                layout.setPrimaryColorsId(R.color.white, R.color.topbar_bg);
                return new ClassicsHeader(context);

            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.topbar_bg);
                return new ClassicsFooter(context);
            }
        });
    }


    /**
     * The handler passed as the extra is where the SDK posts its result. Created here with no
     * Looper argument, it binds to the calling thread's looper, which is the main thread when
     * called from onCreate.
     */
    public void Yijiandenglu() {
        org.ox.base.OxRequestParam param = new org.ox.base.OxRequestParam();
        param.setActionType("init_sdk");
        param.setExtra(new MyActionHandler());
        org.ox.face.OxClientEntry.init(this, param);
    }
    public class MyActionHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Only code 33 is handled; messages with any other code are ignored, and a null obj is
            // skipped.
            switch (msg.what) {
                case 33:
                    // 接收oxsdk事件返回，根据不同的ActionType判断具体的事件类型
                    OxRequestResult actionResult = (OxRequestResult) msg.obj;
                    if (actionResult != null)  {
                        performOxResult(actionResult);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Parses the same JSON reply twice: into a typed ActionResult for its code and msg, and into a
     * raw JSONObject for the "code" and "msg" fields.
     */
    private void performOxResult(OxRequestResult result) {
        String actionType = result.getActionType();
        ActionResult actionResult = JSON.parseObject(result.getStrData(),
                                                     ActionResult.class);
        JSONObject resultObj = JSONObject.parseObject(result.getStrData());
        String resultCode = resultObj.getString("code");
        switch (actionType) {
            case "init_sdk":
                // Any code other than "00000" counts as failure. For example, a reply with code
                // 10001 and msg m shows "code:10001," followed by what OxSdkCode.msgByCode returns
                // for that code and m.
                if (!"00000".equals(resultCode)) { // 初始化失败
                    String errorMsg = resultObj.getString("msg");
                    String realMsg = OxSdkCode.msgByCode(actionResult.getCode(), errorMsg);
                    MyToastUtil.showNormalToast("code:"+actionResult.getCode()+","+realMsg);
                }
                break;
            // Results for other action types are only logged, never shown to the user.
            default:
                Log.e("MainActivity", "performOxResult: default :" + actionResult.getMsg());
        }
    }

    private void configImageLoader() {
        //初始化OkHttp，令所有的连接超时100S
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(100000L, TimeUnit.MILLISECONDS)
                .writeTimeout(100000L, TimeUnit.MILLISECONDS)
                .readTimeout(100000L, TimeUnit.MILLISECONDS)
                .build();
        // A 100000 ms (100 s) limit on connect, write and read is set once on the client that
        // OkHttpUtils shares app-wide.
        OkHttpUtils.initClient(client);
        // 初始化ImageLoader
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.icon) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.icon) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.icon) // Uri或是下载错误的时候，显示的图片
                .cacheInMemory(true) // 开启内存缓存
                .cacheOnDisc(true) // 开启sdcard缓存
                .bitmapConfig(Bitmap.Config.ARGB_8888) // 设置最高质量
                .build();


        // Loader threads run at priority NORM_PRIORITY - 2 = 3. The disk cache is capped at 60 *
        // 1024 * 1024 = 62,914,560 bytes, with files named by the MD5 of the URI and stored as PNG
        // at quality 70 within 480x800. The memory cache holds bitmaps only weakly, so the GC can
        // reclaim them, and keeps one size per URI. LIFO order loads the most recently requested
        // image first.
        ImageLoaderConfiguration imageLoaderConfiguration = new ImageLoaderConfiguration.Builder(
                getApplicationContext())
                .defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheExtraOptions(480, 800,
                        Bitmap.CompressFormat.PNG, 70,
                        null) // Can slow ImageLoader, use it carefully (Better don't use it)
                .memoryCache(new WeakMemoryCache())
                .discCacheSize(60 * 1024 * 1024)//缓存到文件的最大数据
                .discCacheFileNameGenerator(new Md5FileNameGenerator())// 将保存的时候的URI名称用MD5 加密；
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();

        // Uses the defaults built above, including the icon placeholder for loading, empty and
        // failed images.
        ImageLoader.getInstance().init(imageLoaderConfiguration);
    }
}
