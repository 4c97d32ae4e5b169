/*
 * Lists the user's parking spaces in a two-column grid and opens CarportInfoActivity for the
 * tapped one. onCreate binds the views and sets up the adapter over carportBeanList. Each onResume
 * posts a request with no parameters. It then replaces that list with the "space" array from the
 * reply and shows or hides an empty placeholder according to its size.
 */
package com.example.zhsq.myactivity.meactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.RvCarportAdapter;
import com.example.zhsq.myjson.CarportBean;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CarPortActivity extends BaseActivity {
    RecyclerView rvCarport;
    View emptyView;
    private RvCarportAdapter rvCarportAdapter;
    private List<CarportBean> carportBeanList = new ArrayList<>();


    @Override
    public int setMyContentView() {
        return R.layout.activity_car_port;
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
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {

        // The adapter starts on the initial empty list. Later data arrives through setNewData, not
        // by changing this list.
        rvCarportAdapter = new RvCarportAdapter(carportBeanList);
        rvCarport.setLayoutManager(new GridLayoutManager(this, 2));
        rvCarport.setAdapter(rvCarportAdapter);

        rvCarportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from carportBeanList, which initData sets to the same list it gives the
                // adapter, so the position matches the tapped cell.
                long id = carportBeanList.get(position).getId();
                Intent intent = new Intent(CarPortActivity.this, CarportInfoActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "https://api.community.example/wisdom/app/my/getMySpaces", CarPortActivity.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String resultJson) {
                JSONObject jsonObject = JSONObject.parseObject(resultJson);
                // The reply is a JSON object, and only its "space" field is read and parsed as an
                // array of CarportBean.
                carportBeanList = JSONObject.parseArray(jsonObject.getString("space"), CarportBean.class);
                rvCarportAdapter.setNewData(carportBeanList);

                // An empty array shows the placeholder and a non-empty one hides it, so the
                // placeholder matches the data after every refresh.
                if (carportBeanList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }

            }

            @Override
            public void result2(String resultJson) {

            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here refreshes the grid each time the screen comes back to the front.
        initData();
    }
}
