/*
 * Lists the user's complaint records. It fetches them with a parameterless POST and parses the
 * response as a JSON array into the list the adapter is built on. The empty-state layout, with its
 * own message and no button, is set as the list's empty view, so it shows while the list has no
 * rows.
 */
package com.example.zhsq.myactivity.meactivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Tousujiluadpter;
import com.example.zhsq.myjson.TousujiluJson;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class Tousujilu extends BaseActivity {
    NoScrollListView lvXxfgfg;
    ImageView imgEmpty;
    TextView tvEmpty;
    TextView bottombtEmpty;
    LinearLayout emptyEmpty;
    Tousujiluadpter adpter;
    List<TousujiluJson> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initview();
        getData();
    }

    void initview(){
        // The empty state here only shows a message, so its button is hidden.
        bottombtEmpty.setVisibility(View.GONE);
        tvEmpty.setText("还没有投诉记录哦~");

        // The empty view appears whenever the adapter has no rows, which covers both before the
        // response arrives and an empty result.
        lvXxfgfg.setEmptyView(emptyEmpty);
        adpter=new Tousujiluadpter(this,list);
        lvXxfgfg.setAdapter(adpter);
    }
    void getData() {

        RequestData requestData = new RequestData();
        // The endpoint takes no parameters, so all request arguments are null.
        requestData.requestPost(null, null, null, "https://app-server.example/wisdom/app/my/wyTs", Tousujilu.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String value) {
                Log.e("result1: ", "");
                Gson gson = new Gson();
                // The body is parsed as a bare JSON array, so a response wrapped in an object
                // would fail to parse.
                List<TousujiluJson> lst =  gson.fromJson(value, new TypeToken<List<TousujiluJson>>() {}.getType());
                // The results are appended rather than replacing the list, and getData() runs once
                // per onCreate.
                list.addAll(lst);
                adpter.notifyDataSetChanged();
            }

            // On failure the list stays empty, and the empty state keeps showing.
            @Override
            public void result2(String value) {

            }
        };

    }

    @Override
    public int setMyContentView() {
        return R.layout.xiaoxifgfg;
    }

    @Override
    public String setTitile() {
        return "投诉记录";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
