/*
 * Loads and shows the trip history for one person id passed by intent. initData posts the id to
 * the server. On success, the response's "info" object becomes a FaceBean for the header and its
 * "list" array becomes TripRecordBean rows, and both go to setData. setData fills the header,
 * saves the web link in url and installs a TripRecordAdapter on the RecyclerView. Once that data
 * has loaded, tapping the user area opens the link in Webviewactivity.
 */
package com.example.zhsq.myactivity.NCP;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.TripRecordAdapter;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myjson.FaceBean;
import com.example.zhsq.myjson.TripRecordBean;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TripRecordActivity extends BaseActivity {

    TextView tvName;
    TextView tvMobile;
    TextView tvAddress;
    RecyclerView rvRecord;
    /**
     * Set only by setData, so it stays null until a request succeeds; onViewClicked checks it
     * before opening the page.
     */
    private String url;

    @Override
    public String setTitile() {
        return null;
    }

    @Override
    public int setMyContentView() {
        return R.layout.activity_trip_record;
    }

    @Override
    public boolean showBack() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        disTitle();
        initData();
    }

    private void initData() {
        // Falls back to id 1 when the intent carries no long "id" extra.
        long id = getIntent().getLongExtra("id", 1);
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", String.valueOf(id));

        RequestData data = new RequestData();
        data.requestPost(map, null, null, "https://api.community.example/wisdom/app/disease/getList", TripRecordActivity.this);
        data.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String response) {
                // The response is parsed with fastjson as a JSON object holding an "info" object
                // and a "list" array, and both are parsed before any view is touched.
                JSONObject jsonObject = JSONObject.parseObject(response);
                FaceBean faceBean = JSONObject.parseObject(jsonObject.getString("info"), FaceBean.class);
                List<TripRecordBean> tripRecordBeanList = JSONObject.parseArray(jsonObject.getString("list"), TripRecordBean.class);
                setData(faceBean, tripRecordBeanList);
            }

            @Override
            public void result2(String response) {
                MyToastUtil.showToastByType("网络错误", 1);
            }
        };
    }

    private void setData(FaceBean faceBean, List<TripRecordBean> tripRecordBeanList) {
        tvName.setText(faceBean.getName());
        tvMobile.setText(faceBean.getPhone());
        tvAddress.setText(faceBean.getAdd());
        url = faceBean.getUrl();
        TripRecordAdapter adapter = new TripRecordAdapter(this, tripRecordBeanList);
        // The layout manager and a new adapter are set on each successful load, so a later
        // response replaces the earlier list.
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.setAdapter(adapter);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_user:
                // Tapping the user area before the data arrives, or when the server sent no url,
                // does nothing.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(this, Webviewactivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("url", url);
                    bundle.putBoolean("showtop", false);
                    bundle.putBoolean("showtitle", false);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
    }
}
