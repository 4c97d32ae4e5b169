/*
 * Shows one utility bill (property, parking, heating, rent or a combination) and lets the user pay
 * it if it is still open. onCreate reads the bill id and a paid or unpaid flag from the Intent,
 * sets up the layout, and then fetches the bill detail, which fills the shared json field. Tapping
 * the pay button uses that field to offer a wallet password, WeChat or Alipay payment. Each
 * payment path ends in paydingdan, which reports the bill as paid and opens a result screen. An
 * event bus event can trigger a refetch.
 */
package com.example.zhsq.myactivity.homepacke;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myevenbus.ShenghuojiaofeiEven;
import com.example.zhsq.myjson.ShenghuojiaofeixiangqingJson;
import com.example.zhsq.myview.mydialog.Zhifufangshidialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.evbebex.Alipayutil;
import com.evbebex.RequestData;
import com.dalrolio.tools.Wxpay.MD5;
import com.dalrolio.tools.Wxpay.Wxpayutil;
import com.dalrolio.tools.activity.BaseActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
已付款详情
 */
public class Yifukuanxiangqing extends BaseActivity {


    //名字
    TextView content1Fkxq;
    //物业费名字
    TextView content2Fkxq;
    //总费用
    TextView zongfeiyongFkxq;
    //缴费类型
    TextView zhangdanleixingFkxq;
    //时间区间
    TextView shijianqujianFkxq;
    //支付时间
    TextView zhifushijianFkxq;

    //支付方式
    TextView zhifufangshiFkxq;
    // 实付金额
    TextView shifujineFkxq;
    // 支付详情

    LinearLayout zhifuxiangqingllFkxq;

    //应付
    TextView yingfuFkxq;
    //立即支付
    TextView lijizhifuFkxq;
    //应付布局
    RelativeLayout yingfulinear;


    //id
    long id;
    //用来区分是否支付
    int flag;

