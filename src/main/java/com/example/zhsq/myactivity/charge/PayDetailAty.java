/*
 * Shows the outcome of a charging payment from the extras of the Intent that opened it. onCreate
 * binds the views, then the "payResult" extra picks the fail or success layout and icon. The
 * "chargeOrderBean" parcelable, when present, then fills the money, duration, payment method,
 * channel, position and trade number.
 */
package com.example.zhsq.myactivity.charge;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myjson.ChargeOrderBean;
import com.dalrolio.tools.activity.BaseActivity;

public class PayDetailAty extends BaseActivity {
    ImageView imvResult;
    TextView tvResult;
    TextView tvMoney;
    TextView tvLeaveTime;
    LinearLayout layoutLeaveTime;
    TextView tvPayMethod;
    TextView tvChannel;
    LinearLayout layoutChannelCode;
    TextView tvPAddress;
    TextView tvPBm;
    TextView tvOrderNum;
    LinearLayout layoutOrderCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Comparing from the literal tolerates a missing extra; any value other than "fail",
        // including none, shows the success layout.
        if ("fail".equals(getIntent().getStringExtra("payResult"))){
            layoutLeaveTime.setVisibility(View.GONE);
            layoutChannelCode.setVisibility(View.GONE);
            layoutOrderCode.setVisibility(View.GONE);
            imvResult.setImageResource(R.mipmap.icon_pay_fail);
            tvResult.setText("订单支付失败");
            // On failure the amount first comes from the "payMoney" extra. initView overwrites it
            // if an order bean is also supplied.
            tvMoney.setText("¥"+getIntent().getStringExtra("payMoney"));
        }else {
            layoutLeaveTime.setVisibility(View.VISIBLE);
            layoutChannelCode.setVisibility(View.VISIBLE);
            layoutOrderCode.setVisibility(View.VISIBLE);
            imvResult.setImageResource(R.mipmap.icon_pay_success);
            tvResult.setText("订单支付成功");
        }
        // The bean is read after the layout choice, so its money text ("¥ " plus a space) replaces
        // the failure amount set above.
        ChargeOrderBean chargeOrderBean = getIntent().getExtras().getParcelable("chargeOrderBean");
        initView(chargeOrderBean);

    }

    private void initView(ChargeOrderBean chargeOrderBean) {
        // Without a bean, only the result icon and title, and on failure the amount, are filled
        // in.
        if (chargeOrderBean != null){
            tvMoney.setText("¥ "+chargeOrderBean.getMoney());
            tvLeaveTime.setText(chargeOrderBean.getChargingTime()+"小时");
            // payType 1 selects the first label; every other value, including 0, selects the
            // second.
            tvPayMethod.setText(chargeOrderBean.getPayType()==1 ?"支付宝":"微信");
            // Concatenating with "" turns the channel number into text.
            tvChannel.setText(""+chargeOrderBean.getChargingChannelNum());
            tvPAddress.setText(chargeOrderBean.getPosition());
            tvOrderNum.setText(chargeOrderBean.getTradeNo());
        }

    }

    @Override
    public int setMyContentView() {
        return R.layout.aty_pay_detail;
    }

    @Override
    public String setTitile() {
        return "支付详情";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
