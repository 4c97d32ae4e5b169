/*
 * Shows one list of messages in a fragment, where the integer argument flag picks the kind of
 * message, the empty-state text and what a tap does. onCreateView binds the views, reads flag and
 * builds the adapter over the shared list, then getData clears that list and posts flag to the
 * message-list endpoint; its callback refills the list and toggles the empty image. Showing the
 * hidden fragment again repeats the fetch. Taps on flag 0 entries either expand them or open the
 * insurance screen, and other flags open a web page and may log an analytics event.
 */
package com.example.zhsq.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.aop.JFragV4;
import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.App;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Xiaoxiadpter;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myactivity.meactivity.BaoXianTabActivity;
import com.example.zhsq.myjson.XiaoxiJson;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.util.LogUtils;
import com.evbebex.RequestData;
import com.dalrolio.tools.DataUtil;
import com.dalrolio.tools.SpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Xiaoxitabfg extends JFragV4 {

    NoScrollListView lvXxfgfg;
    ImageView imgEmpty;
    TextView tvEmpty;
    TextView bottombtEmpty;
    LinearLayout emptyEmpty;
    int flag;//消息为0,通知为1,公告为2
    /**
     * Changed only in place with clear and addAll, never reassigned, because this is the instance
     * handed to the adapter in initview.
     */
    List<XiaoxiJson> list = new ArrayList<>();
    Xiaoxiadpter xiaoxiadpter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.xiaoxifgfg, container, false);

        ButterKnife.bind(this, view);
        // getArguments must not be null here, so the fragment has to be created with an arguments
        // Bundle; a Bundle without the "flag" key gives 0.
        flag = getArguments().getInt("flag", 0);

        // initview has to run before getData, because getData calls notifyDataSetChanged on the
        // adapter that initview creates.
        initview();
        getData("");
        return view;
    }

    void initview() {

        // Both start hidden, and getData's callback shows them only when a response holds no
        // entries.
        imgEmpty.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        imgEmpty.setImageResource(R.mipmap.xiaoxiempty);
        if (flag == 0) {
            tvEmpty.setText("还没有新的消息哦~");
        } else if (flag == 1) {
            tvEmpty.setText("还没有新的通知哦~");
        } else if (flag == 2) {
            tvEmpty.setText("还没有新的公告哦~");
        }
        bottombtEmpty.setVisibility(View.GONE);

        // The list view shows emptyEmpty on its own whenever the adapter reports no items.
        lvXxfgfg.setEmptyView(emptyEmpty);
        xiaoxiadpter = new Xiaoxiadpter(getActivity(), list, flag);
        lvXxfgfg.setAdapter(xiaoxiadpter);

        lvXxfgfg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JMMIAgent.onItemClick(this, parent, view, position, id);
                if (flag == 0) {
                    // Exactly one of these two branches runs, since the first does not change the
                    // car number: an empty number toggles the entry's isIszhanka flag and redraws
                    // it, and any other number opens BaoXianTabActivity with that number as carId.
                    if (list.get(position).getcarNum().equals("")) {
                        list.get(position).setIszhanka(!list.get(position).isIszhanka());
                        xiaoxiadpter.notifyDataSetChanged();
                    }
                    if (!list.get(position).getcarNum().equals("")) {
                        Intent intent = new Intent(App.myApplication, BaoXianTabActivity.class);
                        intent.putExtra("carId", list.get(position).getcarNum());
                        startActivity(intent);
                    }
                } else {


                    // For any non-zero flag, the entry's title and url are passed to
                    // Webviewactivity in a Bundle.
                    Intent intent = new Intent(getActivity(), Webviewactivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", list.get(position).getTitle());
                    bundle.putString("url", list.get(position).getUrl());
                    intent.putExtras(bundle);
                    startActivity(intent);

                    // Only flags 1 and 2 log an event; any other non-zero flag opens the page
                    // without logging.
                    if (flag == 1) {

                        CreateCountEvent(new CountEvent("xiaoxi_wuyetongzhi_details"));
                    } else if (flag == 2) {
                        CreateCountEvent(new CountEvent("xiaoxi_shequgonggao_details"));
                    }
                }
            }
        });
    }

    /**
     * Redraws the list, then sends two independent POSTs to the carInsurance endpoints, each with
     * a userCardId parameter. The success callbacks only log the reply. It is reached from
     * getData's callback when tag is "1".
     */
    public void getBaoXianInfo() {
        xiaoxiadpter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        map.put("userCardId", "");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://app.community.example/wisdom/app/carInsurance/updateCarInsuranceState", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                LogUtils.d("baoxianupdateCarInsuranceState------" + s.toString());
            }

            @Override
            public void result2(String s) {

            }
        };

        HashMap<String, String> map1 = new HashMap<>();
        map1.put("userCardId", "");
        RequestData requestData1 = new RequestData();
        requestData1.requestPost(map1, null, null, "https://app.community.example/wisdom/app/carInsurance/updateCarInsuranceXuBao", getActivity());
        requestData1.requestResult = new RequestData.RequestResult() {

            @Override
            public void result1(String s) {
                LogUtils.d("baoxianupdateCarInsuranceXuBao------" + s.toString());
            }

            @Override
            public void result2(String s) {

            }
        };
    }

    //Tag为1时刷新当前车险保险值，继续自动续保
    public void getData(final String tag) {
        // Emptying the list and redrawing first means the old entries disappear while the request
        // is still pending.
        list.clear();
        xiaoxiadpter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        // flag is sent as its decimal text, so flag 2 posts type "2".
        map.put("type", flag + "");

        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://app.community.example/wisdom/app/msg/appTheMessageList", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                Log.e("result1car: ", s);
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                // XiaoxiJson elements instead of untyped maps.
                Type type = new TypeToken<List<XiaoxiJson>>() {
                }.getType();
                List<XiaoxiJson> list1 = gson.fromJson(s, type);

                if (list1 != null && list1.size() != 0) {
                    // After onDestroyView the unbinder has nulled these fields, so a reply that
                    // arrives late skips the view updates instead of touching a null view.
                    if (imgEmpty != null) {
                        imgEmpty.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.GONE);
                    }
                    // Clearing again makes the list hold exactly this reply, even if another
                    // overlapping reply has already filled it.
                    list.clear();
                    list.addAll(list1);
                    xiaoxiadpter.notifyDataSetChanged();
                } else if (imgEmpty != null) {
                    imgEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                // This runs whether or not entries came back; only the exact tag "1" triggers the
                // insurance updates.
                if (tag.equals("1")) {
                    getBaoXianInfo();
                }

            }

            @Override
            public void result2(String s) {
            }
        };
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fetching again only when the fragment becomes visible keeps hidden tabs from sending
        // requests.
        if (!hidden) {
            getData("");
        }
    }

    /**
     * Adds one extra map entry to the event, keyed by the value stored under SpUtil.PHONE with
     * DataUtil.getCuTime(5) as its value, and then sends the event for the current context.
     */
    private void CreateCountEvent(CountEvent countEvent) {
        Map<String, String> map = new HashMap<>();
        String uid = SpUtil.getString(getContext(), SpUtil.PHONE, "");
        String time = DataUtil.getCuTime(5);
        map.put(uid, time);
        countEvent.addExtMap(map);
        JAnalyticsInterface.onEvent(getContext(), countEvent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the view fields; getData's callback depends on this through
        // its null checks.
        ButterKnife.unbind(this);
    }

}
