/*
 * Lists living-payment bills of one type and opens a detail screen for a tapped bill. onCreateView
 * reads the "type" argument, and initview attaches the empty view, the adapter over the shared
 * list and the item click handler. getData then posts the type and refills that list when the
 * response arrives. The click handler reads the same list by position, so rows and list entries
 * stay in step only because the adapter draws from this list.
 */
package com.example.zhsq.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JFragV4;
import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Shenghuojiaofeiadpter;
import com.example.zhsq.myactivity.homepacke.Yifukuanxiangqing;
import com.example.zhsq.myjson.ShenghuojiaofeilistJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Shenghuojiaofeifragment extends JFragV4 {


    ListView lvSfjffg;
    LinearLayout emptyShjffg;
    Shenghuojiaofeiadpter adpter;
    int type;
    List<ShenghuojiaofeilistJson> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shenghuojiaofeifg, container, false);
        ButterKnife.bind(this, view);
        // getInt without a default returns 0 when "type" is absent; getArguments() must not be
        // null.
        type = getArguments().getInt("type");
        initview();
        getData();
        return view;
    }

    void initview() {
        // The empty container shows until the response fills the list.
        lvSfjffg.setEmptyView(emptyShjffg);
        adpter = new Shenghuojiaofeiadpter(getActivity(), list);
        lvSfjffg.setAdapter(adpter);
        // The click handler indexes list by position, which matches because the adapter was built
        // over this same list.
        lvSfjffg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the item click to the JMMIAgent analytics hook before the screen's own
                // handling.
                JMMIAgent.onItemClick(this, parent, view, position, id);

                Intent intent = new Intent(getActivity(), Yifukuanxiangqing.class);
                Bundle bundle = new Bundle();
                // A bill state of 0 sends flag 0 and first registers the host activity through
                // addActivityList; any other state, e.g. 1 or 2, sends flag 1. The cast requires
                // the host activity to be a BaseActivity.
                if (list.get(position).getBillState() == 0) {
                    ((BaseActivity) getActivity()).addActivityList();
                    bundle.putInt("flag", 0);
                } else {
                    bundle.putInt("flag", 1);
                }
                // The detail screen gets the bill's id from the same row as a long.
                bundle.putLong("id", list.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the type as a decimal string, e.g. type 3 becomes "3", and relies on adpter already
     * existing from initview.
     */
    public void getData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", type + "");
        RequestData myTask = new RequestData();
        myTask.requestPost(paramsMap, null, null, "https://api.community.example/wisdom/app/home/appLivingPaymentType", getActivity());
        myTask.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String response) {
                Gson gson = new Gson();
                List<ShenghuojiaofeilistJson> list1 = gson.fromJson(response, new TypeToken<List<ShenghuojiaofeilistJson>>() {
                }.getType());
                // Clears earlier rows so a repeated getData replaces the list instead of appending
                // to it.
                list.clear();
                list.addAll(list1);
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String response) {

            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound list and empty view fields.
        ButterKnife.unbind(this);
    }
}
