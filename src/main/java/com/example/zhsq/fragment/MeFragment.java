/*
 * Shows the user's profile tab: it loads nickname, avatar, balance, service and property phone
 * numbers, cache size and app version into views bound in onCreateView, and routes every row tap
 * through onViewClicked. Most taps open an activity, a fetched web address, a WeChat mini program
 * or a dialog, and most also record an analytics event through CreateCountEvent. RequestData
 * callbacks fill views or start screens when a response lands. Login state is read from SpUtil,
 * and login or logout changes arrive as Meevenbus events on EventBus, registered only while the
 * view exists.
 */
package com.example.zhsq.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.aop.JFragV4;
import cn.jiguang.analytics.android.api.aop.JMMIAgent;
import cn.jpush.android.api.JPushInterface;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.MainActivity;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myactivity.charge.ChargeLogAty;
import com.example.zhsq.myactivity.common.Loginactivity;
import com.example.zhsq.myactivity.meactivity.AboutCompanyActivity;
import com.example.zhsq.myactivity.meactivity.Baoxiujilu;
import com.example.zhsq.myactivity.meactivity.CarPortActivity;
import com.example.zhsq.myactivity.meactivity.Myfangchan;
import com.example.zhsq.myactivity.meactivity.Myinformation;
import com.example.zhsq.myactivity.meactivity.Myshare;
import com.example.zhsq.myactivity.meactivity.Myshenqing;
import com.example.zhsq.myactivity.meactivity.Mytongxingjilu;
import com.example.zhsq.myactivity.meactivity.Myzhanghu;
import com.example.zhsq.myactivity.meactivity.Qinglihuancun;
import com.example.zhsq.myactivity.meactivity.Qinyourenzheng;
import com.example.zhsq.myactivity.meactivity.SetPsw;
import com.example.zhsq.myactivity.meactivity.SoftWareSuggestActivity;
import com.example.zhsq.myevenbus.Meevenbus;
import com.example.zhsq.myjson.MeJson;
import com.example.zhsq.myjson.Phonejson;
import com.example.zhsq.myjson.SettingJson;
import com.example.zhsq.myview.mydialog.QRCodeDialog;
import com.example.zhsq.myview.mydialog.Shanchucheliangdialog;
import com.example.zhsq.myview.mydialog.Shimingrenzhengdialog;
import com.google.gson.Gson;
import com.evbebex.MyLog;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.evbebex.SetImgUtil;
import com.evbebex.TranslatePermissionUtil;
import com.evbebex.XiaoBingDataCleanManagerUtils;
import com.dalrolio.tools.DataUtil;
import com.dalrolio.tools.Getvisition;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.quanxianutils.PermissionUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view fields below are package-private so MeFragment$$ViewBinder can assign them. They are
 * null before onCreateView binds them and again after onDestroyView unbinds them.
 */
public class MeFragment extends JFragV4 {
    ImageView photoTab4;
    TextView nameTab4;
    TextView loginorregisttvTab4;
    TextView zhanghuyueTab4;
    CardView cvOne;
    CardView cvTwo;
    CardView cvThree;
    CardView cvFour;
    TextView tvCache;
    RelativeLayout rlBanbenhao;
    TextView tvVersionName;
    LinearLayout topleftlinearTab4;
    TextView tvServiceNumber;
    ImageView ivQrcode;
    LinearLayout llZhanghu;
    LinearLayout rlWdrz;
    LinearLayout rlQyrz;
    LinearLayout rlCwgl;
    LinearLayout rlWddd;
    LinearLayout rlGwc;
    LinearLayout rlThh;
    LinearLayout rlQdjl;
    LinearLayout rlChargeLog;
    LinearLayout rlWdsq;
    LinearLayout rlTxjl;
    LinearLayout rlBxjl;
    LinearLayout rlFxjl;
    LinearLayout rlXgmm;
    RelativeLayout rlQlhc;
    LinearLayout rlZfmm;
    ImageView ivIcon1;
    RelativeLayout rlGuanyuwomen;
    ImageView ivIcon2;
    RelativeLayout rlRuanjianjianyi;
    ImageView ivIcon3;
    RelativeLayout rlFuwurexian;
    ImageView ivIcon33;
    TextView tvWyTel;
    RelativeLayout rlWyTel;
    ImageView ivIcon4;
    ImageView ivIcon5;
    RelativeLayout rlTuichudenglu;
    /**
     * Starts as an empty MeJson, so the account row can read a balance before getdata's response
     * replaces it.
     */
    MeJson json = new MeJson();
    /**
     * Request code shared by requestMorePermissions and onRequestPermissionsResult; results
     * carrying any other code are ignored.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CALL_PHONE};
    /**
     * Set only in getPhone's callback, from the service number text. Until that response arrives
     * it is null, and both dial paths use whatever it holds.
     */
    private String callphone;
    /**
     * Last web addresses fetched by getData1 and getData3. Each is overwritten on every successful
     * fetch and used only to build the next intent.
     */
    String qiandaourl;
    String dingdanurl;

