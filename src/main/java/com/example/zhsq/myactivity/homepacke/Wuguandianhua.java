/*
 * Lists entries parsed from a JSON response in a vertical RecyclerView and asks up front for the
 * CALL_PHONE permission. onCreate binds the view, starts the permission request, attaches the
 * adapter, then starts the fetch. The permission outcome returns through
 * onRequestPermissionsResult, where a refusal is answered with a toast. If the user also chose not
 * to be asked again, showToAppSettingDialog is called as well.
 */
package com.example.zhsq.myactivity.homepacke;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Wuguandianhuaadpter;
import com.example.zhsq.myjson.WuguandianhuaJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.evbebex.TranslatePermissionUtil;
import com.dalrolio.tools.activity.BaseActivity;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Use: 物管电话
 */
public class Wuguandianhua extends BaseActivity {

    RecyclerView rcvWgdh;
    /**
     * The request and the result check must use these same values. A result that carries a
     * different request code is ignored.
     */
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.CALL_PHONE};
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    private Wuguandianhuaadpter adpter;
    private List<WuguandianhuaJson> list = new ArrayList<>();

    @Override
    public int setMyContentView() {
        return R.layout.wuguandianhua;

    }

    @Override
    public String setTitile() {
        return "物管电话";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        requestMorePermissions();
        adpter = new Wuguandianhuaadpter();
        rcvWgdh.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvWgdh.setAdapter(adpter);
        getData();
    }

    void getData() {
        RequestData re = new RequestData();
        re.requestPost(null, null, null, "https://api.community.example/wisdom/app/home/appPropertyManagementTelephone", this);
        re.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String json) {
                Log.e("result1: ", "");
                // The parsed entries are appended to list, and the whole list is then handed to
                // setNewData.
                List<WuguandianhuaJson> l = new Gson().fromJson(json, new TypeToken<List<WuguandianhuaJson>>() {
                }.getType());
                list.addAll(l);
                adpter.setNewData(list);
            }

            @Override
            public void result2(String json) {

            }
        };
    }

    public void requestMorePermissions() {
        // onHasPermission is left empty, so nothing in this activity waits on the permission being
        // granted.
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                //用户已经同意拨打电话权限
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

                    MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.
                            translatePermission(permission) + "权限", 1);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.
                            translatePermission(permission) + "权限", 1);
                    PermissionUtils.showToAppSettingDialog(Wuguandianhua.this);

                }
            });
        }
    }
}
