/*
 * Shows a screen of three promoted entries, each with an image and a name and two also with a
 * time, all filled from one POST reply, plus buttons that open lists or web pages. onCreate binds
 * the views and then calls getdata, whose callback parses the reply into the json field.
 * onViewClicked reads that same field. The three entry rows open Webviewactivity with the entry's
 * name and url, but only after the reply has arrived with that entry present. The other buttons
 * open list screens with a fixed title and a type code and do not depend on the reply.
 */
package com.example.zhsq.myactivity.homepacke;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myjson.DangwuxuanchuanJson;
import com.google.gson.Gson;
import com.evbebex.RequestData;
import com.evbebex.SetImgUtil;
import com.dalrolio.tools.activity.BaseActivity;

public class Dangwuxuanchuan extends BaseActivity {

    ImageView guanggaoimgDwxc;
    TextView guanggaocontentDwxc;
    ImageView rddbllzimgDwxc;
    TextView rddbllzcontentDwxc;
    TextView rddbllztimeDwxc;
    ImageView djxdimgDwxc;
    TextView djxdcontentDwxc;
    TextView djxdtimeDwxc;
    /**
     * Parsed reply, shared by the request callback and onViewClicked; it stays null until result1
     * runs.
     */
    DangwuxuanchuanJson json;

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        return "党务宣传";
    }

    @Override
    public int setMyContentView() {
        return R.layout.dangwuxuanchuan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before getdata, because the callback writes into the bound views.
        ButterKnife.bind(this);
        getdata();
    }

    void getdata() {
        RequestData requestData = new RequestData();
        // Posts with no parameters; the reply comes back through the requestResult callback
        // assigned next.
        requestData.requestPost(null, null, null, "https://app.community.example/wisdom/app/home/appThePartyPropaganda", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                json = new Gson().fromJson(result, DangwuxuanchuanJson.class);

                // getInfo1, getInfo2 and getInfo3 are each checked on their own, so a missing
                // entry leaves only its own views unchanged while the others are still filled.
                if (json != null) {
                    if (json.getInfo1() != null) {
                        SetImgUtil.setImg(Dangwuxuanchuan.this, guanggaoimgDwxc, json.getInfo1().getImg(), 0);
                        guanggaocontentDwxc.setText(json.getInfo1().getName());
                    }
                    if (json.getInfo2() != null) {
                        SetImgUtil.setImg(Dangwuxuanchuan.this, rddbllzimgDwxc, json.getInfo2().getImg(), 0);
                        rddbllzcontentDwxc.setText(json.getInfo2().getName());
                        rddbllztimeDwxc.setText(json.getInfo2().getCreatime());

                    }
                    if (json.getInfo3() != null) {
                        SetImgUtil.setImg(Dangwuxuanchuan.this, djxdimgDwxc, json.getInfo3().getImg(), 0);
                        djxdcontentDwxc.setText(json.getInfo3().getName());
                        djxdtimeDwxc.setText(json.getInfo3().getCreatime());
                    }
                }
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    /**
     * Every clickable id registered by the binder arrives here; an id that is not listed falls
     * through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guanggaorelative_dwxc:
                // Guarded because a tap before the reply, or a reply without info1, would
                // otherwise dereference null.
                if (json != null && json.getInfo1() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", json.getInfo1().getName());
                    bundle.putString("url", json.getInfo1().getUrl());
                    goToActivityforbundle(Webviewactivity.class, bundle, false);
                }
                break;
            case R.id.sanhuiyike_dwxc:
                goToActivity(Sanhuiyike.class);
                break;
            // Type codes 4 and 5 go to Xiaonengweizhenglist, while 2 and 0 further down go to
            // Dangwuxuanchuanerjilist, which posts its type to the server as the request
            // parameter.
            case R.id.liangxueyizuo_dwxc:
                Bundle bundle = new Bundle();
                bundle.putString("title", "两学一做");
                bundle.putInt("type", 4);
                goToActivityforbundle(Xiaonengweizhenglist.class, bundle, false);
                break;
            case R.id.zhengcexingui_dwxc:
                Bundle bundle5 = new Bundle();
                bundle5.putString("title", "政策新规");
                bundle5.putInt("type", 5);
                goToActivityforbundle(Xiaonengweizhenglist.class, bundle5, false);
                break;
            case R.id.rddbllzmore_dwxc:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "人大代表联络站");
                bundle2.putInt("type", 2);
                goToActivityforbundle(Dangwuxuanchuanerjilist.class, bundle2, false);
                break;
            case R.id.rddbllzlinear_dwxc:
                if (json != null && json.getInfo2() != null) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("title", json.getInfo2().getName());
                    bundle4.putString("url", json.getInfo2().getUrl());
                    goToActivityforbundle(Webviewactivity.class, bundle4, false);
                }
                break;
            case R.id.djxdmore_dwxc:
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", "党建心得");
                bundle3.putInt("type", 0);
                goToActivityforbundle(Dangwuxuanchuanerjilist.class, bundle3, false);
                break;
            case R.id.dangjianxindelinear_dwxc:
                if (json != null && json.getInfo3() != null) {
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("title", json.getInfo3().getName());
                    bundle6.putString("url", json.getInfo3().getUrl());
                    goToActivityforbundle(Webviewactivity.class, bundle6, false);
                }
                break;
        }
    }
}
