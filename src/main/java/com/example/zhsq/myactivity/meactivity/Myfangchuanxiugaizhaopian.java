/*
 * Shows the identity details and face photos for the record whose id arrives in the intent, lets
 * the user upload more photos, and submits the full photo list. onCreate binds the views, reads
 * the id, sets placeholder content and the grid adapter, then getdata fetches the record and
 * appends its stored face photos to the shared list. Picker results flow through onActivityResult
 * to onCropImage and then to postFile, which uploads each file and appends the returned path
 * before calling enable. A click joins every path in the list with commas, and postdata sends that
 * string with the id, closing the screen when it succeeds.
 */
package com.example.zhsq.myactivity.meactivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Myfanchanxiugaizhaopianadpter;
import com.example.zhsq.myjson.YzDetailJson;
import com.example.zhsq.myjson.photopathJson;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.evbebex.RequestData;
import com.evbebex.SelectImagePopupWindow;
import com.evbebex.SetImgUtil;
import com.dalrolio.tools.Baocungerenxintoast;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更改房产认证照片
 */
public class Myfangchuanxiugaizhaopian extends BaseActivity {
    TextView nameFcxgzp;
    TextView phoneFcxgzp;
    TextView cardFcxgzp;
    ImageView cardpaizhaoFcxgzp;
    TextView dizhiFcxgzp;
    ImageView cardzhengFcxgzp;
    ImageView cardfanFcxgzp;
    NoScrollGridView gvFcxgzp;
    TextView btFcxgzp;
    /**
     * Read from the intent extra "id" and defaulting to 0; it is sent as a decimal string in both
     * the fetch and the submit.
     */
    long id;
    private SelectImagePopupWindow selectImagePopupWindow;
    Myfanchanxiugaizhaopianadpter adpter;
    /**
     * Shared with the grid adapter. Flag 0 marks photos loaded from the record, and flag 1 marks
     * photos uploaded on this screen; enable reads these flags.
     */
    List<photopathJson> list = new ArrayList<>();
    /**
     * Rebuilt from list on each click before postdata reads it.
     */
    String mianguanzhaourl;

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        return "上传认证照片";
    }

    @Override
    public int setMyContentView() {
        return R.layout.myfangchanxiugaizhaopian;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initview, because initview writes to the bound fields.
        ButterKnife.bind(this);
        id = getIntent().getLongExtra("id", 0);
        selectImagePopupWindow = new SelectImagePopupWindow(this);
        initview();
        getdata();
    }

    void initview() {
        //测试数据
        nameFcxgzp.setText("张三");
        phoneFcxgzp.setText("12345678975");
        cardFcxgzp.setText("1234567676543232");
        dizhiFcxgzp.setText("示例花园1期     2号楼      12单元     1102");
        cardzhengFcxgzp.setImageResource(R.mipmap.shilizheng);
        cardfanFcxgzp.setImageResource(R.mipmap.shilifanmian);
        // The adapter receives this same list instance, so entries appended later appear once the
        // adapter is set on the grid again.
        adpter = new Myfanchanxiugaizhaopianadpter(Myfangchuanxiugaizhaopian.this, list);
        gvFcxgzp.setAdapter(adpter);
    }

    void getdata() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("id", id + "");
        stringMap.put("type", 0 + "");
        RequestData requestData = new RequestData();
        requestData.requestPost(stringMap, null, null, "https://api.example/wisdom/app/my/houseInfo", Myfangchuanxiugaizhaopian.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                Gson gson = new Gson();
                // The body is parsed straight into InfoBean rather than the enclosing YzDetailJson
                // type.
                YzDetailJson.InfoBean infoBean = gson.fromJson(result, YzDetailJson.InfoBean.class);
                nameFcxgzp.setText(infoBean.getAuthentication_name());
                phoneFcxgzp.setText(infoBean.getAuthentication_phone());
                cardFcxgzp.setText(infoBean.getAuthentication_idcard());
                dizhiFcxgzp.setText(infoBean.getName());
                SetImgUtil.setImg(Myfangchuanxiugaizhaopian.this, cardzhengFcxgzp, infoBean.getIdcard1(), 0);
                SetImgUtil.setImg(Myfangchuanxiugaizhaopian.this, cardfanFcxgzp, infoBean.getIdcard2(), 0);

                // Each of face1 to face3 is added only when it is non-null and non-empty, in that
                // order; for example, with only face1 and face3 set, two flag-0 entries are
                // appended.
                if (infoBean.getFace1()!=null&&!infoBean.getFace1().equals("")) {
                    photopathJson photopathJson = new photopathJson();
                    photopathJson.setPath(infoBean.getFace1());
                    photopathJson.setFlag(0);
                    list.add(photopathJson);
                }
                if (infoBean.getFace2()!=null&&!infoBean.getFace2().equals("")) {
                    photopathJson photopathJson = new photopathJson();
                    photopathJson.setPath(infoBean.getFace2());
                    photopathJson.setFlag(0);
                    list.add(photopathJson);
                }
                if (infoBean.getFace3()!=null&&!infoBean.getFace3().equals("")) {
                    photopathJson photopathJson = new photopathJson();
                    photopathJson.setPath(infoBean.getFace3());
                    photopathJson.setFlag(0);
                    list.add(photopathJson);
                }
                // Setting the adapter again makes the grid redraw with the newly appended entries.
                gvFcxgzp.setAdapter(adpter);
            }

            @Override
            public void result2(String result) {

            }
        };
    }


    // 有新上传的照片时才允许提交
    public void enable() {
        // The button is disabled first, then the first flag-1 entry re-enables it and returns. A
        // list holding only server photos stays disabled.
        btFcxgzp.setEnabled(false);
        btFcxgzp.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFlag() == 1) {
                btFcxgzp.setEnabled(true);
                btFcxgzp.setBackgroundResource(R.mipmap.bangdingcheliang);
                return;
            }
        }
    }

    public void onViewClicked() {
        // The string is reset so that repeated clicks don't append to an earlier result. Only the
        // first path goes in without a leading comma; paths a, b and c give "a,b,c", and an empty
        // list sends "".
        mianguanzhaourl="";
        for (int i = 0; i < list.size(); i++) {
            if (mianguanzhaourl==null||mianguanzhaourl.equals("")){
                mianguanzhaourl=list.get(i).getPath();
            }else{
                mianguanzhaourl=mianguanzhaourl+","+list.get(i).getPath();
            }
        }
        postdata();
    }

    void postFile(String paths, final int position) {
        RequestData requestData = new RequestData();
        // Uploads one local file. On success, result1 stores the returned body as a flag-1 path
        // and then re-checks the button.
        requestData.UploadFileface(paths, "https://api.example/wisdom/app/my/appUploadImg", Myfangchuanxiugaizhaopian.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                photopathJson photopathJson = new photopathJson();
                photopathJson.setFlag(1);
                photopathJson.setPath(result);
                list.add(photopathJson);
                gvFcxgzp.setAdapter(adpter);
                enable();
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    void postdata() {
        Map<String,String> stringMap=new HashMap<>();
        stringMap.put("id",id+"");
        stringMap.put("files",mianguanzhaourl);
        RequestData requestData=new RequestData();
        requestData.requestPost(stringMap,null,null,"https://api.example/wisdom/app/my/updateFace",Myfangchuanxiugaizhaopian.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                    // The toast is shown and the activity finishes only from result1; result2 does
                    // nothing here.
                    new Baocungerenxintoast(Myfangchuanxiugaizhaopian.this,"提交成功", R.mipmap.baocunchenggong);
                    finish();
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    // 弹出选择图片窗口
    public void requestMorePermissions() {
        selectImagePopupWindow.setIsgetpohto(0, 1);
        // Shows the picker popup centred over the whole window's decor view.
        selectImagePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results for PictureConfig.CHOOSE_REQUEST are handled, and every other
        // request code falls through.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:// 图库
                    List<LocalMedia> selectList;
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // A null or empty selection starts no upload.
                    if (selectList != null && selectList.size() != 0) {
                        List<String> mSelectedUrls = new ArrayList<>();
                        for (LocalMedia media : selectList) {
                            mSelectedUrls.add(media.getPath());
                        }
                        onCropImage(mSelectedUrls);
                    }
                    break;
            }
        }
    }

    public void onCropImage(List<String> list) {
        // Each selected path starts its own upload request, and each success appends its entry on
        // its own.
        for (int i= 0; i < list.size(); i++) {
            postFile(list.get(i), i);
        }
    }

}
