/*
 * Drives the registration screen: the user enters a phone, an SMS code and the password twice,
 * ticks the agreement, and registration posts the phone, code and MD5-hashed password, then logs
 * in with the same values and opens MainActivity. A verification code is fetched with two chained
 * POSTs, and the countdown on the code button starts only after the second succeeds. A platform
 * icon instead fetches the user's profile through JShare; checkbdphone then either logs straight
 * in or opens a dialog whose phone and code go to Bdphone. fenxiangflag carries the chosen
 * platform through these callbacks into the analytics events. The text watchers, the checkbox and
 * the agreement event each recompute whether the register button is enabled.
 */
package com.example.zhsq.myactivity.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.Event;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.LoginEvent;
import cn.jiguang.analytics.android.api.RegisterEvent;
import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.weibo.SinaWeibo;
import cn.jpush.android.api.JPushInterface;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myevenbus.XieyiJson;
import com.example.zhsq.myjson.Loginjson;
import com.example.zhsq.myview.mydialog.Bdphonedialog;
import com.google.gson.Gson;
import com.evbebex.MyLog;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.dalrolio.tools.Baocungerenxintoast;
import com.dalrolio.tools.DataUtil;
import com.dalrolio.tools.PsswordTools;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.TimeCount;
import com.dalrolio.tools.Wxpay.MD5;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册
 */

public class Regist extends BaseActivity {
    /**
     * Widget references filled in by Regist$$ViewBinder during ButterKnife.bind in onCreate; they
     * are null before that call and after the binder's unbind.
     */
    EditText phone;
    Button codebtRegist;
    EditText codeetRegist;
    ImageView pswjiamaRegist;
    EditText pswRegist;
    ImageView gouxuanivRegist;
    TextView yueduxieyiRegist;
    TextView btRegist;
    TextView loginRegist;
    ImageView weixinRegist;
    ImageView weiboRegist;
    ImageView qqRegist;
    EditText psw1_regist;
    ImageView pswjiama1_regist;

    /**
     * Both toggle flags start false, matching initview, which masks both password fields and shows
     * the masked icon.
     */
    boolean showpsw1;//判断密码1是否显示
    boolean showpsw;//判断密码是否显示
    /**
     * True while the agreement is ticked; flipped by the checkbox click, overwritten by the
     * XieyiJson event, and checked both when enabling the register button and again on submit.
     */
    boolean isgouxuanxieyi;
    /**
     * Created in initview for the code button; started only after the code request succeeds.
     */
    TimeCount timeCount;

    int fenxiangflag=4;//0微信，1QQ，2.新浪 自定义 4.都没有
    /**
     * Set to 0 just before each third-party lookup, so a user-info callback that arrives after
     * onDestroy does not start the binding check.
     */
    int bdordeleteflag;//0为绑定，页面销毁后为1

    @Override
    public int setMyContentView() {
        return R.layout.regist;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initview, which dereferences the bound widgets; the
        // EventBus registration here is paired with unregister in onDestroy.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        disTitle();
        initview();

    }

