/*
 * Shows one charging record. onCreate binds the views, reads the record id from the launching
 * intent and posts it to the details endpoint. The result1 handler parses the JSON into a
 * ChargeLogBean and writes its values into the labels, switching the state text, colour and icon
 * by charging state. The view fields must be bound and chargingLogId set before getChargeDetail
 * builds its request and its handler writes to the labels.
 */
package com.example.zhsq.myactivity.charge;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myjson.ChargeLogBean;
import com.google.gson.Gson;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * 充电详情
 */
public class ChargeDetailAty extends BaseActivity {

    /**
     * Assigned by ChargeDetailAty$$ViewBinder during ButterKnife.bind and null until then.
     */
    TextView tvOrderNum;
    TextView tvChargeState;
    ImageView imvChargeFinish;
    GifImageView imvChargeIn;
    TextView tvChargePackage;
    TextView tvPileAddress;
    TextView tvPileMa;
    TextView tvChannelHao;
    TextView tvStartTime;
    TextView tvChargeTime;
    TextView tvLeaveTime;
    TextView tvLeaveMoney;
    TextView tvCollectTime;

    /**
     * Id of the record to show, taken from the intent extra. It is 0 when the extra is absent.
     */
    private long chargingLogId;

    @Override
    public int setMyContentView() {
        return R.layout.aty_charge_detail;
    }

    @Override
    public String setTitile() {
        return "充电详情";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before getChargeDetail, because its handler writes to the TextView and image
        // fields, which stay null until bound.
        ButterKnife.bind(this);

        // ChargeLogAty puts this extra from the tapped entry. Launched without it, the request
        // goes out with "0".
        chargingLogId = getIntent().getLongExtra("chargingLogId", 0L);

        getChargeDetail();

    }

    /**
     * 获取充电详情
     */
    private void getChargeDetail() {
        // Only the id is sent, so a capacity of 1 is enough. An id of 42 is sent as the string
        // "42".
        Map<String, String> par =new HashMap<>(1);
        par.put("chargingLogId", chargingLogId + "");

        RequestData requestData = new RequestData();
        requestData.requestPost(par,null,null, "https://pt.community.example/wisdom/app/my/getChargingLogsDetails", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String res) {
                Gson gson = new Gson();
                // Gson returns null for an empty response, and the null check below then leaves
                // every label unchanged.
                ChargeLogBean logBean = gson.fromJson(res, ChargeLogBean.class);
                if(logBean !=null){
                    tvOrderNum.setText(logBean.getTradeNo());
                    tvStartTime.setText("开始时间：" + logBean.getBeginTime());
                    // A state other than "1" or "2" leaves the state label, its colour and both
                    // icons as the layout set them.
                    if("1".equals(logBean.getChargingState())){
                        //充电状态（1已完成、2充电中）
                        tvChargeState.setText("已完成");
                        tvChargeState.setTextColor(getResources().getColor(R.color.black_999));
                        imvChargeFinish.setVisibility(View.VISIBLE);
                        imvChargeIn.setVisibility(View.GONE);
                    }else if("2".equals(logBean.getChargingState())){
                        tvChargeState.setText("充电中");
                        tvChargeState.setTextColor(getResources().getColor(R.color.blue));
                        imvChargeFinish.setVisibility(View.GONE);
                        imvChargeIn.setVisibility(View.VISIBLE);
                    }

                    // Money and charging hours are joined into one package label: money 5 and
                    // hours 4 give "5元/4小时".
                    tvChargePackage.setText(logBean.getMoney() + "元/" + logBean.getChargingTime() + "小时");
                    tvPileAddress.setText("设备位置：" + logBean.getPosition());
                    tvPileMa.setText("设备编码：" + logBean.getDeviceCode());
                    tvChannelHao.setText("端口编号：" + logBean.getChargingChannelNum());
                    tvCollectTime.setText("采集时间：" + logBean.getCaoZuoTime());
                    tvLeaveTime.setText("剩余时间：" + logBean.getSurplusTime());
                    tvLeaveMoney.setText("剩余金额：" + logBean.getSurplusMoney());
                    // Reuses getChargingTime, the value already shown in the package label above.
                    tvChargeTime.setText("充电时长：" + logBean.getChargingTime() + "小时");
                }
            }
            @Override
            public void result2(String res) {

            }
        };
    }

}
