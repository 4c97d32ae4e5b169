/*
 * Shows a list of items parsed from a JSON response and opens Webviewactivity for the item tapped.
 * The adapter is built on the same list instance that the request callback fills, so clearing and
 * refilling it and then calling notifyDataSetChanged updates the view.
 */
package com.example.zhsq.myactivity.homepacke;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Shequxinwenadpter;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myjson.ShequxinwenJson;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Use:社区新闻
 */
public class Shequxinwenlist extends BaseActivity {

    NoScrollListView lvXnwz;
    TextView etym;
    Shequxinwenadpter adpter;
    List<ShequxinwenJson> list = new ArrayList<>();

    @Override
    public int setMyContentView() {
        return R.layout.xiaonengwenzheng;
    }

    @Override
    public String setTitile() {
        return "社区新闻";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        adpter = new Shequxinwenadpter(this, list);
        lvXnwz.setAdapter(adpter);
        // etym is shown in place of the list while the adapter has no items, for example before
        // the first response fills the list.
        lvXnwz.setEmptyView(etym);
        lvXnwz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the tap to JMMIAgent before handling it. position indexes list directly
                // because the adapter shows that same list.
                JMMIAgent.onItemClick(this, parent, view, position, id);
                Bundle bundle = new Bundle();
                bundle.putString("title", list.get(position).getTitle());
                bundle.putString("url", list.get(position).getUrl());
                bundle.putString("urls", list.get(position).getShare_url());
                // The item's title, url and share_url travel under the bundle keys title, url and
                // urls.
                goToActivityforbundle(Webviewactivity.class, bundle, false);
            }
        });
        getdata();
    }

    void getdata() {
        RequestData re = new RequestData();
        re.requestPost(null, null, null, "https://api.community.example/wisdom/app/home/appCommunityNews", this);
        re.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String json) {
                List<ShequxinwenJson> l = new Gson().fromJson(json, new TypeToken<List<ShequxinwenJson>>() {
                }.getType());
                // Clearing before addAll replaces the old items instead of appending to them, so
                // calling getdata again leaves no duplicates.
                list.clear();
                list.addAll(l);
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String json) {

            }
        };
    }
}
