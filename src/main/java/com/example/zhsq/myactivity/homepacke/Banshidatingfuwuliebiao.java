/*
 * Lists the files or links under one entry, fetched by POSTing the id received in the intent to
 * the appInvestmentListedFiles endpoint. onCreate reads the id, attaches the adapter to the shared
 * list, installs the click handler and then calls getData, whose callback appends the parsed items
 * and refreshes the list. A click opens Banshidatingwenjianxiangiqng for type 0 and otherwise
 * opens a Webviewactivity that shows the entry's url.
 */
package com.example.zhsq.myactivity.homepacke;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Fuwuliebiaoadpter;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myjson.BanshidatingJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Banshidatingfuwuliebiao extends BaseActivity {

    @Override
    public int setMyContentView() {
        return R.layout.listviewlayout;
    }


    @Override
    public String setTitile() {
        return "服务列表";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    ListView lvListviewlayout;
    Fuwuliebiaoadpter adpter;
    /**
     * Set from the "id" extra in onCreate; it is 0 when the extra is absent, and that 0 is still
     * sent to the server.
     */
    long id;
    List<BanshidatingJson> list = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        id=getIntent().getLongExtra("id",0);
        adpter = new Fuwuliebiaoadpter(this, list);
        // The divider height is given in pixels, as ListView's setDividerHeight expects.
        lvListviewlayout.setDividerHeight(2);
        lvListviewlayout.setAdapter(adpter);
        lvListviewlayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                JMMIAgent.onItemClick(this, adapterView, view, i, l);
                // Type 0 opens the file detail page, anything else opens the web view
                if (list.get(i).getType()==0){
                    Bundle bundle=new Bundle();
                    bundle.putString("title",list.get(i).getName());
                    bundle.putLong("id",list.get(i).getId());
                    // Passes the entry's name as title along with its id, using the same "id" key
                    // this screen itself reads.
                    goToActivityforbundle(Banshidatingwenjianxiangiqng.class,bundle,false);
                }else {
                    // Opened with an explicit Intent that carries the flags and url directly,
                    // instead of going through goToActivityforbundle.
                    Intent intent = new Intent(Banshidatingfuwuliebiao.this, Webviewactivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", list.get(i).getName());
                    bundle.putBoolean("showtitle", true);
                    bundle.putBoolean("showguanbi", true);
                    bundle.putBoolean("showfenxiang", false);
                    bundle.putString("url", list.get(i).getUrl());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        getData();
    }


    void getData() {
        Map map = new HashMap();
        // The long is sent as its decimal string; for example, id 42 becomes "42".
        map.put("id", id+"");
        RequestData requestData = new RequestData();
        String url = "https://pt.community.example/wisdom/app/home/appInvestmentListedFiles";
        requestData.requestPost(map, null, null, url, Banshidatingfuwuliebiao.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic List<BanshidatingJson> type
                // at runtime, so Gson builds BanshidatingJson elements rather than maps.
                java.lang.reflect.Type type = new TypeToken<List<BanshidatingJson>>() {

                }.getType();
                List<BanshidatingJson> getarry = gson.fromJson(result, type);
                // addAll appends without clearing, so each result1 call adds its items to whatever
                // the list already holds.
                list.addAll(getarry);
                adpter.notifyDataSetChanged();

            }

            @Override
            public void result2(String result) {

            }
        };
    }
}
