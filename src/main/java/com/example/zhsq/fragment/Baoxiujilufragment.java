/*
 * Lists repair requests for one status, chosen by the "flag" argument: 0 pending dispatch, 1
 * dispatched, 2 completed and 3 closed, judging by the empty texts. onCreateView binds the views,
 * asks for the call-phone permission, reads flag and sets up the list with an empty view and an
 * adapter. It then posts flag as "type" to the repair-record endpoint. The JSON array in the
 * response replaces the list contents, and the adapter is told to redraw. Views are unbound in
 * onDestroyView.
 */
package com.example.zhsq.fragment;

import android.Manifest;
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
import com.example.zhsq.baseadpter.Baoxiujiluadpter;
import com.example.zhsq.myjson.BaoxiuJson;
import com.example.zhsq.myview.NoScrollview.NoScrollListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报修记录
 */

public class Baoxiujilufragment extends JFragV4 {
    NoScrollListView lvTxjlfg;
    ImageView imgEmpty;
    TextView tvEmpty;
    TextView bottombtEmpty;
    LinearLayout emptyQyrz;
    List<BaoxiuJson> list = new ArrayList<>();
    int flag;
    Baoxiujiluadpter adpter;

    public Baoxiujilufragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tongxingjilufg, container, false);
        ButterKnife.bind(this, view);
        requestMorePermissions();
        // If the arguments carry no flag, it defaults to 0, the pending-dispatch tab.
        flag = getArguments().getInt("flag", 0);
        // initview must run before getData, because the result callback uses adpter, which
        // initview creates.
        initview();
        getData();

        return view;
    }

    void initview() {
        imgEmpty.setImageResource(R.mipmap.baoxiuempty);
        if (flag == 0) {
            tvEmpty.setText("还没有待派遣申请哦~");
        } else if (flag == 1) {
            tvEmpty.setText("还没有已派遣申请哦~");
        } else if (flag == 2) {
            tvEmpty.setText("还没有已完成申请哦~");
        } else if (flag == 3) {
            tvEmpty.setText("还没有已关闭申请哦~");
        }
        bottombtEmpty.setVisibility(View.GONE);
        // The empty-state container shows while list has no rows, which covers both the time
        // before the first response and an empty array.
        lvTxjlfg.setEmptyView(emptyQyrz);
        // The adapter is given this list object, and the callback refills that same object in
        // place before notifying the adapter.
        adpter = new Baoxiujiluadpter(getActivity(), list, flag);
        lvTxjlfg.setAdapter(adpter);
    }

    void getData() {
        Map<String, String> map = new HashMap<>();
        // The tab flag is sent as text, for example "2" for the completed tab.
        map.put("type", flag + "");

        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://pt.service.example/wisdom/app/my/appMyReportForRepair", getActivity());
       requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ","");
                Gson gson = new Gson();
                Type type = new TypeToken<List<BaoxiuJson>>() {
                }.getType();
                // The response body is a JSON array of BaoxiuJson. Rows replace the current
                // contents of list.
                List<BaoxiuJson> bs = gson.fromJson(result, type);
                list.clear();
                list.addAll(bs);
                adpter.notifyDataSetChanged();
            }

            // This callback does nothing, so on that path the list keeps its current rows.
            @Override
            public void result2(String result) {

            }
        };
    }


    public static final String[] PERMISSIONS = {Manifest.permission.CALL_PHONE};
    /**
     * Matched in onRequestPermissionsResult to recognize this fragment's own permission request.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;//请求多个权限返回码
    String callphone;

    /**
     * 请求多个权限
     */
    public void requestMorePermissions() {
        // Asks for CALL_PHONE when the view is created; if it is already granted, the success
        // callback does nothing.
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限", 1);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限", 1);
                    PermissionUtils.showToAppSettingDialog(getActivity());
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
