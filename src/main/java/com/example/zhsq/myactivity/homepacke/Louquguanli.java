/*
 * Shows building-area management. A list of buildings from the server fills a drop-down in the
 * base screen's right-hand header slot, and picking a building loads its management rows into a
 * RecyclerView. getlouqudata fills list and selects the first building, which calls getmananger;
 * getmananger replaces listlouqu and hands it to the adapter. The pop-up reads the same list, so
 * it only offers buildings once the first request has returned. onCreate also asks for the
 * call-phone permission and shows a toast if the user refuses.
 */
package com.example.zhsq.myactivity.homepacke;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Louquguanliadpter;
import com.example.zhsq.myjson.LouquguanliJson;
import com.example.zhsq.myjson.LouqulouhaoJson;
import com.example.zhsq.myview.mydialog.Qiehuanlouqupop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;
import com.evbebex.TranslatePermissionUtil;
import com.dalrolio.tools.activity.BaseActivity;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Louquguanli extends BaseActivity {
    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        return "楼区管理";
    }

    @Override
    @LayoutRes
    public int setMyContentView() {
        return R.layout.layout_rcv;
    }

    /**
     * Filled by ButterKnife.bind in onCreate and null before that.
     */
    RecyclerView rcvWy;
    Louquguanliadpter adpter;
    /**
     * Buildings from getlouqudata. The pop-up is built over this same list, which is only ever
     * appended to.
     */
    List<LouqulouhaoJson> list = new ArrayList<>();
    /**
     * Management rows of the selected building. It is cleared and refilled in place, so the
     * adapter keeps getting the same list instance.
     */
    List<LouquguanliJson> listlouqu = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Asks for the call-phone permission when the screen opens.
        requestMorePermissions();
        showrightpop(0);
        base_rightxiala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                // While the pop-up is open the header text takes the highlight colour and the
                // arrow points up. onDismiss below restores both.
                xialacontent_rightxiala.setTextColor(getResources().getColor(R.color.hometab));
                sanjiao_rightxiala.setImageResource(R.mipmap.shangla);
                // A new pop-up is built on each click. Picking an entry shows its name in the
                // header and loads that building's rows by id.
                Qiehuanlouqupop pop = new Qiehuanlouqupop(Louquguanli.this, list, new Qiehuanlouqupop.OnAddPopWindow() {
                    @Override
                    public void setOnAddPopWindow(LouqulouhaoJson json) {
                        xialacontent_rightxiala.setText(json.getName());
                        getmananger(json.getId());
                    }
                });
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        xialacontent_rightxiala.setTextColor(getResources().getColor(R.color.hometabtextcolor));
                        sanjiao_rightxiala.setImageResource(R.mipmap.xiala);
                    }
                });
                pop.showPopupWindow(base_rightxiala);
            }
        });
        // The adapter must exist before any request is sent, because getmananger's callback calls
        // setNewData on it.
        adpter = new Louquguanliadpter();
        rcvWy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvWy.setAdapter(adpter);
        getlouqudata();
    }

    /**
     * Fetches the building list and auto-selects the first building.
     */
    void getlouqudata() {
        RequestData requestData = new RequestData();
        Map<String, String> map = null;
        // Posts with no parameters. The result callback is attached right after the call.
        requestData.requestPost(map, null, null, "https://portal.community.example/wisdom/app/home/appPropertyManagementBuildingNumberList", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                Log.e("result1: ", "");
                // Gson reads the response text as a JSON array of buildings.
                List<LouqulouhaoJson> tempList = new Gson().fromJson(data, new TypeToken<List<LouqulouhaoJson>>() {
                }.getType());
                // Results are appended rather than replacing earlier entries.
                list.addAll(tempList);
                // With a response such as [{id:5,name:"A"}], the header shows "A" and
                // getmananger(5) loads its rows. With an empty array the header is cleared and the
                // table stays empty.
                if (list.size() > 0) {
                    getmananger(list.get(0).getId());
                    xialacontent_rightxiala.setText(list.get(0).getName());
                } else {
                    xialacontent_rightxiala.setText("");
                }
            }

            @Override
            public void result2(String data) {


            }
        };

    }

    /**
     * Loads the management rows of one building. The id is sent as its decimal text, so 12 becomes
     * "12".
     */
    void getmananger(long id) {
        RequestData requestData = new RequestData();
        Map<String, String> params = new HashMap<>();
        params.put("id", id + "");
        requestData.requestPost(params, null, null, "https://portal.community.example/wisdom/app/home/appBuildingNumberManagement", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                Log.e("result1: ", "");
                List<LouquguanliJson> tempList = new Gson().fromJson(data, new TypeToken<List<LouquguanliJson>>() {
                }.getType());
                // Clearing before adding keeps only the latest building's rows, so switching
                // buildings never mixes two result sets.
                listlouqu.clear();
                listlouqu.addAll(tempList);
                adpter.setNewData(listlouqu);
            }

            @Override
            public void result2(String data) {


            }
        };

    }
    String callphone;
    /**
     * Request code 2 links this activity's permission request to its handling in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    public static final String[] PERMISSIONS = {
            Manifest.permission.CALL_PHONE


    };

    /**
     * Checks CALL_PHONE and asks the system for it if it is not yet granted.
     */
    public void requestMorePermissions() {
        //请求拨打电话权限
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS,
                new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                    }

                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results carrying request code 2 are handled; any other code is ignored here.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS,
                    new PermissionUtils.PermissionCheckCallBack() {
                        @Override
                        public void onHasPermission() {


                        }

                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                             // Denied once: the toast names the refused permission through
                             // translatePermission.
                             JMMIAgent.showToast(Toast.makeText(Louquguanli.this, "我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", Toast.LENGTH_SHORT));
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                            // Denied with "don't ask again": the system dialog will no longer
                            // appear, so after the toast a dialog offers a route to the app's
                            // settings page.
                            JMMIAgent.showToast(Toast.makeText(Louquguanli.this, "我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", Toast.LENGTH_SHORT));
                            PermissionUtils.showToAppSettingDialog(Louquguanli.this);
                        }
                    });
        }
    }



}
