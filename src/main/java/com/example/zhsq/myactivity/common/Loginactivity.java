/*
 * Drives the login screen with three ways in: a password login against the account service,
 * sign-in through WeChat, QQ or Weibo via JShare, and a one-tap number login through
 * OxClientEntry. Each way reaches a RequestData POST. On success the screen stores the login state
 * and token with SpUtil, sets the push alias, opens MainActivity and sends an analytics event.
 * Third-party and one-tap logins first ask the server about binding and may collect a phone number
 * and code through Bdphonedialog. fenxiangflag and bdordeleteflag carry the active path across
 * these asynchronous callbacks, while the watchers and agreement toggle keep the login button
 * enabled only when both inputs hold text and the agreement is ticked.
 */
package com.example.zhsq.myactivity.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.Event;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.LoginEvent;
import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.weibo.SinaWeibo;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.example.zhsq.R;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myjson.Loginjson;
import com.example.zhsq.myjson.zhanghaomimaJson;
import com.example.zhsq.myview.mydialog.Bdphonedialog;
import com.example.zhsq.staticclass.StaticData;
import com.google.gson.Gson;
import com.evbebex.AppUtils;
import com.evbebex.MyLog;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.dalrolio.tools.DataUtil;
import com.dalrolio.tools.PsswordTools;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.Wxpay.MD5;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.ox.base.OxLoginThemeConfig;
import org.ox.base.OxRequestParam;
import org.ox.base.OxRequestResult;
import org.ox.face.OxClientEntry;

public class Loginactivity extends BaseActivity {


    ImageView back_login;
    EditText phone;
    ImageView pswjiamaLogin;
    /**
     * Starts false, so the password begins masked; flipped by each pswjiama_login click.
     */
    boolean showpsw = false;//显示 密码
    EditText pswLogin;
    ImageView jizhumimaivLogin;//记住密码imageView
    /**
     * Loaded from SpUtil.ISPSw in initview and flipped by the jizhumimalinear_login click; when
     * true, a successful password login also saves the password under SpUtil.PSW and in
     * StaticData.listpsw.
     */
    boolean isjizhumima;//是否记住密码
    LinearLayout jizhumimalinearLogin;
    TextView regst_login;//注册
    TextView forgetpsw_login;
    TextView btLogin;
    ImageView weixinLogin;//微信登录按钮
    ImageView weiboLogin;//微博登录按钮
    ImageView qqLogin;//qq登录按钮
    ImageView gouxuanivRegist;//勾选
    /**
     * Starts false on every creation and is never restored from storage, so the login button stays
     * disabled until gouxuaniv_regist is ticked.
     */
    boolean isgouxuanxieyi;//是否勾选协议
    TextView yueduxieyiRegist;//阅读协议


    /**
     * The view ids in this layout are the ones the generated binder looks up, so the two must
     * change together.
     */
    @Override
    public int setMyContentView() {
        return R.layout.login;
    }

    @Override
    public String setTitile() {
        return "";
    }

    @Override
    public boolean showBack() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to come before initview, which reads the bound fields and would
        // otherwise find them null.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        disTitle();

