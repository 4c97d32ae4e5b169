/*
 * Lists passage records of one kind and loads them from the server. onCreateView reads the "flag"
 * argument, then initview sets a fixed empty-state message and builds the adapter from flag and
 * the shared list. After that, getData posts the flag as "type" and refills the list in the
 * response callback. initview must come first because the callback calls adpter.
 */
package com.example.zhsq.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JFragV4;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Tongxingjiluadpter;
import com.example.zhsq.myjson.TongxingjiluJson;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tongxinjilufragment extends JFragV4 {
    NoScrollListView lvTxjlfg;
    ImageView imgEmpty;
    TextView tvEmpty;
    TextView bottombtEmpty;
    LinearLayout emptyQyrz;
    Tongxingjiluadpter adpter;
    int flag;
    List<TongxingjiluJson> list = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tongxingjilufg, container, false);
        ButterKnife.bind(this, view);
        // getInt without a default yields 0 if "flag" is missing; getArguments() must be non-null.
        flag=getArguments().getInt("flag");
        initview();
        getData();
        return view;
    }
    void initview(){
        imgEmpty.setImageResource(R.mipmap.tongxingjiluempty);
        tvEmpty.setText("您还没有好友通行哦~");
        // The bottom button of the shared empty layout is hidden on this screen.
        bottombtEmpty.setVisibility(View.GONE);
        // The empty layout shows while the list is empty, including before the response arrives.
        lvTxjlfg.setEmptyView(emptyQyrz);
        // The adapter keeps the same list instance that the callback later clears and refills.
        adpter = new Tongxingjiluadpter(getActivity(), flag, list);
        lvTxjlfg.setAdapter(adpter);
    }

    void getData() {
        Map<String,String> paramsMap=new HashMap<>();
         // The flag goes out under the key "type" as a decimal string, e.g. 1 becomes "1".
         paramsMap.put("type",flag+"");
        RequestData myTask = new RequestData();
        myTask.requestPost(paramsMap,null,null,"https://api.community.example/wisdom/app/my/wayList",getActivity());
        myTask.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String response) {
                Log.e("result1: ", "");
                Gson gson = new Gson();
                // Gson uses the TypeToken's element type to build TongxingjiluJson objects from
                // the JSON array.
                List<TongxingjiluJson> list1 = gson.fromJson(response, new TypeToken<List<TongxingjiluJson>>(){}.getType());
                // Replaces rows from earlier responses on this instance with the new ones.
                list.clear();
                list.addAll(list1);
                // Redraws the list from its new contents.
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
        // Nulls the bound view fields after the view is gone.
        ButterKnife.unbind(this);
    }
}
