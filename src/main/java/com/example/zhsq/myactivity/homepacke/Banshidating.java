/*
 * Shows a grid of service entries loaded by a POST to the appInvestment endpoint, followed by one
 * appended consultation/complaint entry. onCreate binds the views, attaches the adapter to the
 * shared list, installs the click handler and only then starts the request; the response callback
 * fills list and refreshes the adapter. A click on the last entry opens Zixuntousu, and any other
 * click passes that entry's id to Banshidatingfuwuliebiao.
 */
package com.example.zhsq.myactivity.homepacke;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Banshidatingadpter;
import com.example.zhsq.myjson.BanshidatingJson;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class Banshidating extends BaseActivity {

    @Override
    public int setMyContentView() {
        return R.layout.banshidating;
    }


    @Override
    public String setTitile() {
        return "办事大厅";
    }

    @Override
    public boolean showBack() {
        return true;
    }


    /**
     * Filled by ButterKnife.bind in onCreate, so it is null before that call.
     */
    NoScrollGridView gvBsdt;
    /**
     * Backs the adapter and is only mutated in place, never replaced, so the adapter keeps seeing
     * the same list object.
     */
    List<BanshidatingJson> list = new ArrayList<>();
    Banshidatingadpter homemoreadpter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before gvBsdt is used, since this call is what fills that field.
        ButterKnife.bind(this);
        homemoreadpter = new Banshidatingadpter(this, list);
        gvBsdt.setAdapter(homemoreadpter);

        gvBsdt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                JMMIAgent.onItemClick(this, adapterView, view, i, l);
                // The last entry is the appended consultation/complaint item
                if (i==list.size()-1){
                    goToActivity(Zixuntousu.class);
                }else {
                    Bundle bundle=new Bundle();
                    // The id goes under the key "id", which Banshidatingfuwuliebiao reads back
                    // with getLongExtra.
                    bundle.putLong("id",list.get(i).getId());
                    goToActivityforbundle(Banshidatingfuwuliebiao.class,bundle,false);
                }

            }
        });

        getdata();

    }


    void getdata() {
        RequestData requestData = new RequestData();
        String url = "https://pt.community.example/wisdom/app/home/appInvestment";
        requestData.requestPost(null, null, null, url, Banshidating.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                Gson gson = new Gson();
                java.lang.reflect.Type type = new TypeToken<List<BanshidatingJson>>() {

                }.getType();
                List<BanshidatingJson> getarry = gson.fromJson(result, type);
                // Appending after the parsed items keeps the consultation entry last; for example,
                // three parsed items put it at index 3, which matches the size-1 check in the
                // click handler.
                list.addAll(getarry);
                BanshidatingJson tousu=new BanshidatingJson();
                tousu.setName("咨询·投诉");
                list.add(tousu);
                homemoreadpter.notifyDataSetChanged();

            }

            @Override
            public void result2(String result) {

            }
        };
    }



}
