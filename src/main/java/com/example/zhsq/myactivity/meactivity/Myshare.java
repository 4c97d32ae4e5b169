/*
 * Lists the user's share records, lets a single record be deleted or all records be cleared, and
 * switches between the list and an empty-state panel. onCreate binds the views, then initivew
 * wires the adapter and builds the clear and delete confirmation dialogs, and getShareLog posts a
 * request whose JSON reply is parsed into MyshareJson items and appended to the list field.
 * deletejilu and the clear action also post requests, and their success callbacks edit that same
 * list and refresh the adapter. Each request's callback is assigned to requestResult right after
 * requestPost is called.
 */
package com.example.zhsq.myactivity.meactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Myshareadapter;
import com.example.zhsq.myjson.MyshareJson;
import com.example.zhsq.myview.mydialog.Shanchucheliangdialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的分享记录
 */

public class Myshare extends BaseActivity {
    RecyclerView rcvMyshare;
    ImageView imgEmpty;
    TextView tvEmpty;
    TextView bottombtEmpty;
    LinearLayout emptyEmpty;
    private Myshareadapter myshareadapter;
    /**
     * This is the single backing list for the adapter: getShareLog appends to it, deletejilu
     * removes from it, and the clear callback empties it.
     */
    private List<MyshareJson> list = new ArrayList<>();

    @Override
    public int setMyContentView() {
        return R.layout.myshare;
    }

    @Override
    public String setTitile() {
        return "分享记录";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initivew();
        getShareLog();
    }

    private void initivew() {
        // tv_register is inherited from the base class and serves as the clear-all action on this
        // screen.
        tv_register.setTextColor(getResources().getColor(R.color.hometabtextcolor));
        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JMMIAgent.onClick(this, view);
                final Shanchucheliangdialog shanchucheliangdialog = new Shanchucheliangdialog(Myshare.this, "清空分享记录", "您确定要清空所有的分享信息吗？");
                shanchucheliangdialog.dialoginterface = new Shanchucheliangdialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        RequestData requestData = new RequestData();
                        // The clear request sends no parameters. On success the list is emptied,
                        // the clear action is hidden and the empty panel is shown.
                        requestData.requestPost(null, null, null, "https://app.example/wisdom/app/my/appMyClearShareRecord", Myshare.this);
                        requestData.requestResult = new RequestData.RequestResult() {
                            @Override
                            public void result1(String result) {
                                list.clear();
                                myshareadapter.notifyDataSetChanged();
                                tv_register.setVisibility(View.GONE);
                                rcvMyshare.setVisibility(View.GONE);
                                emptyEmpty.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void result2(String result2) {
                            }
                        };
                    }
                };
            }
        });
        tvEmpty.setText("您还没有分享过内容哦~");
        bottombtEmpty.setVisibility(View.GONE);
        rcvMyshare.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        myshareadapter = new Myshareadapter();
        rcvMyshare.setAdapter(myshareadapter);
        myshareadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only taps on a row's delete control are handled here; taps on other child views
                // do nothing.
                if (view.getId() == R.id.delete_myshareitem) {
                    final Shanchucheliangdialog shanchucheliangdialog = new Shanchucheliangdialog(Myshare.this, "删除分享信息", "您确定要删除本条分享信息吗？");
                    shanchucheliangdialog.dialoginterface = new Shanchucheliangdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            // position is the adapter position at click time. The record's id is
                            // read from list at that position, and both values are passed on.
                            deletejilu(list.get(position).getId(), position);
                        }
                    };
                }
            }
        });
    }

    private void getShareLog() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "https://app.example/wisdom/app/my/appMyShareRecord", Myshare.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                Gson gson = new Gson();
                // The reply is parsed as a JSON array of records, and addAll appends those records
                // to whatever the list already holds.
                List<MyshareJson> list1 = gson.fromJson(result, new TypeToken<List<MyshareJson>>() {
                }.getType());
                list.addAll(list1);
                if (list != null && list.size() > 0) {
                    rcvMyshare.setVisibility(View.VISIBLE);
                    emptyEmpty.setVisibility(View.GONE);
                    // setNewData hands the adapter this same list object, which is why later
                    // removals only need notifyDataSetChanged.
                    myshareadapter.setNewData(list);
                    if (list.size() > 0) {
                        showRegister("清空");
                    }
                } else {
                    rcvMyshare.setVisibility(View.GONE);
                    emptyEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void result2(String result2) {
            }
        };
    }

    private void deletejilu(final long id, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://app.example/wisdom/app/my/appDeleteMyShareRecord", Myshare.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                // The record is located by id rather than by the position argument, and only the
                // first match is removed.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == id) {
                        list.remove(i);
                        break;
                    }
                }
                // If records remain after the removal, the list stays visible and the clear action
                // is shown. If the list is now empty, the empty panel replaces it and the clear
                // action is hidden.
                if (list != null && list.size() > 0) {
                    rcvMyshare.setVisibility(View.VISIBLE);
                    emptyEmpty.setVisibility(View.GONE);
                    myshareadapter.notifyDataSetChanged();
                    showRegister("清空");
                } else {
                    rcvMyshare.setVisibility(View.GONE);
                    emptyEmpty.setVisibility(View.VISIBLE);
                    tv_register.setVisibility(View.GONE);
                }
            }

            @Override
            public void result2(String result2) {
            }
        };
    }
}
