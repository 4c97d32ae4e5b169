/*
 * Shows an organization structure either as a list or as one image, with a header button that
 * switches between them. onCreate binds the views, then initview wires the toggle and attaches the
 * adapter to the shared list. getdata then posts a request whose reply fills that list and loads
 * the image. initview must run first, because the reply callback uses adpter.
 */
package com.example.zhsq.myactivity.homepacke;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Dangzuzhijiagouadpter;
import com.example.zhsq.myjson.DangzuzhijiagouJson;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;
import com.google.gson.Gson;
import com.evbebex.RequestData;
import com.evbebex.SetImgUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class Dangzuzhijiagou extends BaseActivity {

    NoScrollListView lvDzzjg;
    ScrollView scrollDzzjg;
    ImageView ivDzzjg;
    Dangzuzhijiagouadpter adpter;
    /**
     * Toggle state: 0 while the scroll view is visible and the image is hidden, 1 while the image
     * is visible and the scroll view is hidden.
     */
    int flag = 0;
    List<DangzuzhijiagouJson.ListBean> list=new ArrayList<>();
    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        return "党组织架构";
    }

    @Override
    public int setMyContentView() {
        return R.layout.dangzuzhijiagou;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initview();
        getdata();
    }

    void initview() {
        showRegister("图片格式");
        tv_register.setTextColor(getResources().getColor(R.color.hometabtextcolor));
        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the analytics agent before handling it.
                JMMIAgent.onClick(this, v);
                // Each tap flips flag, swaps which of the two views is visible and sets the label
                // text to match the new state.
                if (flag == 1) {
                    flag = 0;
                    tv_register.setText("图片格式");
                    scrollDzzjg.setVisibility(View.VISIBLE);
                    ivDzzjg.setVisibility(View.GONE);
                } else {
                    flag = 1;
                    tv_register.setText("列表格式");
                    scrollDzzjg.setVisibility(View.GONE);
                    ivDzzjg.setVisibility(View.VISIBLE);
                }
            }
        });
       adpter = new Dangzuzhijiagouadpter(this,list);
        lvDzzjg.setAdapter(adpter);
    }

    void getdata() {

        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "https://app.community.example/wisdom/app/home/appTheThreeLinkageOrganizationalStructure", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                DangzuzhijiagouJson json = new Gson().fromJson(result, DangzuzhijiagouJson.class);
                // Appends rather than replaces, and the adapter was constructed with this same
                // list object, so notifyDataSetChanged makes the new rows appear.
                list.addAll(json.getList());
                adpter.notifyDataSetChanged();
                SetImgUtil.setImg(Dangzuzhijiagou.this,ivDzzjg,json.getImg(),0);
            }

            @Override
            public void result2(String result) {

            }
        };
    }
}
