/*
 * Shows premium totals and two tables: one with an amount and a premium per coverage, and one with
 * service counts. Data arrives as an XianzhongBean through EventBus on the main thread.
 * receiveMessage writes the totals into text views and refills the two backing lists.
 * getListXzData then inserts header and row labels and tells both adapters to redraw. The lists
 * are the same objects the adapters were built with in initView, so they are changed in place
 * rather than replaced; newInstance caches one instance statically until onDestroy.
 */
package com.example.zhsq.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.CheXianTabAdapter;
import com.example.zhsq.myjson.XianzhongBean;
import com.example.zhsq.myjson.YingxaingBean;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XianZhongFragment extends BaseFragment {

    /**
     * Cached instance returned by newInstance; onDestroy clears it so the next call builds a fresh
     * fragment.
     */
    private static XianZhongFragment xianZhongFragment;
    private CheXianTabAdapter cheXianTabAdapter;
    private CheXianTabAdapter cheXianTabAdapter2;
    private List<String> listXianZhong = new ArrayList<>();
    private List<String> listXianZhongCiShu = new ArrayList<>();
    /**
     * Six row labels for the coverage table, in the same order as the six amount and premium pairs
     * added in receiveMessage; getListXzData reads exactly six entries.
     */
    private final String[] strXzInfo = {"车辆损失险", "第三者责任险", "司机险", "乘客险", "划痕险", "第三者责任法定假日翻倍险"};
    /**
     * Four row labels for the count table, matched by position to the four counts added in
     * receiveMessage.
     */
    private final String[] strXzInfos = {"道路救援服务特约条款", "车辆安全监测特约条款", "代为驾驶特约服务特约条款", "代为送检服务特约条款"};
    NoScrollGridView gv_cx_xz;//车险险种险别
    NoScrollGridView gv_cx_cishu;//车险次数统计
    TextView tv_cxxz_yhzc_info;//险种优惠政策

    @Override
    protected int setLayout() {
        return R.layout.fragemnt_xian_zhong;
    }


    //●●●●●●●●●●●●●●●●●●●●●●●●●【险种保费信息】●●●●●●●●●●●●●●●●●●●●●●●●●●●●●●●●●●●●●
    //车险总价
    TextView tv_cxzj;
    //交强险保费
    TextView tv_jqxbf;
    //车船税保费
    TextView tv_ccxbf;
    //商业险/挂车保费
    TextView tv_syxhjbf;

    //●●●●●●●●●●●●●●●●●●●●●【初始化】●●●●●●●●●●●●●●●●●●●●●●●●●●●●●●
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the receiveMessage subscribers get
        // events for the whole life of the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // Each adapter keeps the list passed here, and later changes appear only after
        // notifyDataSetChanged in getListXzData.
        cheXianTabAdapter = new CheXianTabAdapter(getActivity(), listXianZhong);
        cheXianTabAdapter2 = new CheXianTabAdapter(getActivity(), listXianZhongCiShu);
        gv_cx_xz.setAdapter(cheXianTabAdapter);
        gv_cx_cishu.setAdapter(cheXianTabAdapter2);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        JMMIAgent.onClick(this, view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(YingxaingBean mes) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(XianzhongBean mes) {

        LogUtils.d("eventrecive------" + mes.getCheChuanBaoFei());
        //险种保费信息

        tv_cxzj.setText(mes.getCheXianZongJia());
        tv_jqxbf.setText(mes.getJiaoQiangBaoFei());
        tv_ccxbf.setText(mes.getCheChuanBaoFei());
        tv_syxhjbf.setText(mes.getShangYeBaoFei());

        //险种保费统计
        listXianZhong.clear();
        listXianZhongCiShu.clear();
        // Both lists were cleared just above, so a repeated event rebuilds the tables instead of
        // appending; values go in as amount, then premium, for each of the six coverages.
        listXianZhong.add(mes.getCheSunBaoE());
        listXianZhong.add(mes.getCheSunBaoFei());
        listXianZhong.add(mes.getSanZheBaoE());
        listXianZhong.add(mes.getSanZheBaoFei());
        listXianZhong.add(mes.getSiJiBaoE());
        listXianZhong.add(mes.getSiJiBaoFei());
        listXianZhong.add(mes.getChengKeBaoE());
        listXianZhong.add(mes.getChengKeBaoFei());
        listXianZhong.add(mes.getHuaHenBaoE());
        listXianZhong.add(mes.getHuaHenBaoFei());
        listXianZhong.add(mes.getSanZheJiaRiBaoE());
        listXianZhong.add(mes.getSanZheJiaRiBaoFei());

        listXianZhongCiShu.add(mes.getDaoLuJiuYuanCount());
        listXianZhongCiShu.add(mes.getCheJianCount());
        listXianZhongCiShu.add(mes.getDaiJiaCount());
        listXianZhongCiShu.add(mes.getDaiJianCount());
        //优惠信息
        if (!mes.getYouHui().equals(""))
            tv_cxxz_yhzc_info.setText(mes.getYouHui());
        else
            tv_cxxz_yhzc_info.setText("无");
        // Must run after the raw values are added, since it inserts labels at positions computed
        // from them.
        getListXzData();
    }

    /**
     * Turns the flat value lists into row-major tables by inserting labels. Coverage: 12 values
     * plus 3 headers give 15 items, and label i goes in at i*3, just before its amount (label 1 at
     * 3; label 2 at 6, after label 1, amount 1 and premium 1). That ends at 21 items, seven rows
     * of three. Counts: 4 values plus 2 headers, with label i at i*2, ends at 10 items, five rows
     * of two.
     */
    private void getListXzData() {
        listXianZhong.add(0, "险种");
        listXianZhong.add(1, "保额");
        listXianZhong.add(2, "保费");

        listXianZhongCiShu.add(0, "险种");
        listXianZhongCiShu.add(1, "次数");

        for (int i = 1; i < 7; i++) {
            listXianZhong.add(i * 3, strXzInfo[i - 1]);
        }
        for (int i = 1; i < 5; i++) {
            listXianZhongCiShu.add(i * 2, strXzInfos[i - 1]);
            LogUtils.d("listXianZhong");
        }
        LogUtils.d("listXianZhong------" + listXianZhong.size());
        cheXianTabAdapter.notifyDataSetChanged();
        cheXianTabAdapter2.notifyDataSetChanged();
    }

    //静态单例
    public static XianZhongFragment newInstance() {
        // Returns the cached instance if there is one, so repeated calls share one fragment until
        // onDestroy clears the field.
        if (xianZhongFragment == null) {
            xianZhongFragment = new XianZhongFragment();
        }
        return xianZhongFragment;
    }

    @Override
    public void onDestroy() {
        // Stops event delivery and drops the cached instance so newInstance creates a new fragment
        // next time.
        EventBus.getDefault().unregister(this);
        xianZhongFragment = null;
        super.onDestroy();
    }
}
