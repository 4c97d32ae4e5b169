/*
 * Shows a list of items fetched for a type code passed in the launching intent, and opens a tapped
 * item's url in a web view screen. onCreate reads the extras, sets up a vertical RecyclerView with
 * its click handler, then calls getdata. The server response replaces the contents of list, which
 * the click handler reads by position. The response also decides whether the list or the empty
 * text is visible.
 */
package com.example.zhsq.myactivity.homepacke;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Xiaonengwenzhengadoter;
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

public class Xiaonengweizhenglist extends BaseActivity {
    private Xiaonengwenzhengadoter adpter;
    private List<ShequxinwenJson> list = new ArrayList<>();

    RecyclerView rcvWy;
    TextView tvEmpty;
    /**
     * Returned by setTitile, and may be overwritten in onCreate from the intent.
     */
    String title = "效能问政"; //标题

    int type = 1;//默认1

    @Override
    public String setTitile() {
        return title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A missing "type" extra falls back to 1. The title is replaced by the "title" extra and
        // keeps its default when that extra is absent.
        type = getIntent().getIntExtra("type", 1);
        String extraTitle = getIntent().getStringExtra("title");
        if (extraTitle != null) title = extraTitle;
        // Writes the title, possibly replaced from the extra, into the inherited title view.
        tv_title.setText(title);
        adpter = new Xiaonengwenzhengadoter();
        rcvWy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvWy.setAdapter(adpter);
        adpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row's name and url from list to Webviewactivity under the keys
                // "title" and "url".
                Bundle bundle = new Bundle();
                bundle.putString("title", list.get(position).getName());
                bundle.putString("url", list.get(position).getUrl());
                goToActivityforbundle(Webviewactivity.class, bundle, false);
            }
        });
        getdata();
    }

    void getdata() {

        Map<String, String> params = new HashMap<>();
        // The type goes out as a decimal string; for example, 1 becomes "1".
        params.put("type", "" + type);
        RequestData requestData = new RequestData();
        requestData.requestPost(params, null, null,
                "https://community.example/wisdom/app/home/appEfficiencyWenZheng", this);

        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String msg) {

                List<ShequxinwenJson> list1 = new Gson().fromJson(msg, new TypeToken<List<ShequxinwenJson>>() {
                }.getType());
                // list is cleared and refilled rather than reassigned, so the click handler keeps
                // reading the same object. An empty array hides the RecyclerView and shows
                // tvEmpty.
                list.clear();
                list.addAll(list1);
                if (list.size() > 0) {

                    rcvWy.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                    adpter.setNewData(list);
                } else {
                    rcvWy.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void result2(String msg) {

            }
        };

    }

    @Override
    public int setMyContentView() {
        return R.layout.layout_rcv;
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