    public MeFragment() {

    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
    }

    /**
     * Binding comes first because initview writes straight into the bound views, and the two
     * requests' callbacks do the same when they return.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        // Inflated with attachToRoot false; the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.main_tab4_fragment, container, false);
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this);
        initview();
        getPhone();
        getdata();
        return view;
    }

    /**
     * Recomputes the cache size on each resume, so the label also updates after the user returns
     * from the Qinglihuancun screen opened on older Android versions.
     */
    @Override
    public void onResume() {
        super.onResume();
        String totalCacheSize = XiaoBingDataCleanManagerUtils.getTotalCacheSize(getContext());
        tvCache.setText(totalCacheSize);
    }

    /**
     * Writes the app version and picks which of the two top labels is visible from the stored
     * login flag. It treats the user as logged out when the flag was never saved.
     */
    void initview() {
        tvVersionName.setText(Getvisition.getVersion(getContext()));
        if (SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
            nameTab4.setVisibility(View.VISIBLE);
            loginorregisttvTab4.setVisibility(View.GONE);
        } else {
            nameTab4.setVisibility(View.GONE);
            loginorregisttvTab4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts with no parameters. On success it shows the customer service number and the property
     * phone, then copies the trimmed service number into callphone for the call dialog.
     */
    public void getPhone() {
        RequestData rd = new RequestData();
        rd.requestPost(null, null, null, "https://service.example/wisdom/app/my/getHouseMangerPone", getActivity());
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String res) {
                MyLog.log("-------getPhone----" + res);
                // The view is null once onDestroyView has unbound the fragment, so a response that
                // arrives after the view is gone is dropped here.
                if (tvServiceNumber == null) {
                    return;
                }
                Phonejson phonejson = new Gson().fromJson(res, Phonejson.class);
                tvServiceNumber.setText(phonejson.getCustomer_service_telephone());
                tvWyTel.setText(phonejson.getPhone());
                // Read back from the view after setText, so callphone equals the displayed number
                // with surrounding spaces removed.
                callphone = tvServiceNumber.getText().toString().trim();
            }

            @Override
            public void result2(String notLoginError) {

            }
        };
    }

    /**
     * Loads the profile into json, which the account row later reads for its balance. It runs at
     * view creation and again whenever a login event arrives.
     */
    public void getdata() {
        RequestData rd = new RequestData();
        rd.requestPost(null, null, null, "https://service.example/wisdom/app/my/appMyHomePage", getActivity());
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String res) {
                Log.e("result1: ", "");

                json = new Gson().fromJson(res, MeJson.class);
                // A missing nickname shows a fixed text, and a missing photo URL falls back to the
                // bundled default avatar image.
                if (json.getNick() != null) {
                    nameTab4.setText(json.getNick());
                } else {
                    nameTab4.setText("昵称");
                }
                if (json.getPhoto() != null) {
                    SetImgUtil.setImg(getActivity(), photoTab4, json.getPhoto(), 5);
                } else {
                    photoTab4.setImageResource(R.mipmap.me_photobg);
                }
                // setScale rounds half up to two decimal places, so a balance of 5 shows as 5.00
                // and 12.345 would show as 12.35.
                BigDecimal b = BigDecimal.valueOf(json.getBalance());
                zhanghuyueTab4.setText("" + b.setScale(2, BigDecimal.ROUND_HALF_UP));

            }

