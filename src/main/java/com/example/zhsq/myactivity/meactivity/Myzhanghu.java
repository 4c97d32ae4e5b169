/*
 * Shows the wallet balance passed in by the caller and a list of balance log entries, each
 * labelled with its month's total. onCreate binds the views, formats the balance and calls
 * getYuefen. That request's success callback stores the month-to-total map and only then calls
 * getData, so the map is filled before the log list is tagged. The list field is shared with the
 * adapter. Both the right title button and the statement button open Zhanghuyuezhangdan.
 */
package com.example.zhsq.myactivity.meactivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Myzhanghuadpter;
import com.example.zhsq.myjson.QianbaoxiaofeijiluJson;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Myzhanghu extends BaseActivity {

    TextView yueMyzhanghu;
    TextView yuezhangdnaMyzhanghu;
    NoScrollListView lvMyzhanghu;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    List<QianbaoxiaofeijiluJson> list = new ArrayList<>();
    Myzhanghuadpter adpter;
    /**
     * Balance from the "money" intent extra, or 0 when the caller sends none.
     */
    double money;

    Map<String, Double> map = new HashMap<>();//月份对应钱数
    TextView tvTitleRight;

    @Override
    public int setMyContentView() {
        return R.layout.muzhanghu;
    }

    @Override
    public String setTitile() {
        return "我的账户";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        money = getIntent().getDoubleExtra("money", 0);
        initview();
        getYuefen();
    }

    void initview() {
        BigDecimal big = BigDecimal.valueOf(money);
        // Rounds half up to two places through BigDecimal: 12.345 is shown as 12.35, and 5 as
        // 5.00.
        yueMyzhanghu.setText("" + big.setScale(2, BigDecimal.ROUND_HALF_UP));
        adpter = new Myzhanghuadpter(this, list);
        lvMyzhanghu.setAdapter(adpter);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the JMMIAgent analytics hook before navigating.
                JMMIAgent.onClick(this, v);
                goToActivity(Zhanghuyuezhangdan.class);
            }
        });
    }

    void getData() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "https://api.backend.example/wisdom/app/my/appUserBalanceLogs", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String fanhuiJson) {
                Log.e("result1: ", "");
                Type type = new TypeToken<List<QianbaoxiaofeijiluJson>>() {
                }.getType();
                List<QianbaoxiaofeijiluJson> list1 = new Gson().fromJson(fanhuiJson, type);
                // For each month key, every record whose creatime text contains that key gets the
                // month and its total. A record matched by several keys keeps the values of the
                // key visited last, and HashMap iteration order is unspecified.
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {

                    Map.Entry entry = (Map.Entry) iterator.next();
                    String yuefen = (String) entry.getKey();
                    Double mon = (Double) entry.getValue();
                    for (int i = 0; i < list1.size(); i++) {

                        if (list1.get(i).getCreatime().contains(yuefen)) {
                            list1.get(i).setTotalmoney(mon);
                            list1.get(i).setYuefen(yuefen);
                        }
                    }
                }

                // Clearing before adding makes a repeat call replace the rows instead of
                // duplicating them.
                list.clear();
                list.addAll(list1);
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String fanhuiJson) {

            }
        };

    }


    void getYuefen() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "https://api.backend.example/wisdom/app/my/appUserBalanceSexLogs", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String fanhuiJson) {
                Type type = new TypeToken<Map<String, Double>>() {
                }.getType();
                // Replaces the map wholesale with the server's month-to-amount object, then chains
                // getData so tagging sees these totals.
                map = new Gson().fromJson(fanhuiJson, type);
                getData();

            }

            @Override
            public void result2(String fanhuiJson) {

            }
        };

    }

    public void onViewClicked() {
        goToActivity(Zhanghuyuezhangdan.class);
    }
}
