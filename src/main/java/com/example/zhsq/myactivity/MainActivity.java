/*
 * Hosts the app's main screen, where four bottom tabs switch between a home, a messages and a
 * profile fragment inside R.id.content_layout, while the second tab launches a WeChat mini program
 * instead. Fragments are created lazily, added once under their class-name tag and then only
 * hidden or shown, and currentFragment and flag record which one is visible. onCreate registers a
 * push broadcast receiver and an EventBus subscription, and onDestroy removes both; when online,
 * onCreate also runs the sign request for logged-in users and a version check. The messages tab
 * opens only after a getMySpaces request succeeds, and the back key needs a second press within
 * two seconds to finish the activity.
 */
package com.example.zhsq.myactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextPaint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.alibaba.fastjson.JSONObject;
import com.example.zhsq.R;
import com.example.zhsq.fragment.HomeFragment;
import com.example.zhsq.fragment.MeFragment;
import com.example.zhsq.fragment.XiaoxiFragment;
import com.example.zhsq.myactivity.common.Loginactivity;
import com.example.zhsq.myjson.QiehuanshequJson;
import com.example.zhsq.myjson.VesitionJson;
import com.example.zhsq.updataapk.UpDataAPK;
import com.google.gson.Gson;
import com.evbebex.MyLog;
import com.evbebex.MyToastUtil;
import com.evbebex.NetCheckUtil;
import com.evbebex.RequestData;
import com.dalrolio.tools.Getvisition;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.activity.BaseActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiao.nicevideoplayer.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    /**
     * Public and static, so it can be read without an instance; this class only sets it to true,
     * in onResume.
     */
    public static boolean isForeground = false;
    /**
     * Filled in by ButterKnife.bind in onCreate. Each tab has an icon, a label and a clickable
     * FrameLayout container whose id onClick switches on.
     */
    ImageView tab1Iv;
    TextView tab1Text;
    FrameLayout tab1;
    ImageView tab2Iv;
    TextView tab2Text;
    FrameLayout tab2;
    ImageView tab3Iv;
    TextView tab3Text;
    FrameLayout tab3;
    ImageView tab4Iv;
    TextView tab4Text;
    FrameLayout tab4;

    /**
     * The fragment now shown in content_layout. addOrShowFragment hides it before showing another,
     * so it must be non-null once initTab has run.
     */
    private Fragment currentFragment;
    /**
     * shopfragment holds the XiaoxiFragment of the messages tab. MessageReceiver may remove and
     * null it or meFragment so that the next visit builds a fresh one.
     */
    private Fragment homefragment, shopfragment, sortedfragment, meFragment;
    /**
     * Paints of the four tab labels; fake bold on one of them marks the selected tab.
     */
    TextPaint tp1;
    TextPaint tp2;
    TextPaint tp3;
    TextPaint tp4;
    /**
     * The intent extra "type", or -1 when it is absent; the value 11 asks onCreate to open the
     * messages tab.
     */
    private int type;
    /**
     * Starts at -1 even though home is shown first, so the first tab1 tap is not short-circuited.
     * The tab2 branch never changes it.
     */
    int flag = -1;//用来标记哪个fragment被选中 0为首页homefragment，2为消息shopfragment，3为我的meFragment
    /**
     * The broadcast action that MessageReceiver is registered for in onCreate.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    private MessageReceiver messageReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initTab, which reads the paints of the tab TextViews.
        ButterKnife.bind(this);
        MyLog.log("rizhi日志不走！");
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(messageReceiver, filter);
        EventBus.getDefault().register(this);//订阅事件
        type = getIntent().getIntExtra("type", -1);
        // Both requests run only when NetCheckUtil reports a network. The sign request also needs
        // the stored login flag.
        if (NetCheckUtil.checkNet(this)){
            if (SpUtil.getBoolean(this, SpUtil.ISLOGIN, false)){
                sign();
            }
            updatvesion();
        }

        disTitle();//隐藏 标题栏
        // Shows home before any type 11 switch, so addOrShowFragment has a currentFragment to
        // hide.
        initTab();//初始化第一个fragment，首页
        if (type == 11){//直接进入消息界面
            if (flag == 2){//已经是消息界面
                return;
            }
            // If the user is not logged in, this opens the login screen and leaves home selected.
            if (!SpUtil.getBoolean(this,SpUtil.ISLOGIN,false)){
                startActivity(new Intent(this, Loginactivity.class));
                return;
            }
            // The tab switch happens only in result1, and the reply text is not read. result2 is
            // empty, so a failed getMySpaces request leaves the home tab selected.
            RequestData requestData = new RequestData();
            requestData.requestPost(null,null,null,"https://app.example/wisdom/app/my/getMySpaces",this);
            requestData.requestResult = new RequestData.RequestResult() {
                @Override
                public void result1(String result) {
                    if (shopfragment==null) shopfragment = new XiaoxiFragment();
                    disTitle();
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), shopfragment);
                    // Sets all four tabs explicitly, with only tab3 bold and highlighted. This
                    // gives the same look as initTabAndTv followed by the tab3 highlight in
                    // onClick.
                    tp1.setFakeBoldText(false);
                    tp2.setFakeBoldText(false);
                    tp3.setFakeBoldText(true);//画笔加粗
                    tp4.setFakeBoldText(false);

                    tab1Iv.setImageResource(R.mipmap.tab1);
                    tab1Text.setTextColor(getResources().getColor(R.color.hometab));

                    tab2Iv.setImageResource(R.mipmap.tab2);
                    tab2Text.setTextColor(getResources().getColor(R.color.hometab));

                    tab3Iv.setImageResource(R.mipmap.tab3select);
                    tab3Text.setTextColor(getResources().getColor(R.color.hometabtextcolor));

                    tab4Iv.setImageResource(R.mipmap.tab4);
                    tab4Text.setTextColor(getResources().getColor(R.color.hometab));

                    flag = 2;
                }

                @Override
                public void result2(String result) {

                }
            };
        }
    }

    /**
     * Posts appSign with no parameters. When the JSON reply has status 1, its message is shown as
     * a toast; any other status is ignored.
     */
    private void sign(){
        RequestData requestData = new RequestData();
        requestData.requestPost(null,null,null,"https://app.example/wisdom/app/home/appSign",MainActivity.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                int status = jsonObject.getInteger("status");
                if (status == 1){
                    MyToastUtil.showToastByType(jsonObject.getString("message"),0);
                }
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    /**
     * Selects the home tab and attaches HomeFragment, reusing one the FragmentManager already
     * holds under the class-name tag.
     */
    private void initTab() {
        tp1 = tab1Text.getPaint();
        tp2 = tab2Text.getPaint();
        tp3 = tab3Text.getPaint();
        tp4 = tab4Text.getPaint();
        tp1.setFakeBoldText(true);//画笔加粗
        tp2.setFakeBoldText(false);
        tp3.setFakeBoldText(false);
        tp4.setFakeBoldText(false);

        FragmentManager fm = getSupportFragmentManager();
        // Looking up the tag first reuses the fragment that the manager restores after the
        // activity is recreated, instead of adding a second copy.
        if (homefragment == null) {
            homefragment = fm.findFragmentByTag(HomeFragment.class.getName());
        }
        if (homefragment == null) {
            homefragment = new HomeFragment();
        }
        if (!homefragment.isAdded()) {
            fm.beginTransaction().add(R.id.content_layout, homefragment, HomeFragment.class.getName()).commit();
            currentFragment = homefragment;
        } else if (currentFragment == null) {
            shopfragment = fm.findFragmentByTag(XiaoxiFragment.class.getName());
            meFragment = fm.findFragmentByTag(MeFragment.class.getName());
            FragmentTransaction ft = fm.beginTransaction();
            if (shopfragment != null) ft.hide(shopfragment);
            if (meFragment != null) ft.hide(meFragment);
            ft.show(homefragment).commit();
            currentFragment = homefragment;
        }
    }

    /**
     * Hides currentFragment and shows fragment in one transaction, adding fragment under its
     * class-name tag the first time; initTab finds fragments by that same tag. currentFragment
     * must be non-null. If fragment is already current, the method returns without committing the
     * transaction it was given.
     */
    private void addOrShowFragment(FragmentTransaction transaction,
                                   Fragment fragment) {
        if (currentFragment == fragment)
            return;
        if (!fragment.isAdded()) {// 如果当前fragment未被添加，则添加到Fragment管理器中
            transaction.hide(currentFragment)
                    .add(R.id.content_layout, fragment, fragment.getClass().getName()).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Click handler for the four tab containers. A tap on the tab that flag marks as selected
     * returns at once.
     */
    public void onClick(View view) {
        JMMIAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tab1:
                // flag 0 means home is selected. On the first tap flag is still -1, so the code
                // falls through: addOrShowFragment returns early and the home styling is applied
                // again.
                if (flag==0) return;
                if (homefragment == null) {
                    homefragment = new HomeFragment();
                }
                disTitle();
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), homefragment);
                // initTabAndTv resets all four tabs to unselected before this tab is highlighted,
                // so it has to run first.
                initTabAndTv();
                tp1.setFakeBoldText(true);//画笔加粗

                tab1Iv.setImageResource(R.mipmap.tab1select);
                tab1Text.setTextColor(getResources().getColor(R.color.hometabtextcolor));
                flag = 0;
                break;
            // Opens a WeChat mini program page instead of a fragment, so flag, currentFragment and
            // the tab styling stay unchanged.
            case R.id.tab2:
                //判断是否已登录
                if (!SpUtil.getBoolean(this,SpUtil.ISLOGIN,false)){
                    startActivity(new Intent(this, Loginactivity.class));
                    return;
                }

                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID"); //第二个参数是你的AppID
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINIPROGRAM_ID"; // 填小程序原始id
                String path =  "pages/index/index";                  //拉起小程序页面的路径
                req.path = path;
                // In the WeChat open SDK, 0 is the release type for a mini program request.
                req.miniprogramType = 0;

                api.sendReq(req);
                break;

            case R.id.tab3:
                // As in onCreate, the switch waits for a successful getMySpaces reply. Until then
                // the old tab stays selected, and each repeated tap starts a new request.
                if (flag == 2){
                    return;
                }
                //判断是否已登录
                if (!SpUtil.getBoolean(this,SpUtil.ISLOGIN,false)){
                    startActivity(new Intent(this, Loginactivity.class));
                    return;
                }
                RequestData requestData = new RequestData();
                requestData.requestPost(null,null,null,"https://app.example/wisdom/app/my/getMySpaces",this);
                requestData.requestResult = new RequestData.RequestResult() {
                    @Override
                    public void result1(String result) {
                        if (shopfragment==null) shopfragment = new XiaoxiFragment();
                        disTitle();
                        addOrShowFragment(getSupportFragmentManager().beginTransaction(), shopfragment);
                        initTabAndTv();
                        tp3.setFakeBoldText(true);//画笔加粗

                        tab3Iv.setImageResource(R.mipmap.tab3select);
                        tab3Text.setTextColor(getResources().getColor(R.color.hometabtextcolor));

                        flag = 2;
                    }

                    @Override
                    public void result2(String result) {

                    }
                };
                break;
            case R.id.tab4:
                // The profile tab switches at once, with no server request.
                if (flag==3) return;
                //判断是否已登录
                if (!SpUtil.getBoolean(this,SpUtil.ISLOGIN,false)){
                    startActivity(new Intent(this, Loginactivity.class));
                    return;
                }
                if (meFragment == null) {
                    meFragment = new MeFragment();
                }
                disTitle();
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), meFragment);
                initTabAndTv();
                tp4.setFakeBoldText(true);//画笔加粗
                tab4Iv.setImageResource(R.mipmap.tab4select);
                tab4Text.setTextColor(getResources().getColor(R.color.hometabtextcolor));

                flag = 3;
                break;
        }
    }

    /**
     * Puts every tab into the unselected look: normal weight, the plain icon and the hometab
     * colour. Callers then highlight one tab.
     */
    private void initTabAndTv() {
        tp1.setFakeBoldText(false);
        tp2.setFakeBoldText(false);
        tp3.setFakeBoldText(false);
        tp4.setFakeBoldText(false);

        tab1Iv.setImageResource(R.mipmap.tab1);
        tab1Text.setTextColor(getResources().getColor(R.color.hometab));

        tab2Iv.setImageResource(R.mipmap.tab2);
        tab2Text.setTextColor(getResources().getColor(R.color.hometab));

        tab3Iv.setImageResource(R.mipmap.tab3);
        tab3Text.setTextColor(getResources().getColor(R.color.hometab));

        tab4Iv.setImageResource(R.mipmap.tab4);
        tab4Text.setTextColor(getResources().getColor(R.color.hometab));
    }

    /**
     * Fetches a URL and opens it in Webviewactivity with the title hidden and the top shown; the
     * whole reply body is passed as the url.
     */
    private void getshangchengurl() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "https://app.example/wisdom/app/home/getUrl", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Bundle bundle = new Bundle();
                bundle.putString("url", result);
                bundle.putBoolean("showtitle", false);
                bundle.putBoolean("showtop", true);
                goToActivityforbundle(Webviewactivity.class, bundle, false);
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(QiehuanshequJson qiehuanshequJson) {
        ((HomeFragment) homefragment).shequid = qiehuanshequJson.getCommunityId();
        ((HomeFragment) homefragment).getData();
    }

    @Override
    protected void onResume() {
        // Marks the activity as in the foreground and calls finishAllActivity each time it
        // resumes.
        super.onResume();
        isForeground = true;
        finishAllActivity();
    }

    /**
     * Posts type 0 to the version endpoint. When the reply describes a newer build, it hands that
     * reply to UpDataAPK.checkUpdataInfo.
     */
    public void updatvesion() {
        Map<String, String> map1 = new HashMap<>();
        map1.put("type", "0");
        RequestData requestData1 = new RequestData();
        requestData1.requestPost(map1,null,null,"https://app.example/wisdom/app/account/version", this);
        requestData1.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.i("版本更新结果: ", result);
                VesitionJson versionJson = new Gson().fromJson(result, VesitionJson.class);
                // If Gson maps the reply to null, the method ends here without an update check.
                if (versionJson == null) {
                    return;
                }
                int nowVersion = Getvisition.getVersionCode(MainActivity.this);
                // The three version parts are combined into one string that must parse as an int.
                // Text that does not parse throws NumberFormatException.
                int newVersion = Integer.parseInt(versionJson.getVersion() + versionJson.getVersion1() + versionJson.getVersion2());
                //版本更新
                LogUtil.i("nowVersion=" + nowVersion + ",newVersion=" + newVersion);
                // Updates only when the server build number is larger, the download URL starts
                // with http (https also matches) and version_way is 0 or 1.
                if (nowVersion < newVersion &&
                        versionJson.getUrl().startsWith("http") &&
                        (versionJson.getVersion_way() == 0 || versionJson.getVersion_way() == 1)) {
                    UpDataAPK upDataAPK = new UpDataAPK(MainActivity.this, versionJson);
                    upDataAPK.checkUpdataInfo();
                }
            }

            @Override
            public void result2(String result) {
                android.util.Log.e("", "result1: ");
            }
        };
    }

    /**
     * Static flag for the two-press exit: true during the two seconds after the first back press.
     */
    private static Boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers the exit logic.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();      //调用双击退出函数
        }
        return false;
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        Timer tExit = null;
        // Example: a back press at 0 s sets isExit and shows the hint, and a second press at 1.5 s
        // finishes the activity. With no second press, the timer resets isExit at 2 s and the next
        // press starts over.
        if (isExit == false) {
            isExit = true; // 准备退出
            MyToastUtil.showNormalToastBtm("再按一次退出程序");
            // Each first press creates its own Timer. The reset runs on the Timer's thread, not
            // the main thread.
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 2秒后取消退出状态

        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // initTab in onCreate always assigns homefragment, so the result can be forwarded to it
        // here.
        homefragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate.
        EventBus.getDefault().unregister(this);
        if (messageReceiver != null) {
            unregisterReceiver(messageReceiver);
        }
    }

    @Override
    public int setMyContentView() {
        // Layout returned to BaseActivity. It must contain content_layout and every id the view
        // binder requires, or binding throws.
        return R.layout.activity_main;
    }

    @Override
    public String setTitile() {
        return "教育";
    }

    @Override
    public boolean showBack() {
        return false;
    }

    /**
     * On each push broadcast, a messages or profile fragment that is not on screen is removed and
     * dropped, so the next visit builds a fresh one. The visible one is refreshed in place through
     * notifyXiaoxi or getdata. commitAllowingStateLoss lets the removal commit even after the
     * activity state has been saved, and any exception thrown here is caught and discarded.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            android.util.Log.d("onReceive", flag + "收到推送！！！");
            try {
                if (flag != 2) {//不在消息页面时置空，在消息页面时刷新
                    if (shopfragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(shopfragment).commitAllowingStateLoss();
                    }
                    shopfragment = null;
                } else {
                    // flag is 2 only after result1 has shown a XiaoxiFragment, so the cast matches
                    // what was stored.
                    XiaoxiFragment xiaoxiFragment = (XiaoxiFragment)shopfragment;
                    xiaoxiFragment.notifyXiaoxi();
                }
                if (flag != 3){
                    if (meFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(meFragment).commitAllowingStateLoss();
                    }
                    meFragment = null;
                }else {
                    ((MeFragment)meFragment).getdata();
                }
            }catch (Exception e){

            }
        }
    }
}