    /**
     * Holds the first bill returned by getData. It stays null until a non-empty response arrives,
     * and onViewClicked and paydingdan both read it.
     */
    ShenghuojiaofeixiangqingJson json;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy, so the activity only gets
        // events while it is alive.
        EventBus.getDefault().register(this);
        // A missing "flag" extra defaults to 1, which shows the paid layout. A missing id defaults
        // to 0.
        flag = getIntent().getIntExtra("flag", 1);
        id = getIntent().getLongExtra("id", 0);
        initview();
        getData();
    }

    /**
     * Toggles between the two layouts based on flag. A value of 0 hides the payment details, shows
     * the amount-due row with the pay button, and sets the pending title. Any other value does the
     * reverse. paydingdan calls this again after setting flag to 1, so a successful payment flips
     * the open screen to the paid view.
     */
    void initview() {
        content2Fkxq.setVisibility(View.GONE);
        if (flag == 0) {
            zhifuxiangqingllFkxq.setVisibility(View.GONE);
            yingfulinear.setVisibility(View.VISIBLE);
            tv_title.setText("待付款详情");
        } else {
            zhifuxiangqingllFkxq.setVisibility(View.VISIBLE);
            yingfulinear.setVisibility(View.GONE);
            tv_title.setText("已付款详情");
        }

    }

    /**
     * Posts the bill id to the detail endpoint and fills the views from the reply. userEventBus
     * calls it again to refresh.
     */
    void getData() {

        Map<String, String> mymap = new HashMap<>();
        mymap.put("id", id + "");
        RequestData requestData = new RequestData();
        requestData.requestPost(mymap, null, null, "https://community.example/wisdom/app/home/appLivingPaymentParticulars", this);

        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String string) {
                Log.e("result1: ", "");
                Gson gson = new Gson();
                // The reply is parsed as a JSON array, and only its first element is used.
                List<ShenghuojiaofeixiangqingJson> mylist = gson.fromJson(string, new TypeToken<List<ShenghuojiaofeixiangqingJson>>() {
                }.getType());

                if (mylist != null && mylist.size() > 0) {
                    json = mylist.get(0);
                } else {
                    // A null or empty list returns early. The views and any json left by an
                    // earlier response stay as they were.
                    return;
                }
                //物业费名字
                content1Fkxq.setText(json.getRname());
                //缴费类型
                switch (json.getBillType()) {
                    case 1:
                        zhangdanleixingFkxq.setText("物业费");
                        break;
                    case 2:
                        zhangdanleixingFkxq.setText("停车费");
                        break;
                    case 3:
                        zhangdanleixingFkxq.setText("暖气费");
                        break;
                    case 4:
                        zhangdanleixingFkxq.setText("房租");
                        break;
                    case 0:
                        zhangdanleixingFkxq.setText("物业费+停车费");
                        break;
                }
                // 时间区间
                shijianqujianFkxq.setText(json.getTime());

                //支付时间
                zhifushijianFkxq.setText(json.getCreatime());

                //支付方式
                switch (json.getBillPayType()) {
                    case 0:
                        zhifufangshiFkxq.setText("微信支付");
                        break;
                    case 1:
                        zhifufangshiFkxq.setText("支付宝支付");
                        break;
                    case 2:
                        zhifufangshiFkxq.setText("线下支付");
                        break;
                    case 3:
                        zhifufangshiFkxq.setText("钱包支付");
                        break;

                }
                // 保留两位小数
                BigDecimal data = BigDecimal.valueOf(json.getBill()).setScale(2, BigDecimal.ROUND_HALF_UP);

                // 总费用
                zongfeiyongFkxq.setText(data.toString());

                //实付金额
                shifujineFkxq.setText(data.toString());
                //应付金额
                yingfuFkxq.setText(data.toString());
            }

            @Override
            public void result2(String e) {

            }
        };


    }

    /**
     * Builds the payment method chooser with the rounded amount, plus a flag that is false only
     * for bill type 4. The callback chooses a path by the selected type: 0 asks for the wallet
     * password, 1 starts WeChat Pay, and 2 starts Alipay.
     */
    public void onViewClicked() {
        // The bill detail is not here yet (or did not come): there is nothing to pay.
        if (json == null) {
            return;
        }

        double mybill = json.getBill();
        String daukuanString = BigDecimal.valueOf(mybill).setScale(2, BigDecimal.ROUND_HALF_UP).toString();


        Zhifufangshidialog zhifufangshidialog = new Zhifufangshidialog(this, daukuanString, json.getBillType() != 4);
        zhifufangshidialog.dialoginterface = new Zhifufangshidialog.Dialoginterface() {

            @Override
            public void Dialoginterface1(int type) {
                switch (type) {
                    case 0:
                        final PayPassDialog dialog = new PayPassDialog(Yifukuanxiangqing.this);
                        PayPassView mPayPsdInputView = dialog.getPayViewPass();
                        mPayPsdInputView.setPayClickListener(new PayPassView.OnPayClickListener() {
                            @Override
                            public void onPassFinish(String passContent) {
                                //输入完成
                                comparepsw(passContent, 3);
                                dialog.dismiss();
                            }

                            @Override
                            public void onPayClose() {
                                dialog.dismiss();
                            }
                        });

                        break;
                    case 1:
                        // 金额换算为分
                        Wxpayutil.pay(Yifukuanxiangqing.this, (int) Math.round(json.getBill() * 100), id, json.getBillType());

                        break;
                    case 2:
                        Alipayutil alipayutil = new Alipayutil();
                        alipayutil.Pay(Yifukuanxiangqing.this, id, json.getBillType());
                        alipayutil.Result = new Alipayutil.Alipayresult() {
                            @Override
                            public void result1(String string) {
                                // On Alipay success, the returned string is recorded as the trade
                                // number with payment type 1.
                                paydingdan(1, string);
                            }

                            @Override
                            public void result2(String string) {

                            }
                        };
                        break;

                }
            }
        };

    }


    /**
     * Sends the MD5 hash of the entered password to the server for checking. Only the success
     * callback moves on, calling paydingdan with an empty trade number, so no tradeNo parameter is
     * sent.
     */
    void comparepsw(String psw, final int type) {
        Map<String, String> map = new HashMap<>();

        map.put("pwd", MD5.md5(psw));

        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://community.example/wisdom/app/my/payPwd", this);

        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String string) {

                paydingdan(type, "");

            }

            @Override
            public void result2(String e) {

            }
        };
    }

    void paydingdan(int type, String wechatOrderNo) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        map.put("type", type + "");
        // tradeNo is only added when a non-empty order number was passed in, which means the
        // wallet path omits it.
        if (!TextUtils.isEmpty(wechatOrderNo)) {
            map.put("tradeNo", wechatOrderNo);
        }

        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://community.example/wisdom/app/my/payBill", this);

        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String string) {
                // After a successful payment, the local flag becomes 1 so that initview shows the
                // paid layout. The result screen, however, receives flag 0 and the bill's own id
                // from json.
                Bundle bundle = new Bundle();
                flag = 1;
                bundle.putInt("flag", 0);
                bundle.putLong("id", json.getId());
                initview();
                addActivityList();
                Intent intent = new Intent(Yifukuanxiangqing.this, Jiaofeijieguo.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }

            @Override
            public void result2(String e) {

            }
        };

    }

    /**
     * Runs on the main thread because getData's callback updates views. Only events whose isFlag
     * is true trigger a refetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(final ShenghuojiaofeiEven even) {

        if (even.isFlag()) {
            getData();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int setMyContentView() {
        return R.layout.fukuanxiangqing;
    }

    @Override
    public String setTitile() {
        return "付款详情";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
