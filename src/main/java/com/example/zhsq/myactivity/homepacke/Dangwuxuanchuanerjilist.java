/*
 * Lists the items of one category fetched from the server and opens a tapped item in
 * Webviewactivity. The caller picks the category through the intent extras type and title.
 * onCreate reads them, sets up the adapter and its item listener, and then calls getdata, which
 * posts the type and refills list from the parsed reply. The item listener reads that same list,
 * so a tap's position matches what was last handed to the adapter.
 */
package com.example.zhsq.myactivity.homepacke;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Dangwuxuanchuanerjilistadpter;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myjson.ShequxinwenJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Dangwuxuanchuanerjilist extends BaseActivity {

    RecyclerView rcvDwxcitem;
    Dangwuxuanchuanerjilistadpter adpter;
    List<ShequxinwenJson> list = new ArrayList<>();
    /**
     * These initial values are replaced in onCreate; title becomes null when the caller sends no
     * title extra.
     */
    String title = "效能问政";
    int type=1;

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        return "人大代表联络站";
    }

    @Override
    public int setMyContentView() {
        return R.layout.dwxclist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // When the intent carries no type extra, the value falls back to 1.
        type=getIntent().getIntExtra("type",1);
        title=getIntent().getStringExtra("title");
        // Replaces whatever setTitile supplied with the caller's title, so one activity serves
        // several categories.
        tv_title.setText(title);
        adpter = new Dangwuxuanchuanerjilistadpter();
        rcvDwxcitem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvDwxcitem.setAdapter(adpter);
        adpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes list, which is filled only in result1, so this relies on the
                // adapter showing that same list.
                bundle.putString("title", list.get(position).getName());
                bundle.putString("url", list.get(position).getUrl());
                goToActivityforbundle(Webviewactivity.class, bundle, false);
            }
        });
        getdata();
    }

    void getdata() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type+"");//0党建心得1效能问政2人大代表联络站4两学一做5政策新规
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://app.community.example/wisdom/app/home/appEfficiencyWenZheng", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                List<ShequxinwenJson> l = new Gson().fromJson(result, new TypeToken<List<ShequxinwenJson>>() {
                }.getType());
                // Clearing before adding keeps entries from doubling if a reply is delivered more
                // than once.
                list.clear();
                list.addAll(l);
                adpter.setNewData(list);
            }

            @Override
            public void result2(String result) {

            }
        };
    }
}