        initview();
        finishAllActivity();

    }

    void initview() {
        // The text has 15 characters and the bracketed title starts at index 7, so the span from 7
        // to 15 colors that title up to the last character while the leading words keep the
        // default color.
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意《星河用户协议》");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.chaojianjie));
        builder.setSpan(redSpan, 7, 15, 33);
        yueduxieyiRegist.setText(builder);


        isjizhumima = SpUtil.getBoolean(this, SpUtil.ISPSw, false);
        pswjiamaLogin.setImageResource(R.mipmap.miwen);//眼睛状态
        pswLogin.setTransformationMethod(PasswordTransformationMethod.getInstance());//密文显示
        // The watchers are added before the saved values are written below, so restoring them runs
        // the same checks as typing would.
        phone.addTextChangedListener(new phoneaddtext());
        pswLogin.addTextChangedListener(new addtext());

        // Order matters: the phone watcher clears the password whenever the phone is shorter than
        // 11 characters, so the saved password is set only after the saved phone, or restoring a
        // short phone would wipe it.
        phone.setText(SpUtil.getString(this, SpUtil.PHONE, ""));

        if (isjizhumima) {
            jizhumimaivLogin.setImageResource(R.mipmap.login_checkpsw);
            pswLogin.setText(SpUtil.getString(this, SpUtil.PSW, ""));
        } else
            jizhumimaivLogin.setImageResource(R.mipmap.login_uncheckpsw);
    }

    /**
     * Single click entry point for every listener the generated binder attaches. Cases that return
     * early, such as a failed input check or a missing app, leave fenxiangflag and bdordeleteflag
     * as they were.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yjdl_login://一键登录
                authPermissionOneKey();
                break;
            case R.id.yinsizhengce://隐私政策
                // The privacy case and the user-agreement case further down differ only in the
                // title and page address handed to XieyiActivity.
                Bundle bundleyinsi = new Bundle();
                bundleyinsi.putString("title", "隐私政策");
                bundleyinsi.putString("url", "https://community.example/wisdom/app/web/toSeePtPagePage?type=2");
                goToActivityforbundle(XieyiActivity.class, bundleyinsi, false);
                break;
            case R.id.back_login:
                finish();
                break;
            case R.id.regst_login:
                goToActivityFinish(Regist.class);
                break;
            case R.id.forgetpsw_login:
                goToActivity(Forgetpsw.class);
                break;
            case R.id.pswjiama_login:
                // The flag is flipped before it is tested, so on a fresh screen the first tap
                // turns false into true and takes the else branch, showing the plain text and the
                // mingwen image.
                showpsw = !showpsw;
                if (!showpsw) {
                    pswjiamaLogin.setImageResource(R.mipmap.miwen);
                    pswLogin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    pswjiamaLogin.setImageResource(R.mipmap.mingwen);
                    pswLogin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.jizhumimalinear_login:
                // Only the flag and image change here; the choice is written to SpUtil only after
                // a successful password login, so leaving without logging in keeps the stored
                // setting.
                isjizhumima = !isjizhumima;
                if (isjizhumima)
                    jizhumimaivLogin.setImageResource(R.mipmap.login_checkpsw);
                else
                    jizhumimaivLogin.setImageResource(R.mipmap.login_uncheckpsw);
                break;
            case R.id.bt_login:
                // When PsswordTools.logincomparepsandphone rejects the trimmed inputs, nothing is
                // sent and fenxiangflag keeps its last value.
                if (!PsswordTools.logincomparepsandphone(Loginactivity.this, pswLogin.getText().toString().trim(), phone.getText().toString().trim()))
                    return;
                // Marks the phone-number path, so loginEvent labels the result correctly when the
                // response arrives.
                fenxiangflag = 4;

                Map<String, String> map = new HashMap<>();
                map.put("phone", phone.getText().toString().trim());
                // Only the MD5 of the trimmed password is sent. The community id comes from
                // SpUtil.SHEQUID and becomes the text "0" when none is stored.
                map.put("pwd", MD5.md5(pswLogin.getText().toString().trim()));
                map.put("communityId", SpUtil.getLong(Loginactivity.this, SpUtil.SHEQUID, 0) + "");
                RequestData requestData = new RequestData();
                requestData.requestPost(map, null, null, "https://community.example/wisdom/app/account/login", Loginactivity.this);
                requestData.requestResult = new RequestData.RequestResult() {
                    @Override
                    public void result1(String object) {
                        Log.e("result1: ", "");
                        // Stores the token from the response. The password is stored only when
                        // isjizhumima is true; otherwise SpUtil.PSW is overwritten with an empty
                        // string.
                        Loginjson loginjson = new Gson().fromJson(object, Loginjson.class);


                        SpUtil.putBoolean(Loginactivity.this, SpUtil.ISLOGIN, true);
                        SpUtil.putString(Loginactivity.this, SpUtil.TOKEN, loginjson.getToken());
                        SpUtil.putString(Loginactivity.this, SpUtil.PHONE, phone.getText().toString().trim());
                        SpUtil.putBoolean(Loginactivity.this, SpUtil.ISPSw, isjizhumima);
                        SpUtil.putString(Loginactivity.this, SpUtil.PSW, isjizhumima ? pswLogin.getText().toString().trim() : "");


                        if (isjizhumima) {
                            zhanghaomimaJson zhanghaomimaJson = new zhanghaomimaJson();
                            zhanghaomimaJson.setMima(pswLogin.getText().toString().trim());
                            zhanghaomimaJson.setZhanghao(phone.getText().toString().trim());
                            // StaticData.listpsw is capped at three: with three entries already
                            // present, index 0, the oldest added, is removed before the new one is
                            // appended, so a fourth login drops the first.
                            if (StaticData.listpsw.size() < 3)
                                StaticData.listpsw.add(zhanghaomimaJson);
                            else {
                                StaticData.listpsw.remove(0);
                                StaticData.listpsw.add(zhanghaomimaJson);

                            }
                        }
                        // Registers the trimmed phone as the push alias with sequence 1, and
                        // resumes push if it had been stopped.
                        JPushInterface.setAlias(Loginactivity.this, 1, phone.getText().toString().trim());
                        if (JPushInterface.isPushStopped(Loginactivity.this)) {
                            JPushInterface.resumePush(Loginactivity.this);
                        }

                        // MainActivity is opened before the success event is sent; loginEvent
                        // still reads fenxiangflag, which is 4 on this path.
                        goToActivityFinish(MainActivity.class);
                        loginEvent(true);
                    }

                    @Override
                    public void result2(String object) {
                        // A failed password login only sends a failed analytics event; nothing
                        // here shows a message.
                        loginEvent(false);
                    }
                };
                break;
            case R.id.gouxuaniv_regist:
                // Ticking the agreement re-runs the enable rule the two watchers use, because
                // those fire only on text changes.
                isgouxuanxieyi = !isgouxuanxieyi;

                if (isgouxuanxieyi)
                    gouxuanivRegist.setImageResource(R.mipmap.quanxuan);
                else
                    gouxuanivRegist.setImageResource(R.mipmap.unquanxuan);
                if (!phone.getText().toString().equals("") && !pswLogin.getText().toString().equals("") && isgouxuanxieyi) {
                    btLogin.setBackgroundResource(R.mipmap.loginbt);
                    btLogin.setEnabled(true);
                } else {
                    btLogin.setBackgroundResource(R.drawable.d2yuanjiao);
                    btLogin.setEnabled(false);
                }
                break;
            case R.id.yueduxieyi_regist://跳转到协议
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "https://community.example/wisdom/app/web/toSeePtPagePage?type=0");
                goToActivityforbundle(XieyiActivity.class, bundle, false);
                break;

            case R.id.weixin_login://微信
                // If the app is missing, a toast is shown and the method returns before any flag
                // changes.
                if (!AppUtils.checkAppInstalled(AppUtils.PKG_WX)) {
                    MyToastUtil.showToastByType("应用未安装！", 1);
                    return;
                }
                // Both flags are set before getUserInfo because checkbdphone and loginEvent run
                // later in callbacks and read them; bdordeleteflag 0 lets the user-info result go
                // on to the binding check.
                fenxiangflag = 0;
                bdordeleteflag = 0;
                getUserInfo(Wechat.Name);
                break;
            case R.id.weibo_login://微博
                if (!AppUtils.checkAppInstalled(AppUtils.PKG_WB)) {
                    MyToastUtil.showToastByType("应用未安装！", 1);
                    return;
                }
                fenxiangflag = 2;
                bdordeleteflag = 0;
                getUserInfo(SinaWeibo.Name);
                break;
            case R.id.qq_login://qq
                if (!AppUtils.checkAppInstalled(AppUtils.PKG_QQ)) {
                    MyToastUtil.showToastByType("应用未安装！", 1);
                    return;
                }
                fenxiangflag = 1;
                bdordeleteflag = 0;
                getUserInfo(QQ.Name);
                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(final String plamName) {
        // Results arrive asynchronously through this listener, and each callback tests the action
        // value, so results for any other action are ignored.
        JShareInterface.getUserInfo(plamName, new AuthListener() {

            // action 8: 获取用户信息
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                if (action == 8 && data instanceof UserInfo) {
                    UserInfo userInfo = (UserInfo) data;
                    String openid = userInfo.getOpenid();
                    String name = userInfo.getName();
                    String headUrl = userInfo.getImageUrl();
                    // Only the openid is used further, as the info for checkbdphone; name, gender
                    // and image address are only logged.
                    String loc = "openid:" + openid + ",name:" + name + ",gender:" + userInfo.getGender() + ",imageUrl:" + headUrl + ",bdordeleteflag=" + bdordeleteflag;
                    Log.i("极光", loc);

                    // bdordeleteflag becomes 1 in onDestroy, so a result arriving after the screen
                    // is destroyed is logged but starts no server call.
                    if (bdordeleteflag == 0)
                        checkbdphone(openid);
                }
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                if (action == 8) {
                    MyToastUtil.showToastByType("获取个人信息失败", 1);
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
                if (action == 8) {
                    MyToastUtil.showToastByType("取消获取个人信息", 1);

                }
            }
        });
    }

    /**
     * Sent with the permission request and matched in onRequestPermissionsResult.
     */
    private static final int ONEKEY_PERMISSION_REQUEST_CODE = 8482;

    /**
     * Without READ_PHONE_STATE the method only asks for it; onRequestPermissionsResult calls it
     * again on grant, and the second call takes the else branch.
     */
    private void authPermissionOneKey() {
        int hasPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE);
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, ONEKEY_PERMISSION_REQUEST_CODE);
        } else {
            OxRequestParam actionParam = new OxRequestParam();
            actionParam.setActionType("get_onekey_login_token");
            // The result later reaches this handler as a Message, which passes it on to
            // loginResult.
            actionParam.setExtra(getMyActionHandler());
            // The theme is configured on every request, before requestAction is called.
            buildLoginThemeConfig();
            OxClientEntry.requestAction(actionParam);
        }
    }

    /**
     * 个性化授权页面UI
     */
    public void buildLoginThemeConfig() {
        // Colors are ARGB ints: 0x00FFFFFF has alpha 00 and so is fully transparent, while values
        // beginning 0xff are opaque.
        OxLoginThemeConfig config = new OxLoginThemeConfig();
        config.setAuthWindowModel(activityModel);
        config.setNavColor(0x00FFFFFF);
        config.setNavText("本机号登录授权");
        config.setNavTextColor(Color.BLACK);
        config.setNavReturnImgResId(R.mipmap.back);

        config.setLogoImgResId(R.mipmap.icon);

        config.setNumberColor(Color.BLACK);
        config.setSloganTextColor(0xff666666);

        config.setLoginBtnText("本机号码一键登录");
        config.setLoginBtnTextColor(Color.WHITE);
        config.setLoginBtnBackgroundResId(R.mipmap.loginbt);

        config.setClauseOne("用户协议一", "https://www.baidu.com");
        config.setClauseTwo("用户协议二", "https://www.hao123.com");
        config.setClauseColor(0xFFA3A4A9, 0xFF3A84FF);
        config.setClauseTextAgree("登录即同意");
        config.setClauseTextAnd("和");
        config.setClauseTextOr("、");
        config.setClauseTextPrompt("授权使用本机号登录");

        config.setCheckBoxButtonResId(R.drawable.quanxianselector);
        config.setAuthBackgroundResId(R.color.white);

        config.setPrivacyState(true);
        config.setClausePageBackImgAlignParentLeft(true);
        config.setClausePageBackImgResId(R.mipmap.back);
        config.setClausePageNavColor(0xff169bd4);
        config.setClausePageNavTextColor(Color.WHITE);
        OxClientEntry.setLoginThemeConfig(config);
    }


    /**
     * Creates one handler lazily and reuses it for later one-tap requests; the no-argument Handler
     * binds to the looper of the thread that creates it, here the main thread reached from a
     * click.
     */
    private MyActionHandler getMyActionHandler() {
        if (myActionHandler == null) {
            myActionHandler = new MyActionHandler();
        }
        return myActionHandler;
    }

    private MyActionHandler myActionHandler;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, as when the request is interrupted, counts as refusal and shows
        // the toast; every code still reaches super.
        if (requestCode == ONEKEY_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                authPermissionOneKey();
            } else {
                MyToastUtil.showToastByType("权限不足", 1);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * A null result is ignored. For any other result the auth page is closed before the code is
     * examined, and only "00000" goes on to the binding check with the access token as info.
     */
    private void loginResult(OxRequestResult result) {
        if (result != null) {
            String strData = result.getStrData();
            JSONObject jsonObject = JSONObject.parseObject(strData);
            String code = jsonObject.getString("code");

            OxClientEntry.finishAuthActivity();
            if ("00000".equals(code)) {
                // Sets the phone-number type, so the binding check and loginEvent treat a one-tap
                // login like a password login.
                fenxiangflag = 4;
                checkbdphone(jsonObject.getString("access_token"));
            }
        }
    }

    private class MyActionHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            switch (msg.what) {
                case 33://一键登录结果
                    OxRequestResult result = (OxRequestResult) msg.obj;
                    loginResult(result);
                    break;
            }
        }
    }


    /**
     * Passed to setAuthWindowModel and never changed in this class.
     */
    private int activityModel = 0;


    /**
     * Watches the phone field. A phone shorter than 11 characters clears the password. The button
     * is then enabled only when both fields hold text and the agreement is ticked; otherwise it
     * gets the d2yuanjiao background and is disabled.
     */
    class phoneaddtext implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            MyLog.log("---onTextChanged---start-" + start + "--bofore--" + before + "--count--" + count);
            if (phone.getText().toString().length() < 11) {
                // Clearing the password also fires addtext, which disables the button because the
                // password is now empty.
                pswLogin.setText("");
            }

            if (!phone.getText().toString().equals("") && !pswLogin.getText().toString().equals("") && isgouxuanxieyi) {
                btLogin.setBackgroundResource(R.mipmap.loginbt);
                btLogin.setEnabled(true);
            } else {
                btLogin.setBackgroundResource(R.drawable.d2yuanjiao);
                btLogin.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Applies the same enable rule as phoneaddtext when the password changes, without clearing
     * anything.
     */
    class addtext implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


            if (!phone.getText().toString().equals("") && !pswLogin.getText().toString().equals("") && isgouxuanxieyi) {
                btLogin.setBackgroundResource(R.mipmap.loginbt);
                btLogin.setEnabled(true);
            } else {
                btLogin.setBackgroundResource(R.drawable.d2yuanjiao);
                btLogin.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * While 0, a JShare user-info result goes on to checkbdphone; it is reset to 0 before each
     * third-party request and set to 1 in onDestroy.
     */
    int bdordeleteflag;
    int fenxiangflag = 4;//0微信 1qq 2微博 4手机号

    /**
     * Posts fenxiangflag as type, the openid or access token as info, and the community id. On
     * state 1 a Bdphonedialog is created whose callback sends the entered phone and code to
     * Bdphone. Any other state is handled as a login: the token and the server's phone are stored,
     * password saving is turned off, and MainActivity opens. result2 only logs.
     */
    void checkbdphone(final String uid) {

        Map<String, String> map = new HashMap<>();
        map.put("type", fenxiangflag + "");
        map.put("info", uid);
        map.put("communityId", SpUtil.getLong(Loginactivity.this, SpUtil.SHEQUID, 0) + "");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://community.example/wisdom/app/account/checkBinding", Loginactivity.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.i("登录", "result1: object=" + object);
                Loginjson loginjson = new Gson().fromJson(object, Loginjson.class);
                if (loginjson.getState() == 1) {
                    Bdphonedialog dialog = new Bdphonedialog(Loginactivity.this);
                    dialog.dialoginterface = new Bdphonedialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1(String phone, String cade) {
                            Bdphone(uid, phone, cade);
                        }
                    };

                } else {
                    SpUtil.putBoolean(Loginactivity.this, SpUtil.ISLOGIN, true);
                    SpUtil.putString(Loginactivity.this, SpUtil.TOKEN, loginjson.getToken());
                    SpUtil.putString(Loginactivity.this, SpUtil.PHONE, loginjson.getPhone());
                    SpUtil.putBoolean(Loginactivity.this, SpUtil.ISPSw, false);//是否记住密码
                    SpUtil.putString(Loginactivity.this, SpUtil.PSW, "");
                    JPushInterface.setAlias(Loginactivity.this, 1, loginjson.getPhone());
                    if (JPushInterface.isPushStopped(Loginactivity.this)) {
                        JPushInterface.resumePush(Loginactivity.this);
                    }

                    goToActivityFinish(MainActivity.class);
                    loginEvent(true);
                }
            }

            @Override
            public void result2(String object) {
                Log.i("登录", "result2: object=" + object);
            }
        };
    }

    /**
     * Repeats the type and info of the binding check and adds the dialog's phone and code. On
     * success it stores and aliases the phone typed in the dialog, not one taken from the
     * response. On failure it only sends a failed event.
     */
    void Bdphone(final String uid, final String phone, String cade) {

        Map<String, String> map = new HashMap<>();
        map.put("type", fenxiangflag + "");
        map.put("info", uid);
        map.put("phone", phone);
        map.put("code", cade);
        map.put("communityId", SpUtil.getLong(Loginactivity.this, SpUtil.SHEQUID, 0) + "");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://community.example/wisdom/app/account/binding", Loginactivity.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Loginjson loginjson = new Gson().fromJson(object, Loginjson.class);

                SpUtil.putBoolean(Loginactivity.this, SpUtil.ISLOGIN, true);
                SpUtil.putString(Loginactivity.this, SpUtil.TOKEN, loginjson.getToken());
                SpUtil.putString(Loginactivity.this, SpUtil.PHONE, phone);
                SpUtil.putBoolean(Loginactivity.this, SpUtil.ISPSw, false);//是否记住密码
                SpUtil.putString(Loginactivity.this, SpUtil.PSW, "");

                JPushInterface.setAlias(Loginactivity.this, 1, phone);
                if (JPushInterface.isPushStopped(Loginactivity.this)) {
                    JPushInterface.resumePush(Loginactivity.this);
                }

                goToActivityFinish(MainActivity.class);
                loginEvent(true);
            }

            @Override
            public void result2(String object) {
                loginEvent(false);

            }
        };

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    /**
     * Maps fenxiangflag to the LoginEvent label; any value other than 0, 1, 2 or 4 sends no event.
     */
    private void loginEvent(boolean isSuccess) {
        switch (fenxiangflag) {
            case 0://微信
                CreateEvent(new LoginEvent("微信", isSuccess));
                break;
            case 1://qq
                CreateEvent(new LoginEvent("QQ", isSuccess));
                break;
            case 2://微博
                CreateEvent(new LoginEvent("微博", isSuccess));
                break;
            case 4://手机
                CreateEvent(new LoginEvent("手机号", isSuccess));
                break;
        }
    }

    /**
     * Adds one extra entry keyed by the phone in SpUtil.PHONE, valued with DataUtil.getCuTime(5),
     * then hands the event to JAnalyticsInterface. Every success path stores the phone before
     * calling loginEvent(true), so success events carry the new phone, while a failed login
     * carries the one stored earlier.
     */
    private void CreateEvent(Event event) {
        Map<String, String> map = new HashMap<>();
        String name = SpUtil.getString(this, SpUtil.PHONE, "");
        String time = DataUtil.getCuTime(5);
        map.put(name, time);
        event.addExtMap(map);
        JAnalyticsInterface.onEvent(this, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps JShare callbacks still in flight from starting a binding check for the destroyed
        // screen.
        bdordeleteflag = 1;
    }
}
