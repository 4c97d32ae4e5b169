/*
 * Shows one parking space's details for the "id" extra and links to the cars attached to it. Each
 * onResume posts the id, parses the reply into carportInfoBean and fills the views through
 * setData. onViewClicked needs that bean, so it does nothing until the first reply has arrived.
 */
package com.example.zhsq.myactivity.meactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.example.zhsq.R;
import com.example.zhsq.myjson.CarportInfoBean;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class CarportInfoActivity extends BaseActivity {

    TextView tvCheweihao;
    TextView tvCheweileixing;
    TextView tvDaoqishijian;
    TextView tvCheliangNumber;
    LinearLayout daoqishijianlinear;

    RelativeLayout rlYitianjia;


    /**
     * Space id from the intent, or 0 when the extra is missing. It is also forwarded to
     * CarListActivity.
     */
    private long id;
    /**
     * Null until the first successful reply arrives. onViewClicked checks it before navigating.
     */
    private CarportInfoBean carportInfoBean;

    @Override
    public int setMyContentView() {
        return R.layout.activity_carport_info;
    }

    @Override
    public String setTitile() {
        return "车位详情";
    }

    @Override
    public boolean showBack() {
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();

    }

    private void initData() {

        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));

        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://api.community.example/wisdom/app/my/getMySpaceInfo", CarportInfoActivity.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String resultJson) {
                carportInfoBean = JSONObject.parseObject(resultJson, CarportInfoBean.class);

                setData(carportInfoBean);
            }

            @Override
            public void result2(String resultJson) {

            }
        };
    }

    /**
     * Fills the labels: the name and space point joined by three spaces, a type label chosen from
     * getTruck_type, the expiry text and the linked-car count.
     */
    private void setData(CarportInfoBean carportInfoBean) {
        tvCheweihao.setText(carportInfoBean.getCname() + "   " + carportInfoBean.getTruck_point());

        int type = carportInfoBean.getTruck_type();


        // Only type 2 shows the expiry row, and types 0, 1 and 3 hide it. Any other value leaves
        // both the type label and the row as they were.
        switch (type) {
            case 0:
                tvCheweileixing.setText("自用");
                daoqishijianlinear.setVisibility(View.GONE);
                break;
            case 3:
                tvCheweileixing.setText("独立车位");
                daoqishijianlinear.setVisibility(View.GONE);
                break;
            case 1:
                tvCheweileixing.setText("空闲");
                daoqishijianlinear.setVisibility(View.GONE);
                break;
            case 2:
                tvCheweileixing.setText("租赁");
                daoqishijianlinear.setVisibility(View.VISIBLE);

                break;
        }

        // The fixed placeholder text is shown as it is. Any other value loses its last 8
        // characters; for example, a 19-character value keeps its first 11.
        String time = carportInfoBean.getTruck_end_time();
        if (time.equals("暂无到期时间")) {
            tvDaoqishijian.setText(time);
        } else {
            String newTime = time.substring(0, time.length() - 8);
            tvDaoqishijian.setText(newTime);
        }


        tvCheliangNumber.setText("已关联车辆（" + carportInfoBean.getCarCount() + "）");

    }

    private void initView() {
        id = getIntent().getLongExtra("id", 0);
    }


    /**
     * Opens CarListActivity with the space's point as "name" and the same id, which that screen
     * uses to load its cars.
     */
    public void onViewClicked() {
        if (carportInfoBean == null) {
            return;
        }
        Intent intent = new Intent(CarportInfoActivity.this, CarListActivity.class);
        intent.putExtra("name", carportInfoBean.getTruck_point());
        intent.putExtra("id", id);
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume updates the details, including the car count, after returning
        // from the car list.
        initData();
    }
}