    /**
     * Styles the agreement text, creates a TimeCount of 60000 ms with a 1000 ms step for the code
     * button, masks both password fields and attaches a watcher to each of the four inputs.
     */
    void initview() {
        String text = "我已阅读并同意《示例用户协议》";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.chaojianjie));
        // Colors characters 7 up to but not including 15 of the 15-character text: indices 7 to 14
        // are the bracketed agreement title, brackets included, while the leading phrase keeps the
        // default color.
        spannableStringBuilder.setSpan(mForegroundColorSpan, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        yueduxieyiRegist.setText(spannableStringBuilder);



        //初始化计时器
        timeCount = new TimeCount(60000, 1000,  codebtRegist);

        pswjiamaRegist.setImageResource(R.mipmap.miwen);
        pswRegist.setTransformationMethod(PasswordTransformationMethod.getInstance());

        pswjiama1_regist.setImageResource(R.mipmap.miwen);
        psw1_regist.setTransformationMethod(PasswordTransformationMethod.getInstance());

       // A separate watcher per field; each one re-checks all four fields plus the tick, so typing
       // in any field can enable or disable the register button.
       phone.addTextChangedListener(new addtext());
       codeetRegist.addTextChangedListener(new addtext());
       pswRegist.addTextChangedListener(new addtext());
       psw1_regist.addTextChangedListener(new addtext());
    }

    /**
     * Single click handler for every view the binder wires up, dispatched on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_regist:
                finish();
                break;
            case R.id.pswjiama_regist:
                // Each press flips the flag and then applies the matching icon and transformation:
                // HideReturnsTransformationMethod shows plain text, PasswordTransformationMethod
                // masks it.
                showpsw=!showpsw;
                if (!showpsw){
                    //隐藏密码
                    pswjiamaRegist.setImageResource(R.mipmap.miwen);
                    pswRegist.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    //显示密码
                    pswjiamaRegist.setImageResource(R.mipmap.mingwen);
                    pswRegist.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.pswjiama1_regist://确认密码显隐切换
                showpsw1=!showpsw1;
                if (!showpsw1){
                    //隐藏密码
                    pswjiama1_regist.setImageResource(R.mipmap.miwen);
                    psw1_regist.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    //显示密码
                    pswjiama1_regist.setImageResource(R.mipmap.mingwen);
                    psw1_regist.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                }

                break;
            case R.id.codebt_regist:
                //获取验证码
                if (!PsswordTools.comparephone(this,phone.getText().toString().trim())){
                    // Returns early when PsswordTools rejects the trimmed phone. Otherwise the
                    // first POST carries no parameters and its result1 string becomes the enCode
                    // value of the second POST, together with the phone and status 1.
                    return;
                }
                RequestData requestData=new RequestData();
                requestData.requestPost(null,null,null, "https://pt.community.example/wisdom/app/account/getString",this);
                requestData.requestResult=new RequestData.RequestResult() {
                    @Override
                    public void result1(String result) {
                        MyLog.log("------验证码之前--"+result);

                        Map<String,String> map=new HashMap<>(3);
                            map.put("phone",Regist.this.phone.getText().toString().trim());
                            map.put("status","1");
                            map.put("enCode",result);

                        RequestData requestData=new RequestData();
                        requestData.requestPost(map,null,null, "https://pt.community.example/wisdom/app/account/code",Regist.this);
                        requestData.requestResult=new RequestData.RequestResult() {
                            @Override
                            public void result1(String result) {
                                // The countdown starts only after the code request succeeds; a
                                // result2 from either request leaves it unstarted.
                                timeCount.start();
                            }

                            @Override
                            public void result2(String result) {

                            }
                        };
                    }

                    @Override
                    public void result2(String result) {

                    }
                };

                break;
            case R.id.gouxuaniv_regist:
                isgouxuanxieyi=!isgouxuanxieyi;
                if(isgouxuanxieyi){
                    gouxuanivRegist.setImageResource(R.mipmap.quanxuan);
                }else {
                    gouxuanivRegist.setImageResource(R.mipmap.unquanxuan);
                }
                // Ticking the box alone can complete the requirements, so it re-checks the same
                // condition the text watchers use.
                if(!phone.getText().toString().equals("")&&!codeetRegist.getText().toString().equals("")&&!pswRegist.getText().toString().equals("")&&!psw1_regist.getText().toString().equals("")&&isgouxuanxieyi){
                    btRegist.setBackgroundResource(R.mipmap.loginbt);
                    btRegist.setEnabled(true);
                }else {
                    btRegist.setBackgroundResource(R.drawable.d2yuanjiao);
                    btRegist.setEnabled(false);
                }
                break;
            case R.id.bt_regist:
                //注册
                if (!PsswordTools.Zhucecompare(this,phone.getText().toString(),
                        codeetRegist.getText().toString().trim(),
                        pswRegist.getText().toString().trim(),psw1_regist.getText().toString().trim())){
                    // PsswordTools.Zhucecompare validates the inputs and shows its own feedback; a
                    // false result stops the submit. The tick is checked again separately below.
                    return;
                }
                if (!isgouxuanxieyi) {
                    new Baocungerenxintoast(this,"请先勾选协议", R.mipmap.toastx);
                    return;
                }
                Map<String,String> map=new HashMap<>();
                    map.put("phone",phone.getText().toString().trim());
                    map.put("code",codeetRegist.getText().toString().trim());
                    // Only the MD5 hash of the trimmed password is sent; Login hashes the same
                    // field the same way, so both requests carry the same value.
                    map.put("pwd",MD5.md5(pswRegist.getText().toString().trim()));

                RequestData requestData1=new RequestData();
                requestData1.requestPost(map,null,null, "https://pt.community.example/wisdom/app/account/register",this);
                requestData1.requestResult=new RequestData.RequestResult() {
                    @Override
                    public void result1(String result) {
                        // A successful registration immediately logs in with the same phone and
                        // password; the event label comes from fenxiangflag, which is 4, the
                        // phone-number label, unless an earlier third-party attempt left another
                        // value.
                        Login();
                        registerEvent(true);
                    }

                    @Override
                    public void result2(String result) {

                        registerEvent(false);
                    }
                };
                break;
            case R.id.login_regist:
                goToActivityFinish(Loginactivity.class);
                break;
            case R.id.weixin_regist:
                //微信
                fenxiangflag=0;
                // Each platform button sets its fenxiangflag value first, because checkbdphone,
                // Bdphone and the analytics events read it later from callbacks, and re-arms
                // bdordeleteflag so the user-info callback may proceed.
                bdordeleteflag=0;
                getUserInfo(Wechat.Name);
                break;
            case R.id.weibo_regist:
                //微博
                fenxiangflag=2;
                bdordeleteflag=0;
                getUserInfo(SinaWeibo.Name);
                break;
            case R.id.qq_regist:
                //qq
                fenxiangflag=1;
                bdordeleteflag=0;
                getUserInfo(QQ.Name);
                break;
            case R.id.yueduxieyi_regist:
                //阅读协议
                Bundle bundle=new Bundle();
                    bundle.putString("title","用户协议");
                    bundle.putString("url", "https://pt.community.example/wisdom/app/web/toSeePtPagePage?type=0");

                // The tick state can come back as a XieyiJson event, which userEventBus applies.
                goToActivityforbundle(XieyiActivity.class,bundle,false);
                break;
            case R.id.yinsizhengce:
                Bundle bundle1=new Bundle();
                bundle1.putString("title","隐私政策");
                bundle1.putString("url", "https://pt.community.example/wisdom/app/web/toSeePtPagePage?type=2");

                goToActivityforbundle(XieyiActivity.class,bundle1,false);
                break;
        }
    }

    //点击第三方登录的回调
    private void getUserInfo(String platformID) {
        // Asks JShare for the profile on the given platform. Only a UserInfo response for the
        // user-info action reaches checkbdphone, with the openid as identifier, and only while
        // bdordeleteflag is still 0.
        JShareInterface.getUserInfo(platformID, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo baseResponseInfo) {
                // 8：获取用户信息
                if (action == 8) {
                    if (baseResponseInfo instanceof UserInfo) {
                        UserInfo info = (UserInfo) baseResponseInfo;
                        //回调用户信息
                        String openid = info.getOpenid();
                        String getName = info.getName();
                        String getimage = info.getImageUrl();
                        Log.i("极光","openid:"+openid+",name:"+getName+",gender:"+info.getGender()+",imageUrl:"+getimage);

                        if (bdordeleteflag==0){
                            checkbdphone(openid);
                        }
                    }
                }
            }
            @Override
            public void onError(Platform platform, int action, int i1, Throwable throwable) {
                if (action == 8) {
                    MyToastUtil.showToastByType("获取个人信息失败",1);
                }
                // Reset to 4 on any error or cancel, whatever the action, so later analytics
                // events fall back to the phone-number label.
                fenxiangflag=4;
            }
            @Override
            public void onCancel(Platform platform, int action) {
                if (action == 8) {
                    MyToastUtil.showToastByType("取消获取个人信息",1);
                }
                fenxiangflag=4;
            }
        });
    }

    /**
     * 登录
     */
    void Login(){
        // Logs in with the phone and MD5 password just registered plus the community id from
        // preferences, sent as "0" when none is stored.
        Map<String,String> map=new HashMap<>();
        map.put("phone",phone.getText().toString().trim());
        map.put("pwd", MD5.md5(pswRegist.getText().toString().trim()));
        map.put("communityId",""+SpUtil.getLong(Regist.this ,SpUtil.SHEQUID,0));
        MyLog.log("------login----"+map.get("phone"));
        RequestData requestData1=new RequestData();
        requestData1.requestPost(map,null,null, "https://pt.community.example/wisdom/app/account/login",Regist.this);
        requestData1.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");

                // The response is parsed as Loginjson for its token; the login flag, token, phone
                // and typed password are saved before MainActivity is opened.
                Loginjson loginjson=new Gson().fromJson(result,Loginjson.class);
                SpUtil.putBoolean(Regist.this,SpUtil.ISLOGIN,true) ;
                SpUtil.putString(Regist.this,SpUtil.TOKEN,loginjson.getToken());
                SpUtil.putString(Regist.this,SpUtil.PHONE,phone.getText().toString().trim());
                SpUtil.putString(Regist.this,SpUtil.PSW,pswRegist.getText().toString().trim());

                //推送绑定
                JPushInterface.setAlias(Regist.this,1,phone.getText().toString().trim());
                // The push alias is set to the phone with sequence 1, and push is resumed if it
                // had been stopped.
                if (JPushInterface.isPushStopped(Regist.this)){
                    JPushInterface.resumePush(Regist.this);
                }

                goToActivityFinish(MainActivity.class);
                loginEvent(true);
            }

            @Override
            public void result2(String result) {

                // A failed login only records the failed login event; nothing navigates away.
                loginEvent(false);
            }
        };
    }

    //第三方绑定手机号.验证该手机号是否存在并展示信息或者第三方登录
    void checkbdphone(final String uid){
        // Asks whether the platform identifier is already bound, sending fenxiangflag as the type,
        // so the flag must still name the platform that produced uid.
        Map<String,String> map=new HashMap<>();
            map.put("type",""+fenxiangflag);
            map.put("info", uid);
            map.put("communityId",""+SpUtil.getLong(Regist.this ,SpUtil.SHEQUID,0));

        RequestData requestData1=new RequestData();
        requestData1.requestPost(map,null,null, "https://pt.community.example/wisdom/app/account/checkBinding",Regist.this);
        requestData1.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Loginjson lj=new Gson().fromJson(result,Loginjson.class);
                // State 1 opens a Bdphonedialog whose callback passes the entered phone and code
                // to Bdphone with the same uid. Any other state logs in directly with the returned
                // token, storing ISPSw as false and an empty password.
                if(lj.getState()==1){
                    new Bdphonedialog(Regist.this).dialoginterface = new Bdphonedialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1(String phone, String code) {
                            Bdphone(uid,phone,code);
                        }
                    };
                }else {
                    SpUtil.putBoolean(Regist.this,SpUtil.ISLOGIN,true) ;
                    SpUtil.putString(Regist.this,SpUtil.TOKEN,lj.getToken());
                    SpUtil.putBoolean(Regist.this,SpUtil.ISPSw,false);
                    SpUtil.putString(Regist.this,SpUtil.PSW,"");
                    //J推送绑定
                    if (JPushInterface.isPushStopped(Regist.this)){
                        JPushInterface.resumePush(Regist.this);
                    }
                    goToActivityFinish(MainActivity.class);
                    loginEvent(true);
                }
            }

            @Override
            public void result2(String result) {
                // Resetting to 4 keeps a later phone registration from being labelled with this
                // platform.
                fenxiangflag=4;
            }
        };
    }

    //第三方绑定手机号
    void Bdphone(final String uid, final String phone, final String code){

        // Sends the platform type, community id, identifier, phone and code; on result1 it logs in
        // with the returned token like checkbdphone's direct branch, additionally saving the phone
        // and using it as push alias.
        Map<String,String> map=new HashMap<>();
            map.put("type",""+fenxiangflag);
            map.put("communityId",""+SpUtil.getLong(Regist.this ,SpUtil.SHEQUID,0));
            map.put("info", uid);
            map.put("phone",phone);
            map.put("code",code);
        RequestData requestData1=new RequestData();
        requestData1.requestPost(map,null,null, "https://pt.community.example/wisdom/app/account/binding",Regist.this);
        requestData1.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");

                Loginjson loginjson=new Gson().fromJson(result,Loginjson.class);
                SpUtil.putBoolean(Regist.this,SpUtil.ISLOGIN,true) ;
                SpUtil.putString(Regist.this,SpUtil.TOKEN,loginjson.getToken());
                SpUtil.putString(Regist.this,SpUtil.PHONE,phone);
                SpUtil.putBoolean(Regist.this,SpUtil.ISPSw,false);
                SpUtil.putString(Regist.this,SpUtil.PSW,"");
                //J推送绑定
                JPushInterface.setAlias(Regist.this,1,phone);
                if (JPushInterface.isPushStopped(Regist.this)){
                    JPushInterface.resumePush(Regist.this);
                }
                goToActivityFinish(MainActivity.class);
                // Recorded as a registration event, labelled by fenxiangflag.
                registerEvent(true);
            }

            @Override
            public void result2(String result) {
                fenxiangflag=4;
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Setting bdordeleteflag here stops a late JShare user-info callback from calling
        // checkbdphone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        bdordeleteflag=1;
    }

    //协议页面返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(XieyiJson xj){
        // Only events with the flag set change anything; the tick is taken from the event rather
        // than toggled, then the button is re-evaluated from phone, code, password and the tick.
        if (xj.isXieyiflag()){
            isgouxuanxieyi=xj.isIstongyi();
            if(isgouxuanxieyi){
                gouxuanivRegist. setImageResource(R.mipmap.quanxuan);
            }else {
                gouxuanivRegist.setImageResource(R.mipmap.unquanxuan);
            }
            if(!phone.getText().toString().equals("")&&!codeetRegist.getText().toString().equals("")&&!pswRegist.getText().toString().equals("")&&isgouxuanxieyi){
                btRegist.setBackgroundResource(R.mipmap.loginbt);
                btRegist.setEnabled(true);
            }else {
                btRegist.setBackgroundResource(R.drawable.d2yuanjiao);
                btRegist.setEnabled(false);
            }
        }
    }


    // 注册事件
    private void registerEvent(boolean success) {
        // Maps fenxiangflag to the registration label; a value outside 0, 1, 2 and 4 sends no
        // event.
        switch (fenxiangflag){
            case 0:
                // 注册类型为微信注册
                CreateEvent(new RegisterEvent("微信",success));
                break;
            case 1:
                // 注册类型为QQ注册success：注册/登录成功/失败
                CreateEvent(new RegisterEvent("QQ",success));
                break;
            case 2:
                CreateEvent(new RegisterEvent("微博",success));
                break;
            case 4:
                CreateEvent(new RegisterEvent("手机号",success));
                break;
        }
    }
    /**
     * Same mapping as registerEvent, producing a LoginEvent with the success flag.
     */
    private void loginEvent(boolean success) {
        switch (fenxiangflag){
            case 0:
                // 登录类型为微信登录
                CreateEvent(new LoginEvent("微信",success));
                break;
            case 1:
                // 登录类型为QQ登录
                CreateEvent(new LoginEvent("QQ",success));
                break;
            case 2:
                CreateEvent(new LoginEvent("微博",success));
                break;
            case 4:
                CreateEvent(new LoginEvent("手机号",success));
                break;
        }
    }
    private void CreateEvent(Event event) {
        // Attaches one extra pair keyed by the phone saved in preferences, which Login and Bdphone
        // write on success, with the value of DataUtil.getCuTime(5), then passes the event to
        // JAnalyticsInterface.
        Map<String,String> key_value_maps = new HashMap<>();
        // 将自定义参数存入Map
        key_value_maps.put(SpUtil.getString(Regist.this, SpUtil.PHONE,""),DataUtil.getCuTime(5));
        event.addExtMap(key_value_maps);
        JAnalyticsInterface.onEvent(this,event);
    }


    /**
     * Acts only in onTextChanged: the register button is enabled with the active background only
     * when all four texts are non-empty and the agreement is ticked. Texts are not trimmed here,
     * so whitespace counts as content.
     */
    class addtext implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(!phone.getText().toString().equals("")&&!codeetRegist.getText().toString().equals("")&&!pswRegist.getText().toString().equals("")&&!psw1_regist.getText().toString().equals("")&&isgouxuanxieyi){
                btRegist.setBackgroundResource(R.mipmap.loginbt);
                btRegist.setEnabled(true);
            }else {
                btRegist.setBackgroundResource(R.drawable.d2yuanjiao);
                btRegist.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Returns false for the base class's back option; this screen's own back view is handled in
     * onViewClicked.
     */
    @Override
    public boolean showBack() {
        return false;
    }

    @Override
    public String setTitile() {
        return null;
    }


}