            @Override
            public void result2(String notLoginError) {

            }
        };
    }

    /**
     * Fetches the web address for type 1 and opens it in Webviewactivity with the title hidden and
     * the top bar shown. The response body itself is used as the URL, with no parsing.
     */
    void getData1() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://service.example/wisdom/app/home/getUrl", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String qiandaourl) {
                Log.e("result1: ", "");
                // The callback parameter shadows the field of the same name, hence the explicit
                // MeFragment.this qualifier.
                MeFragment.this.qiandaourl = qiandaourl;
                Intent intent = new Intent(getActivity(), Webviewactivity.class);
                intent.putExtra("url", MeFragment.this.qiandaourl);
                intent.putExtra("showtitle", false);
                intent.putExtra("showtop", true);
                startActivity(intent);
            }

            @Override
            public void result2(String notLoginError) {

            }
        };
    }

    /**
     * Same flow as getData1, but the type comes from the caller and the result is kept in
     * dingdanurl.
     */
    void getData3(final int type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://service.example/wisdom/app/home/getUrl", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String dingdanurl) {
                Log.e("result1: ", "");
                MeFragment.this.dingdanurl = dingdanurl;
                Intent intent = new Intent(getActivity(), Webviewactivity.class);
                intent.putExtra("url", MeFragment.this.dingdanurl);
                intent.putExtra("showtitle", false);
                intent.putExtra("showtop", true);
                startActivity(intent);
            }

            @Override
            public void result2(String notLoginError) {

            }
        };
    }

    /**
     * Single entry point for every listener attached by the view binder; it switches on the
     * clicked view's id, and ids without a case fall to default and do nothing. Where a branch
     * calls isLogin first, that call only shows a prompt, and the branch's own steps still run
     * after it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fuwurexian:
                requestMorePermissions();
                CreateCountEvent(new CountEvent("my_fuwurexian"));
                break;
            case R.id.rl_wddd:
                isLogin();
                CreateCountEvent(new CountEvent("my_wodedingdan"));
                // The order, cart and return rows all open the same mini program page path.
                openSmallProgram("pages/index/index");
                break;
            case R.id.rl_gwc:
                CreateCountEvent(new CountEvent("my_gouwuche"));
                openSmallProgram("pages/index/index");
                break;
            case R.id.rl_thh:
                openSmallProgram("pages/index/index");
                CreateCountEvent(new CountEvent("my_tuihuanhuo"));
                break;
            case R.id.iv_qrcode:
                isLogin();
                getQRCode();
                CreateCountEvent(new CountEvent("my_qrcode"));
                break;
            case R.id.ll_zhanghu:
                isLogin();
                Intent intent1 = new Intent(getActivity(), Myzhanghu.class);
                Bundle bundle = new Bundle();
                // Reads the balance from the latest getdata result, or from the empty default if
                // none has arrived yet.
                bundle.putDouble("money", json.getBalance());
                intent1.putExtras(bundle);
                startActivity(intent1);
                CreateCountEvent(new CountEvent("my_zhanghu"));
                break;
            case R.id.rl_wdrz:
                isLogin();
                startActivity(new Intent(getActivity(), Myfangchan.class));
                CreateCountEvent(new CountEvent("my_woderenzheng"));
                break;
            case R.id.rl_qyrz:
                isLogin();
                startActivity(new Intent(getActivity(), Qinyourenzheng.class));
                CreateCountEvent(new CountEvent("my_qinyourenzheng"));
                break;
            case R.id.rl_wdsq:
                isLogin();
                startActivity(new Intent(getActivity(), Myshenqing.class));
                break;
            case R.id.rl_txjl:
                isLogin();
                startActivity(new Intent(getActivity(), Mytongxingjilu.class));
                CreateCountEvent(new CountEvent("my_tongxingjilu"));
                break;
            case R.id.rl_cwgl:
                isLogin();
                startActivity(new Intent(getActivity(), CarPortActivity.class));
                CreateCountEvent(new CountEvent("my_cheweiguanli"));
                break;
            case R.id.rl_bxjl:
                isLogin();
                startActivity(new Intent(getActivity(), Baoxiujilu.class));
                CreateCountEvent(new CountEvent("my_baoxiujilu"));
                break;
            case R.id.rl_fxjl:
                isLogin();
                startActivity(new Intent(getActivity(), Myshare.class));
                CreateCountEvent(new CountEvent("my_fenxiangjilu"));
                break;
            case R.id.rl_xgmm:
                isLogin();
                isSettingPwd(0);
                CreateCountEvent(new CountEvent("my_xiugaimima"));
                break;
            case R.id.rl_qlhc:
                // On API level 28 and above, the cache is cleared in place and the size label
                // refreshed at once. Below that, the Qinglihuancun screen is opened instead, and
                // onResume refreshes the label when the user comes back.
                if (Build.VERSION.SDK_INT >= 28) {
                    XiaoBingDataCleanManagerUtils.clearAllCache(getContext());
                    String totalCacheSize = XiaoBingDataCleanManagerUtils.getTotalCacheSize(getContext());
                    tvCache.setText(totalCacheSize);
                } else {
                    startActivity(new Intent(getContext(), Qinglihuancun.class));
                }
                CreateCountEvent(new CountEvent("my_qinglihuancun"));
                break;
            case R.id.rl_zfmm:
                isLogin();
                isSettingPwd(1);
                CreateCountEvent(new CountEvent("my_zhifumima"));

                break;
            case R.id.rl_guanyuwomen:
                isLogin();
                startActivity(new Intent(getActivity(), AboutCompanyActivity.class));
                CreateCountEvent(new CountEvent("my_guanyuwomen"));
                break;
            case R.id.rl_ruanjianjianyi:
                isLogin();
                startActivity(new Intent(getActivity(), SoftWareSuggestActivity.class));
                CreateCountEvent(new CountEvent("my_guanjianjianyi"));
                break;
            case R.id.topleftlinear_tab4:
                // The top header opens the profile screen when the stored login flag is set, and
                // the login screen otherwise.
                Intent intent = new Intent();
                if (SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                    intent.setClass(getActivity(), Myinformation.class);
                } else {
                    intent.setClass(getActivity(), Loginactivity.class);
                }
                startActivity(intent);
                CreateCountEvent(new CountEvent("my_user"));

                break;
            case R.id.rl_charge_log:
                // Opens the charge log without a login prompt and without an analytics event.
                Intent intent3 = new Intent(getActivity(), ChargeLogAty.class);
                startActivity(intent3);
                break;
            case R.id.rl_tuichudenglu:
                isLogin();
                exitLogin();
                CreateCountEvent(new CountEvent("my_tuichudenglu"));
                break;
            case R.id.rl_qdjl:
                isLogin();
                getData1();
                CreateCountEvent(new CountEvent("my_qiandaojilu"));
                break;
            default:
                break;
        }
    }

    /**
     * 打开微信小程序
     *
     * @param path 小程序页面路径
     */
    private void openSmallProgram(String path) {
        // The API object is created on each call and used once to send a launch request for the
        // given page path.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = path;  //拉起小程序页面的可带参路径
        req.miniprogramType = 0;

        api.sendReq(req);
    }

    /**
     * Requests the user's QR code with no parameters and hands the raw response string straight to
     * the dialog.
     */
    private void getQRCode() {
        RequestData rd = new RequestData();
        rd.requestPost(null, null, null, "https://service.example/wisdom/app/my/getMyQRCode", getContext());
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String res) {
                showQRCodeDialog(res);
            }

            @Override
            public void result2(String res) {

            }
        };
    }

    private void showQRCodeDialog(String res) {
        QRCodeDialog qrCodeDialog = new QRCodeDialog(getContext(), res);
        JMMIAgent.showDialog(qrCodeDialog);
        // The window is adjusted after the dialog is shown: full screen width, height fitted to
        // content, centred, and a fully transparent background so only the dialog's own layout is
        // drawn.
        Window dialogWindow = qrCodeDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Builds the logout confirmation; the logout itself runs only in its confirm callback.
     */
    private void exitLogin() {
        Shanchucheliangdialog shimingrenzhengdialog = new Shanchucheliangdialog(getContext(), "退出智慧社区", "您确定要退出智慧社区吗？");
        shimingrenzhengdialog.dialoginterface = new Shanchucheliangdialog.Dialoginterface() {
            @Override
            public void Dialoginterface1() {
                // Removes the login flag and token, resets the stored community id to 0, and stops
                // push delivery and its alias before announcing the change.
                SpUtil.remove(getContext(), SpUtil.ISLOGIN);
                SpUtil.remove(getContext(), SpUtil.TOKEN);
                SpUtil.putLong(getActivity(), SpUtil.SHEQUID, 0L);
                Meevenbus meevenbus = new Meevenbus();
                meevenbus.setFlags(false);
                meevenbus.setIx(0);
                JPushInterface.stopPush(getContext());
                JPushInterface.deleteAlias(getContext(), 1);
                // Posted last, with flags false and ix 0, which userEventBus handles by opening
                // the login screen and finishing the host activity.
                EventBus.getDefault().post(meevenbus);
            }
        };
    }

    /**
     * Passes the fragment and REQUEST_CODE_PERMISSIONS to the permission helper. The dial dialog
     * is shown from onHasPermission here, and the same dialog is built again in
     * onRequestPermissionsResult, so the two copies must stay in step.
     */
    public void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS,
                new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        // The dialog shows callphone as its text with a dial button. Confirming
                        // starts a direct ACTION_CALL to that number, which needs the CALL_PHONE
                        // permission checked above.
                        Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), callphone, "立即拨打");
                        shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                            @Override
                            public void Dialoginterface1() {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri
                                        .parse("tel:" + callphone));
                                startActivity(intent);
                            }
                        };

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only answers to this fragment's own request code are handled; the helper then sorts the
        // result into granted, denied, or denied with no further prompts.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS,
                    new PermissionUtils.PermissionCheckCallBack() {
                        @Override
                        public void onHasPermission() {
                            Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), callphone, "立即拨打");
                            shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                                @Override
                                public void Dialoginterface1() {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri
                                            .parse("tel:" + callphone));
                                    startActivity(intent);
                                }
                            };
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                            MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.
                                    translatePermission(permission) + "权限", 1);
                        }

                        // After a permanent refusal, the toast is followed by a dialog leading to
                        // the app's system settings, where the permission can still be granted.
                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                            MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.
                                    translatePermission(permission) + "权限", 1);
                            PermissionUtils.showToAppSettingDialog(getContext());
                        }
                    });
        }
    }

    /**
     * Posts to the password check endpoint, then opens SetPsw with flag and a type chosen by flag.
     * Flag 0, sent by rl_xgmm, takes getP1(), and flag 1, sent by rl_zfmm, takes getP2(); for
     * example, flag 1 puts flag=1 and type=getP2() in the bundle.
     */
    private void isSettingPwd(final int flag) {
        RequestData rd = new RequestData();
        rd.requestPost(null, null, null, "https://service.example/wisdom/app/my/appDetermineThePassword", getContext());
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String res) {
                Log.e("result1: ", "");
                SettingJson settingJson = new Gson().fromJson(res, SettingJson.class);
                Bundle bundle = new Bundle();
                bundle.putInt("flag", flag);
                bundle.putInt("type", flag == 0 ? settingJson.getP1() : settingJson.getP2());
                Intent intent = new Intent(getContext(), SetPsw.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void result2(String notLoginError) {
            }
        };
    }

    /**
     * Shows a login prompt when the stored flag is unset, with its confirm button opening the
     * login screen. It returns nothing, so callers carry on with their next step either way.
     */
    private void isLogin() {
        if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
            Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
            shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                @Override
                public void Dialoginterface1() {
                    Intent intent = new Intent(getActivity(), Loginactivity.class);
                    startActivity(intent);
                }
            };
        }
    }

    /**
     * Delivered on the main thread, so views can be touched directly. A true flag means a login:
     * show the name label, hide the login label and reload the profile. A false flag with any ix
     * other than 0 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(Meevenbus tt) {
        if (tt.isFlags()) {
            nameTab4.setVisibility(View.VISIBLE);
            loginorregisttvTab4.setVisibility(View.GONE);
            getdata();
        } else if (tt.getIx() == 0) {
            Intent intent = new Intent(getActivity(), Loginactivity.class);
            startActivity(intent);
            ((MainActivity) getActivity()).finish();
        }

    }

    /**
     * Unregisters from EventBus and then clears the bound views. Pending network requests are not
     * cancelled here, so their callbacks may still arrive afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    /**
     * Attaches one extra entry to the event, keyed by the stored phone number (an empty string if
     * none is saved) with the current time from DataUtil as its value, then sends the event to the
     * analytics service.
     */
    private void CreateCountEvent(CountEvent countEvent) {
        Map<String, String> re = new HashMap<>();
        String phone = SpUtil.getString(getContext(), SpUtil.PHONE, "");
        String date = DataUtil.getCuTime(5);
        re.put(phone, date);
        countEvent.addExtMap(re);
        JAnalyticsInterface.onEvent(getContext(), countEvent);
    }
}
