/*
 * Shows the outcome of a living-payment bill. onCreate binds the views, reads "flag" and "id" from
 * the intent extras, then getData posts the id and fills the views from the first record of the
 * JSON list reply. flag 0 renders the success layout and any other value renders the failure
 * layout. The same flag also picks the title in setTitile and decides what bt1 does in
 * onViewClicked, so all three read one meaning of it.
 */
package com.example.zhsq.myactivity.homepacke;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myjson.ShenghuojiaofeixiangqingJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Jiaofeijieguo extends BaseActivity {
    TextView zhifuzhuangtaiJfjg;
    TextView zhifujineoryuanyinJfjg;
    LinearLayout zhifujieguobgJfjg;
    TextView dingdancontent1Jfjg;
    TextView dingdancontent2Jfjg;
    TextView feiyongzongjiFkxq;
    TextView zhangdanleixingFkxq;
    TextView shijianqujianFkxq;
    TextView zhifushijianFkxq;
    TextView zhifufangshiFkxq;
    TextView shifujineFkxq;
    LinearLayout zhifuxinxilinearJfjg;
    TextView bt1Jfjg;
    TextView bt2Jfjg;
        /**
         * 0 means the payment succeeded and any other value means it failed. The initial 1 is
         * replaced in onCreate by the extra, and Bundle.getInt yields 0 when the key is absent.
         */
        int flag=1;
    /**
     * Bill record id, sent as the "id" request parameter.
     */
    long id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before getData because the reply callback writes into these view fields.
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // flag is read before the request goes out, so the callback below sees its final value.
        flag = extras.getInt("flag");
        id = extras.getLong("id");

        getData();

    }

    void getData(){
        Map<String, String> params = new HashMap<>();
        // Concatenation gives the decimal form, e.g. 42L becomes "42".
        params.put("id", id + "");

        RequestData requestData = new RequestData();
        requestData.requestPost(params, null,
                null, "https://api.community.example/wisdom/app/home/appLivingPaymentParticulars", Jiaofeijieguo.this);
        // result1 receives the reply text and fills the screen. result2 is empty, so a failed call
        // leaves the views as laid out.
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                // A default-constructed record is kept when the reply has no entries, so the
                // setters below run without a null check.
                ShenghuojiaofeixiangqingJson paymentParticualrsJson = new ShenghuojiaofeixiangqingJson();
                Log.e("result1: ",  "");
                // The reply is parsed as a JSON array and only element 0 is shown; a two-item list
                // displays its first item. Gson returns null for empty text, which the check below
                // covers.
                List<ShenghuojiaofeixiangqingJson> beans = new Gson().fromJson(s, new TypeToken<List<ShenghuojiaofeixiangqingJson>>() {
                }.getType());
                if (beans != null && beans.size() > 0) {
                    paymentParticualrsJson = beans.get(0);
                }
                // Amount label gets the bill; the failure branch below overwrites it with "¥--".
                zhifujineoryuanyinJfjg.setText(paymentParticualrsJson.getBill()+"");
                // Codes 0–4 map to property+parking, property, parking, heating and rent. Any
                // other code leaves the label's layout text unchanged.
                switch (paymentParticualrsJson.getBillType()) {
                    case 0:
                        zhangdanleixingFkxq.setText("物业费+停车费");
                        break;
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
                }
                dingdancontent1Jfjg.setText(paymentParticualrsJson.getRname());
                feiyongzongjiFkxq.setText(paymentParticualrsJson.getBill() + "");
                shijianqujianFkxq.setText(paymentParticualrsJson.getTime());
                zhifushijianFkxq.setText(paymentParticualrsJson.getCreatime());
                // Codes 0–3 map to WeChat, Alipay, offline and wallet payment. Other codes leave
                // the label unchanged.
                switch (paymentParticualrsJson.getBillPayType()) {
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
                shifujineFkxq.setText(paymentParticualrsJson.getBill() + "");
                // The second order line is hidden in both outcomes.
                dingdancontent2Jfjg.setVisibility(View.GONE);
                // Success shows the payment details and a single "返回首页" button. Failure hides the
                // details, labels bt1 "重新支付" and reveals bt2.
                if (flag == 0) {
                    zhifuzhuangtaiJfjg.setText("支付成功");
                    zhifujieguobgJfjg.setBackgroundResource(R.mipmap.jiaofeichenggongbg);
                    zhifuxinxilinearJfjg.setVisibility(View.VISIBLE);
                    bt1Jfjg.setText("返回首页");
                    bt2Jfjg.setVisibility(View.GONE);
                } else {
                    zhifuzhuangtaiJfjg.setText("支付失败");
                    zhifujineoryuanyinJfjg.setText("¥--");
                    zhifujieguobgJfjg.setBackgroundResource(R.mipmap.jioafeishibaibg);
                    zhifuxinxilinearJfjg.setVisibility(View.GONE);
                    bt1Jfjg.setText("重新支付");
                    bt2Jfjg.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void result2(String s) {

            }
        };
    }

    @Override
    public int setMyContentView() {
        return R.layout.jiaofeijieguo;
    }

    @Override
    public String setTitile() {
        // Reads the extra directly with default 0, so a missing flag gives the success title,
        // matching the 0 that onCreate gets from Bundle.getInt.
        return getIntent().getIntExtra("flag", 0) == 0 ? "缴费成功" : "缴费失败";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    /**
     * Handles bt1 and bt2, which the binder wires to this method.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt1_jfjg:
                // After success, bt1 calls the base class's finishAllActivity and then finish, as
                // bt2 does. After failure, bt1 ("重新支付") only finishes this screen.
                if (flag == 0) {

                    finishAllActivity();
                    finish();
                } else {

                    finish();
                }
                break;
            case R.id.bt2_jfjg:
                // Shown after a failure only: 返回首页, as bt1 after a success.
                finishAllActivity();
                finish();
                break;

        }
    }

}
