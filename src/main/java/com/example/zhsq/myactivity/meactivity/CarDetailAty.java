/*
 * Shows one car's details fetched by the "carId" extra, reveals an insurance entry when the server
 * flags it, and lets the user delete the car. onCreate binds the views and calls getCarDetail. Its
 * success callback fills the three text views, stores the plate in carNum and only then calls
 * getCarTag, which queries the insurance flag with that plate. Deletion goes through a
 * confirmation dialog before deleteCar posts the id and closes the screen on success. carNum is
 * null until the detail response arrives, so the delete prompt and the insurance screen depend on
 * that order.
 */
package com.example.zhsq.myactivity.meactivity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.App;
import com.example.zhsq.R;
import com.example.zhsq.myjson.CarListBean;
import com.example.zhsq.myjson.CheXianTagBean;
import com.example.zhsq.myview.mydialog.DeleteDialog;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆详情
 */
public class CarDetailAty extends BaseActivity {
    TextView tvCarNumber;
    TextView tvCarType;
    TextView tvCarColor;
    RelativeLayout rl_baoxian_info;
    /**
     * If the extra is missing this is null, and String.valueOf turns it into the text "null" in
     * the request maps.
     */
    private String carId;
    /**
     * Set only when the detail response succeeds; used as the insurance query body, in the delete
     * prompt and as the "carId" extra for BaoXianTabActivity.
     */
    private String carNum;

    @Override
    public int setMyContentView() {
        return R.layout.aty_car_detail;
    }

    @Override
    public String setTitile() {
        return "车辆详情";
    }

    @Override
    public boolean showBack() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        carId   = getIntent().getStringExtra("carId");
        LogUtils.d("CarDetailAtycardId------"+ carId);
        getCarDetail();

    }

    // 参数未使用，查询使用的是已加载的车牌号 carNum
    private void getCarTag(String tag) {
        // The request body is carNum, so this must run after getCarDetail has stored it.
        RequestData requestData = new RequestData();

        requestData.postJsonNoToken(new RequestData.postJsonNoTokenListener() {
            @Override
            public void succ(String json) {
                Log.d("sssss",json);

                CheXianTagBean bean = new Gson().fromJson(json,CheXianTagBean.class);
                if(bean!=null&&bean.getData()!=null){
                    Log.d("CheXianTagBeanData","" + bean.getData());

                    // The row is only ever made visible here; when data is not 1, or the request
                    // fails, it keeps the visibility the layout gives it.
                    if (bean.getData() == 1){
                        rl_baoxian_info.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void err(String err) {

            }
        },"https://community.example/wisdom/app/carInsurance/getCheXian",carNum,this);
    }

    //获取车辆信息
    void getCarDetail(){
        RequestData requestData = new RequestData();
        final Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(carId));
        requestData.requestPost(map, null, null, "https://community.example/wisdom/app/my/getCar", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String json) {
                LogUtils.d("-----车辆详情---: " +json);
                CarListBean bean = new Gson().fromJson(json,CarListBean.class);
                tvCarColor.setText(bean.getCarNumColourName());
                tvCarNumber.setText(bean.getCar_num());
                tvCarType.setText(bean.getCarNumTypeName());
                carNum = bean.getCar_num();
                // The insurance query starts only now, because it sends the carNum assigned just
                // above.
                getCarTag("");
            }

            @Override
            public void result2(String json) {

            }
        };
    }

    //删除车辆
    private void deleteCar (){
        RequestData requestData = new RequestData();
        final Map<String, String> map = new HashMap<>();
        // A single car id is sent under the "ids" key.
        map.put("ids", String.valueOf(carId));
        requestData.requestPost(map, null, null, "https://community.example/wisdom/app/my/delMyCars", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String json) {
                Log.i("-----删除车辆---: " ,json);
                finish();
            }

            @Override
            public void result2(String json) {

            }
        };
    }
    //删除
    private void showDeleteDialog() {
        // The prompt quotes the plate, and deleteCar runs only when the user confirms.
        DeleteDialog dialog = new DeleteDialog(CarDetailAty.this, "确认要删除“" + carNum + "”吗？", new DeleteDialog.onClickListener() {
            @Override
            public void onDeleteListener() {
                deleteCar();
            }
        });
        // The window attributes are changed after the dialog is shown.
        JMMIAgent.showDialog(dialog);
        //解决对话框下面有空隙 可以铺满全屏
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        // ColorDrawable(0) is fully transparent, replacing the window's default framed background.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_del_car:
                showDeleteDialog();
                break;
            case R.id.rl_baoxian_info:
                // The insurance screen receives the plate number, not carId, under the "carId"
                // key.
                Intent intent = new Intent(App.myApplication, BaoXianTabActivity.class);
                intent.putExtra("carId",""+carNum);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields bound in onCreate once the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
