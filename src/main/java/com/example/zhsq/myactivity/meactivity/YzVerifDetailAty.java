/*
 * Shows the current user's owner-verification record, or sends the user to AddYzAty when there is
 * none. onCreate binds the views, then initview attaches an adapter over the shared list to the
 * grid, then getdata posts the request. result1 parses the response and fills the text fields. It
 * shows or hides the ID-card images and appends each present face photo to the list before
 * notifying the adapter. initview runs before getdata, so the adapter exists by the time result1
 * notifies it.
 */
package com.example.zhsq.myactivity.meactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.YzVerifyAdapter;
import com.example.zhsq.myjson.YzDetailJson;
import com.example.zhsq.myjson.photopathJson;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;
import com.google.gson.Gson;
import com.evbebex.RequestData;
import com.evbebex.SetImgUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class YzVerifDetailAty extends BaseActivity {
    TextView nameYzrzxq;
    TextView phoneYzrzxq;
    TextView cardYzrzxq;
    TextView dizhiYzrzxq;
    ImageView cardzhengYzrzxq;
    ImageView cardfanYzrzxq;
    /**
     * The same list instance is handed to adpter, so the grid shows whatever is added here once
     * notifyDataSetChanged is called.
     */
    List<photopathJson> list =new ArrayList<>();
    YzVerifyAdapter adpter ;
    NoScrollGridView gvYzrzxq;
    LinearLayout layoutIdcard;
    TextView btYzrzxq;
    /**
     * Set in result1: true hides layoutIdcard, and false shows both ID-card images. It starts
     * true, so the block counts as hidden until a record with both images arrives.
     */
    private boolean isAdult = true;
    @Override
    public int setMyContentView() {
        return R.layout.yezhurenzhengxiangqing ;
    }

    @Override
    public String setTitile() {
        return "业主认证";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initview();
        getdata();
    }

    void getdata()
    {
        RequestData requestData ;
        requestData = new RequestData();
        // Posts with no parameters to the endpoint. The callback assigned on the next line is what
        // receives the response.
        requestData.requestPost(null,null,null,"https://portal.example/wisdom/app/my/getCommunityRoomInfo",this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String a) {
                Log.e("result1: ","");
                // A response without a data record counts as no verification yet. It opens
                // AddYzAty and finishes this screen, so Back does not return here.
                YzDetailJson detailJson = new Gson().fromJson(a, YzDetailJson.class);
                if(detailJson == null || detailJson.getData() == null)//去下一个页面
                {
                    Intent intent = new Intent(YzVerifDetailAty.this,AddYzAty.class);
                    startActivity(intent);
                    finish();
                }
                else {
                    YzDetailJson.InfoBean infoBean = detailJson.getData();
                    nameYzrzxq.setText(infoBean.getAuthentication_name());
                    phoneYzrzxq.setText(infoBean.getAuthentication_phone());
                    cardYzrzxq.setText(infoBean.getAuthentication_idcard());
                    // isAdult becomes false only when idcard1 and idcard2 are both non-empty. If
                    // either is missing, the whole ID-card block is hidden rather than showing one
                    // image.
                    if(!TextUtils.isEmpty(detailJson.getData().getIdcard1()) && !TextUtils.isEmpty(detailJson.getData().getIdcard2())){
                        isAdult = false;
                    }else{
                        //没有身份证信息
                        isAdult = true;
                    }
                    dizhiYzrzxq.setText(detailJson.getData().getName());
                    if(isAdult){
                        //没有身份证的信息
                        layoutIdcard.setVisibility(View.GONE);
                    }else{
                        //设置身份证图片信息
                        layoutIdcard.setVisibility(View.VISIBLE);
                        SetImgUtil.setImg(YzVerifDetailAty.this,cardzhengYzrzxq,detailJson.getData().getIdcard1(),0);
                        SetImgUtil.setImg(YzVerifDetailAty.this,cardfanYzrzxq,detailJson.getData().getIdcard2(),0);
                    }

                    // Each face URL that is non-null and non-empty becomes one grid entry with
                    // flag 0, kept in face1, face2, face3 order. For example, only face1 and face3
                    // set gives two entries.
                    if (detailJson.getData().getFace1()!=null && !detailJson.getData().getFace1().equals("") ) {
                        photopathJson photopathJson1 = new photopathJson();
                        photopathJson1.setPath(detailJson.getData().getFace1());
                        photopathJson1.setFlag(0);
                        list.add(photopathJson1);
                    }

                    if (detailJson.getData().getFace2()!=null && !detailJson.getData().getFace2().equals("")) {
                        photopathJson photopathJson1 = new photopathJson();
                        photopathJson1.setPath(detailJson.getData().getFace2());
                        photopathJson1.setFlag(0);
                        list.add(photopathJson1);
                    }

                    if (detailJson.getData().getFace3()!=null && !detailJson.getData().getFace3().equals("")) {
                        photopathJson photopathJson1 = new photopathJson();
                        photopathJson1.setPath(detailJson.getData().getFace3());
                        photopathJson1.setFlag(0);
                        list.add(photopathJson1);
                    }
                    // The list was changed in place, so the adapter must be told to redraw the
                    // grid.
                    adpter.notifyDataSetChanged();
                }
            }

            @Override
            public void result2(String a) {

            }
        };
    }


    void initview()
    {

        // Passes the field list itself, not a copy, so later additions reach the grid.
        adpter = new YzVerifyAdapter(this,list);
        gvYzrzxq.setAdapter(adpter);
    }

}
