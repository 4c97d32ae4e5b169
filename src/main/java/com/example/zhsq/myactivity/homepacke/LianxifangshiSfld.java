/*
 * Shows phone numbers for three contacts fetched from the server and lets the user call one of
 * them. Tapping a row with a non-empty number stores it in callphone, and then the CALL_PHONE
 * permission is checked. Whether it was already granted or is granted at the system prompt, the
 * same confirmation dialog is built, and confirming it starts a direct call to callphone.
 * callphone is the state shared between the tap and these later callbacks, so it must be set
 * before the permission request.
 */
package com.example.zhsq.myactivity.homepacke;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myjson.SanfangliandonglxfsJson;
import com.example.zhsq.myview.mydialog.Shimingrenzhengdialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.util.Arrays;
import java.util.List;

public class LianxifangshiSfld extends BaseActivity {

    /**
     * Set by the binder in onCreate; taps read their numbers from the three text views.
     */
    TextView wuyebulianxidianhuaLxfs;
    RelativeLayout wuyebuLxfs;
    TextView dangzuzhibulianxidianhuaLxfs;
    RelativeLayout dangzuzhibuLxfs;
    TextView juminweiyuanhuilianxidianhuaLxfs;
    RelativeLayout juminweiyuanhuiLxfs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getdata();
    }

    /**
     * Posts with no parameters and parses the reply as a JSON array, reading only the first
     * element to fill the three number views. A null or empty array, or a null first element,
     * leaves the views unchanged.
     */
    void getdata() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "https://api.community.example/wisdom/app/home/appTheThreeLinkage", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                List<SanfangliandonglxfsJson> list = new Gson().fromJson(result, new TypeToken<List<SanfangliandonglxfsJson>>() {
                }.getType());
                if (list == null || list.size() <= 0) {
                    return;
                }
                if (list.get(0) != null) {
                    wuyebulianxidianhuaLxfs.setText(list.get(0).getLinkage_house_manager_phone());
                    dangzuzhibulianxidianhuaLxfs.setText(list.get(0).getLinkage_government_phone());
                    juminweiyuanhuilianxidianhuaLxfs.setText(list.get(0).getLinkage_community_phone());
                }
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    /**
     * An empty number text makes the tap do nothing, because the break skips the permission
     * request.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wuyebu_lxfs:
                if (wuyebulianxidianhuaLxfs.getText().toString().equals("")) {
                    break;
                }
                callphone = wuyebulianxidianhuaLxfs.getText().toString();
                requestMorePermissions();
                break;
            case R.id.dangzuzhibu_lxfs:
                if (dangzuzhibulianxidianhuaLxfs.getText().toString().equals("")) {
                    break;
                }
                callphone = dangzuzhibulianxidianhuaLxfs.getText().toString();
                requestMorePermissions();
                break;
            case R.id.juminweiyuanhui_lxfs:
                if (juminweiyuanhuilianxidianhuaLxfs.getText().toString().equals("")) {
                    break;
                }
                callphone = juminweiyuanhuilianxidianhuaLxfs.getText().toString();
                requestMorePermissions();
                break;
        }
    }


    @Override
    public int setMyContentView() {
        return R.layout.lianxifangshisanfangliandong;
    }

    @Override
    public String setTitile() {
        return "联系方式";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    /**
     * Number picked by the latest tap and read later by the dialog callbacks, so each new tap
     * replaces it.
     */
    String callphone;
    /**
     * Passed with the request and compared in onRequestPermissionsResult, so only a result
     * carrying this code reaches the handling below.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    /**
     * Holds one entry; ACTION_CALL needs CALL_PHONE to place a call without going through the
     * dialer.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.CALL_PHONE,
    };

    /**
     * The success callback builds the call confirmation for the current callphone, labelled with
     * the call-now text.
     */
    public void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                Shimingrenzhengdialog callphonedialog = new Shimingrenzhengdialog(LianxifangshiSfld.this, callphone, "立即拨打");
                callphonedialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {

                        // The URI is "tel:" followed by the stored number; with callphone "12345"
                        // it becomes tel:12345.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + callphone));
                        startActivity(intent);
                    }
                };
            }
        });
    }

    /**
     * Repeats the dialog logic for a grant made at the system prompt. A refusal shows a toast
     * naming the permissions. A refusal with "don't ask again" also opens a dialog leading to the
     * app settings, since the prompt will not appear again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    Shimingrenzhengdialog callphonedialog = new Shimingrenzhengdialog(LianxifangshiSfld.this, callphone, "立即拨打");
                    callphonedialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {

                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + callphone));
                            startActivity(intent);
                        }
                    };
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限", 1);

                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限", 1);
                    PermissionUtils.showToAppSettingDialog(LianxifangshiSfld.this);

                }
            });
        }
    }
}
