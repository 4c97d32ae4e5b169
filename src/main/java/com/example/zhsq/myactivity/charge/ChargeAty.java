/*
 * Entry screen for charging, with an empty title, a back image that closes it and a go-charge
 * button that opens ChargePilesAty. It also holds a location-permission flow.
 * requestMorePermissions asks for coarse and fine location together under
 * REQUEST_CODE_PERMISSIONS. onRequestPermissionsResult, matching that code, opens ChargePilesAty
 * on grant. On refusal it shows a toast naming the permissions, and when the user has chosen not
 * to be asked again it also offers a dialog to the app settings.
 */
package com.example.zhsq.myactivity.charge;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zhsq.R;
import com.evbebex.LocationUtil;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.evbebex.TranslatePermissionUtil;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.activity.BaseActivity;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.util.HashMap;
import java.util.Map;

public class ChargeAty extends BaseActivity {

    @Override
    public int setMyContentView() {
        return R.layout.aty_charge;
    }

    @Override
    public String setTitile() {
        return "";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds both ids listed in the @OnClick below to onViewClicked through
        // ChargeAty$$ViewBinder.
        ButterKnife.bind(this);
        disTitle();
    }

    @OnClick({R.id.imv_back,  R.id.btn_go_charge})
    public void onViewClicked(View view) {
        // Only the two bound ids reach this switch, and any other id does nothing.
        switch (view.getId()) {
            case R.id.imv_back:
                finish();
                break;
            case R.id.btn_go_charge:
                // The button opens the pile list directly, without the GPS or permission checks
                // further down.
                startActivity(new Intent(this, ChargePilesAty.class));
                break;
        }
    }

    private void getChargePiles() {
        Map<String, String> paramsMap = new HashMap<>(1);
        paramsMap.put("communityId", "" + SpUtil.getLong(ChargeAty.this, SpUtil.SHEQUID, 0));
        RequestData requestData = new RequestData();
        requestData.requestPost(paramsMap, null, null, "https://server.example/wisdom/app/home/getChargingEquipmentByCommunityId", ChargeAty.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String aaa) {
                if (LocationUtil.isGpsOPen(ChargeAty.this)) {
                    requestMorePermissions();
                } else {
                    MyToastUtil.showToastByType("请打开GPS!", 1);
                }
            }

            @Override
            public void result2(String aaa) {

            }
        };
    }

    /**
     * Passed with the request and checked again in onRequestPermissionsResult, so results of other
     * permission requests are ignored here.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 0x05;

    /**
     * Both location permissions are requested as one group.
     */
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * 请求多个权限
     */
    public void requestMorePermissions() {
        // When both are already granted, the callback opens ChargePilesAty, the same screen the
        // grant branch of onRequestPermissionsResult opens.
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {

                Intent intent = new Intent(ChargeAty.this, ChargePilesAty.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 请求的权限组中，权限允许、拒绝的回调
     *
     * @param requestCode  请求码
     * @param permissions  请求权限的数组
     * @param grantResults 允许、拒绝的数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        // Results carrying any other request code are skipped.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    Intent intent = new Intent(ChargeAty.this, ChargePilesAty.class);
                    startActivity(intent);
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    // The translated permission names are joined into the toast; the user can
                    // still be asked again later.
                    MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                    // Android no longer shows the system prompt after "don't ask again", so the
                    // settings dialog is the remaining way to grant the permissions.
                    PermissionUtils.showToAppSettingDialog(ChargeAty.this);
                }
            });
        }
    }
}
