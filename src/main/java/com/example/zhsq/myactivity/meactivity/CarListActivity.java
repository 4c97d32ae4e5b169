/*
 * Shows the cars linked to one parking space, identified by the "id" and "name" extras, and lets
 * the user add, open or delete them. onCreate binds the views, and initView wires the list, the
 * title-bar button and the click handlers. onResume then calls initData, which posts the space id
 * and replaces both carListBeanList and the adapter's data with the parsed reply. The click
 * handlers index carListBeanList by adapter position, so it must stay the same list the adapter
 * shows. A delete goes through a confirmation dialog and then deleteCar, whose success reloads the
 * list through initData.
 */
package com.example.zhsq.myactivity.meactivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.RvCarAdapter;
import com.example.zhsq.myjson.CarListBean;
import com.example.zhsq.myview.mydialog.DeleteDialog;
import com.lidroid.xutils.util.LogUtils;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarListActivity extends BaseActivity {

    TextView tvCarNumber;
    TextView tvCarName;
    RecyclerView rvCars;

    TextView tvRight;

    private RvCarAdapter rvCarAdapter;
    /**
     * Space id read from the intent in initView, which gives 0 when the extra is absent. It is
     * sent with every request and passed on to CarAddActivity.
     */
    private long id;
    /**
     * Starts empty, so the add button works before the first reply arrives. initData replaces the
     * whole list with a new parsed one rather than changing it in place.
     */
    private List<CarListBean> carListBeanList = new ArrayList<>();

    @Override
    public int setMyContentView() {
        return R.layout.activity_car_list;
    }

    @Override
    public String setTitile() {
        return "车位管理";
    }

    @Override
    public boolean showBack() {
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses the bound fields straight away.
        ButterKnife.bind(this);

        initView();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));

        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://api.community.example/wisdom/app/my/getMyCars", CarListActivity.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String resultJson) {
                LogUtils.d("CarListActivitygetMyCars------" + resultJson);
                // The reply body is parsed as a JSON array of CarListBean. The new list becomes
                // both the adapter's data and the list the click handlers index, which keeps
                // positions aligned.
                carListBeanList = JSONObject.parseArray(resultJson, CarListBean.class);
                rvCarAdapter.setNewData(carListBeanList);

                // The count in the heading follows the list size; for example, three parsed cars
                // show 3.
                tvCarNumber.setText("车辆管理（" + carListBeanList.size() + "）");
            }

            @Override
            public void result2(String resultJson) {

            }
        };
    }

    private void initView() {
        id = getIntent().getLongExtra("id", 0);
        String name = getIntent().getStringExtra("name");
        tvCarName.setText("（" + name + "）");

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("新增车辆");
        tvRight.setTextColor(Color.RED);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                // Joins every current car number with a trailing comma and passes the result to
                // CarAddActivity with the space id. For example, cars A1 and B2 give "A1,B2,", and
                // an empty list gives an empty string.
                StringBuilder stringBuilder = new StringBuilder();
                for (CarListBean carListBean : carListBeanList) {
                    stringBuilder.append(carListBean.getCar_num() + ",");
                }
                Intent intent = new Intent(CarListActivity.this, CarAddActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("allCarName", stringBuilder.toString());
                startActivity(intent);
            }
        });

        rvCarAdapter = new RvCarAdapter();
        rvCars.setLayoutManager(new LinearLayoutManager(this));
        rvCars.setAdapter(rvCarAdapter);

        // For a child click, the row's content area opens the car detail screen with the car id
        // sent as a string. The delete view asks for confirmation first.
        rvCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_content:
                        Intent intent = new Intent(CarListActivity.this, CarDetailAty.class);
                        intent.putExtra("carId", "" + carListBeanList.get(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        showDeleteDialog(carListBeanList.get(position).getCar_num(), position);
                        break;
                }
            }
        });

        // A click on the row itself opens the same detail screen as the content child.
        rvCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CarListActivity.this, CarDetailAty.class);
                intent.putExtra("carId", "" + carListBeanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * The dialog listener captures position and reads carListBeanList only when the user confirms.
     * It therefore indexes whatever that list holds at that moment.
     */
    private void showDeleteDialog(String carNumber, int position) {
        DeleteDialog deleteDialog = new DeleteDialog(CarListActivity.this, "确认要删除“" + carNumber + "”吗？", new DeleteDialog.onClickListener() {
            @Override
            public void onDeleteListener() {
                deleteCar(carListBeanList.get(position).getId());
            }
        });
        // The dialog window is then set to full screen width, wrapped height and centred. Its
        // background is set to color 0, which is transparent, so only the dialog layout's own
        // drawing shows.
        JMMIAgent.showDialog(deleteDialog);
        Window window = deleteDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Posts the car id under the key "ids". Only a success reply triggers initData, which
     * refetches the list and the count so the removed car drops out. The failure callback does
     * nothing.
     */
    private void deleteCar(long ids) {
        Map<String, String> map = new HashMap<>();
        map.put("ids", String.valueOf(ids));

        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://api.community.example/wisdom/app/my/delMyCars", CarListActivity.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String resultJson) {
                initData();
            }

            @Override
            public void result2(String resultJson) {

            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume loads the list on first display and again after returning from the
        // add or detail screens.
        initData();
    }
}
