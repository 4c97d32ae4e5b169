/*
 * Lists the user's applications for one approval state and fetches them from the server.
 * onCreateView reads "flag" (0 pending, 1 approved, 2 failed), then initview sets up the empty
 * state and adapter, and getData posts the state. initview must run before getData because the
 * response callback uses adpter. The fragment and adapter share the same list instance, and the
 * callback refills it in place.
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
import com.example.zhsq.baseadpter.Myshenqingadpter;
import com.example.zhsq.myjson.MyshenqinglistJson;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyshenqingFragment extends JFragV4 {
    NoScrollListView lvTxjlfg;
    ImageView imgEmpty;
    TextView tvEmpty;
    TextView bottombtEmpty;
    LinearLayout emptyQyrz;
    Myshenqingadpter adpter;
    //申请状态：0待审批、1审批成功、2审批失败
    int flag;
    List<MyshenqinglistJson> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tongxingjilufg, container, false);
        ButterKnife.bind(this, view);
        // A missing "flag" argument defaults to 0, the pending state; getArguments() itself must
        // not be null.
        flag = getArguments().getInt("flag", 0);
        initview();
        getData();
        return view;
    }

    void initview() {
        imgEmpty.setImageResource(R.mipmap.myshenheempty);
        // Any value other than 0 or 1 falls to the failed message, e.g. flag 2 or 7.
        if (flag == 0)
            tvEmpty.setText("还没有待审核信息哦~");
        else if (flag == 1)
            tvEmpty.setText("还没有审核成功信息哦~");
        else
            tvEmpty.setText("还没有审核失败信息哦~");
        // The shared empty layout's bottom button is not used on this screen.
        bottombtEmpty.setVisibility(View.GONE);
        // The empty view stays visible while the list has no rows, which includes the time before
        // the first response arrives.
        lvTxjlfg.setEmptyView(emptyQyrz);
        // The adapter is given the same list object, so the later clear and addAll in the callback
        // become visible after notifyDataSetChanged.
        adpter = new Myshenqingadpter(getActivity(), list, flag);
        lvTxjlfg.setAdapter(adpter);
    }

    void getData() {
        Map<String, String> paramsMap = new HashMap<>();
        // The state is sent as its decimal string, e.g. flag 2 becomes "2".
        paramsMap.put("state", flag + "");
        RequestData myTask = new RequestData();
        myTask.requestPost(paramsMap, null, null, "https://api.community.example/wisdom/app/my/getMyAwaitFile", getActivity());
        // result1 receives a response body that is parsed below as a JSON array; result2 is left
        // empty, so the list is unchanged on that path.
        myTask.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String response) {
                Log.e("result1: ", "");
                Gson gson = new Gson();
                // The anonymous TypeToken keeps the element type, so Gson builds
                // MyshenqinglistJson objects rather than generic maps.
                List<MyshenqinglistJson> list1 = gson.fromJson(response, new TypeToken<List<MyshenqinglistJson>>() {
                }.getType());
                // Replaces rows from earlier responses on this instance with the new ones.
                list.clear();
                list.addAll(list1);
                // Tells the list view to redraw from the refilled list.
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
        ButterKnife.unbind(this);
    }
}
