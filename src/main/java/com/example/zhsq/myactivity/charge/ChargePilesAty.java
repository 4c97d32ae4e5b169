/*
 * Shows the charging piles of the community id stored in preferences, either as markers on an AMap
 * map or as a list, and lets the user scan a QR code to reach a device. onCreate binds the views
 * and calls isOpenCharge; its success path reveals the map area, starts getChargePiles and sets up
 * the map in initmapview, while its failure path shows only the "not opened" layout.
 * getChargePiles fills chargeEntities and the map markers from the response. The list item
 * listener, the marker listener and the list/map switch all read chargeEntities, and the first two
 * open ChargeChannelAty with a pile id. Scanning goes through the camera permission check,
 * CaptureActivity and onActivityResult, which splits the scanned text into a URL and a device
 * code.
 */
package com.example.zhsq.myactivity.charge;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.ChargeAdapter;
import com.example.zhsq.entity.ChargeEntity;
import com.example.zhsq.myjson.ChargePileBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.CaptureActivity;
import com.evbebex.MyLog;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.evbebex.TranslatePermissionUtil;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.activity.BaseActivity;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargePilesAty extends BaseActivity implements AMap.OnMyLocationChangeListener, AMap.OnMarkerClickListener, AMap.OnPOIClickListener {
    /**
     * Request code for the camera permission dialog; onRequestPermissionsResult matches on it to
     * find this request's outcome.
     */
    public static final int CAMERA_CODE_PERMISSIONS = 30;

    public static final String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA
    };

    /**
     * If the permission is already granted, the callback opens the scanner at once under
     * REQUEST_CODE_SCAN; otherwise the result comes back through onRequestPermissionsResult.
     */
    public void requestCameraPermission(){
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS_CAMERA, CAMERA_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {

            @Override
            public void onHasPermission() {
                MyLog.log("-checkAndR-----相机权限被允许了---");
                Intent intent = new Intent(ChargePilesAty.this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        });
    }
    //申请权限回调结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MyLog.log(permissions.length+"----requestCode---"+requestCode);
        // Only the camera request code is handled here; results for any other code are ignored.
        switch (requestCode) {
            case CAMERA_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS_CAMERA, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        Intent intent = new Intent(ChargePilesAty.this, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        // The user refused but may still be asked again, so the user only gets a
                        // toast naming the translated permission.
                        MyToastUtil.showToastByType("我们需要"+ TranslatePermissionUtil.translatePermission(permission)+"权限",1);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        MyToastUtil.showToastByType("我们需要"+TranslatePermissionUtil.translatePermission(permission) +"权限",1);
                        // After a permanent refusal the system dialog will not show again, so the
                        // user is offered the app settings screen instead.
                        PermissionUtils.showToAppSettingDialog(ChargePilesAty.this);
                    }
                });
                break;
        }
    }

    /**
     * 扫描跳转Activity RequestCode
     */
    public static final int REQUEST_CODE_SCAN = 1015;

    /**
     * 扫描二维码/条形码返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for REQUEST_CODE_SCAN is handled; cancelled scans and other request
        // codes fall through silently.
        Log.i("回调，requestCode=",requestCode+",resultCode="+resultCode);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN) {
                Bundle extras = data.getExtras();
                if (extras == null) {
                    return;
                }
                String scanResult = extras.getString("SCAN_RESULT");
                MyLog.log("扫码结果:"+scanResult);
                if (!TextUtils.isEmpty(scanResult)){
                    String[] split = scanResult.split("\\?");
                    String deviceCode="";
                    String saomaUrl="";
                    // Text without a "?" leaves both values empty, which leads to the error toast
                    // below.
                    if (split.length>1){
                        saomaUrl=split[0];
                        // The parameter name is not checked; deviceCode is whatever follows the
                        // first "=" in the part after the first "?", up to any next "=".
                        String[] split1 = split[1].split("=");
                        if (split1.length>1){
                            deviceCode = split1[1];
                        }
                    }
                    // Both parts must be non-empty before the channel screen opens in "saoma" mode
                    // with the code and URL.
                    if (!TextUtils.isEmpty(deviceCode) && !TextUtils.isEmpty(saomaUrl)){
                        Intent intent = new Intent(ChargePilesAty.this, ChargeChannelAty.class);
                        intent.putExtra("from","saoma");
                        intent.putExtra("deviceCode",deviceCode);
                        intent.putExtra("saomaUrl",saomaUrl);
                        startActivity(intent);
                    }else {
                        MyToastUtil.showToastByType("二维码错误!",1);
                    }

                }
            }
        }
    }








    /**
     * View fields are package-visible and are filled by ChargePilesAty$$ViewBinder when
     * ButterKnife.bind runs.
     */
    ImageView imvRight;
    TextView tvRight;
    MapView mapView;
    RecyclerView rcvChargePiles;
    LinearLayout layoutMap;
    LinearLayout layoutNoChargeDevice;
    LinearLayout layoutSaoma;
    ImageView imvSwitchListMap;
    LinearLayout layoutNoOpenCharge;
    RelativeLayout layoutBtm;
    private AMap aMap;

    /**
     * Piles from the response, in response order. The adapter receives this same list, so a list
     * position indexes it directly.
     */
    private List<ChargeEntity> chargeEntities = new ArrayList<>();

    private ChargeAdapter chargeAdapter;

    /**
     * Markers added by setMark; cleared together with aMap.clear so the two stay in step.
     */
    private List<Marker> makelist = new ArrayList<>();
    /**
     * True while the map area is visible; the switch button reads it to choose the next view, then
     * flips it.
     */
    private boolean isShowMap=true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any view field is touched, including mapView on the next line.
        ButterKnife.bind(this);
        // MapView needs its onCreate forwarded before use; the other lifecycle overrides below
        // forward the rest.
        mapView.onCreate(savedInstanceState);
        imvRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        // The right-hand text shows the stored community name, or an empty string if none is
        // stored.
        tvRight.setText(SpUtil.getString(this,SpUtil.SHEQUName,""));
        chargeAdapter = new ChargeAdapter();
        rcvChargePiles.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rcvChargePiles.setAdapter(chargeAdapter);
        initView();
        // Nothing else loads until this availability check answers.
        isOpenCharge();
    }

    private void initView(){
        imvSwitchListMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowMap){
                    rcvChargePiles.setVisibility(View.VISIBLE);
                    layoutMap.setVisibility(View.GONE);
                    // The list is refreshed from chargeEntities each time it is shown, so it
                    // reflects the latest pile data.
                    chargeAdapter.setNewData(chargeEntities);
                    imvSwitchListMap.setImageResource(R.mipmap.icon_map);
                }else {
                    layoutMap.setVisibility(View.VISIBLE);
                    rcvChargePiles.setVisibility(View.GONE);
                    imvSwitchListMap.setImageResource(R.mipmap.icon_list);
                }
                isShowMap=!isShowMap;
            }
        });

        layoutSaoma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermission();

            }
        });

        chargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ChargePilesAty.this, ChargeChannelAty.class);
                // Position maps straight into chargeEntities because that list is what setNewData
                // handed to the adapter.
                intent.putExtra("pileId",chargeEntities.get(position).getChargePile().getId());
                startActivity(intent);
            }
        });
    }



    private void isOpenCharge(){
        Map<String, String> map = new HashMap<>(1);
        // The community id is sent as a string; with nothing stored this is "0".
        map.put("communityId", "" + SpUtil.getLong(this, SpUtil.SHEQUID, 0L));
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://api.community.example/wisdom/app/home/getChargingEquipmentByCommunityId", this);
        // The callback is assigned after requestPost is started, so it only takes effect when the
        // response arrives later.
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String json) {
                // Any success response counts as "charging opened"; the JSON content is not
                // examined here.
                layoutBtm.setVisibility(View.VISIBLE);
                rcvChargePiles.setVisibility(View.GONE);
                layoutMap.setVisibility(View.VISIBLE);
                layoutNoOpenCharge.setVisibility(View.GONE);
                // getChargePiles uses aMap in its callback, and initmapview, called right after,
                // sets aMap before that response is handled.
                getChargePiles();
                initmapview();
            }

            @Override
            public void result2(String error) {
                layoutBtm.setVisibility(View.GONE);
                rcvChargePiles.setVisibility(View.GONE);
                layoutMap.setVisibility(View.GONE);
                // On failure only the "not opened" layout stays visible and no pile request is
                // made.
                layoutNoOpenCharge.setVisibility(View.VISIBLE);
            }
        };
    }

    void initmapview() {
        // The null guard makes listener registration and style setup happen once, even if this is
        // reached again.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
            aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
            aMap.setOnMyLocationChangeListener(this);
            aMap.setOnMarkerClickListener(this);
            aMap.setOnPOIClickListener(this);
            setupLocationStyle();
        }
    }

    // 自定义系统定位蓝点
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * An alpha of 10 out of 255 makes the accuracy circle fill almost transparent.
     */
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    /**
     * 设置自定义定位蓝点
     *
     */
    private void setupLocationStyle() {

        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(STROKE_COLOR);// 设置圆形的边框颜色
        // Location stays enabled so onMyLocationChange still fires, but the location dot itself is
        // hidden.
        myLocationStyle.showMyLocation(false);
        myLocationStyle.strokeWidth(5f);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(FILL_COLOR);// 设置圆形的填充颜色
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
         // 30 * 1000 = 30000 ms, so location updates come every 30 seconds.
         myLocationStyle.interval(30 * 1000);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        // The user cannot zoom out past level 10.
        aMap.setMinZoomLevel(10.0f);
    }

    private void setMark(double mlat, double mlon,String name) {
        // 画点
        final MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_charge_pile));
        // Callers must pass latitude first; the xy string stores longitude first, so callers swap
        // it.
        markerOption.position(new LatLng(mlat, mlon));
        markerOption.draggable(false);// 设置Marker不可拖动
        markerOption.setFlat(false);// 设置marker不平贴地图
        Marker marker = aMap.addMarker(markerOption);
        makelist.add(marker);
    }

    private void getChargePiles(){
        Map<String, String> map = new HashMap<>(1);
        map.put("communityId", "" + SpUtil.getLong(this, SpUtil.SHEQUID, 0L));
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://api.community.example/wisdom/app/home/getChargingEquipmentByCommunityId", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String json) {
                Gson gson = new Gson();
                // The body is parsed as a JSON array of piles. A null or empty result takes the
                // "no device" branch.
                List<ChargePileBean> chargePileBeans = gson.fromJson(json, new TypeToken<List<ChargePileBean>>(){}.getType());
                if (chargePileBeans != null && chargePileBeans.size() != 0) {
                    layoutNoChargeDevice.setVisibility(View.GONE);
                    layoutMap.setVisibility(View.VISIBLE);
                    rcvChargePiles.setVisibility(View.GONE);
                    imvSwitchListMap.setVisibility(View.VISIBLE);
                    layoutSaoma.setVisibility(View.VISIBLE);
                    // Existing markers are removed before the new set is drawn.
                    aMap.clear();
                    makelist.clear();
                    for (ChargePileBean chargePileBean : chargePileBeans) {
                        chargeEntities.add(new ChargeEntity(chargePileBean));
                        // xy 为 "经度,纬度"
                        String[] split = chargePileBean.getXy().split(",");
                        // Only indexes 0 and 1 are read; each xy value needs at least two
                        // comma-separated numbers or parsing fails.
                        Double[] snlatLng=new Double[split.length];
                        snlatLng[0] = Double.parseDouble(split[0]);
                        snlatLng[1] = Double.parseDouble(split[1]);
                        // For xy "116.40,39.90" the marker goes at latitude 39.90, longitude
                        // 116.40.
                        setMark(snlatLng[1], snlatLng[0],chargePileBean.getPosition());
                    }

                }else {
                    layoutNoChargeDevice.setVisibility(View.VISIBLE);
                    layoutMap.setVisibility(View.GONE);
                    rcvChargePiles.setVisibility(View.GONE);
                    imvSwitchListMap.setVisibility(View.GONE);
                    layoutSaoma.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void result2(String error) {
            }
        };

    }

    /**
     * Each lifecycle override forwards to MapView after calling super, as the map view requires.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        LatLng position = marker.getPosition();
        for (ChargeEntity chargeEntity : chargeEntities) {
            String[] split = chargeEntity.getChargePile().getXy().split(",");
            Double[] snlatLng=new Double[split.length];
            snlatLng[0] = Double.parseDouble(split[0]);
            snlatLng[1] = Double.parseDouble(split[1]);
            if (position.equals(new LatLng(snlatLng[1],snlatLng[0]))){
                Intent intent = new Intent(ChargePilesAty.this, ChargeChannelAty.class);
                intent.putExtra("pileId",chargeEntity.getChargePile().getId());
                startActivity(intent);
                break;
            }
        }
        // Returning false leaves the tap to the map's default marker handling as well.
        return false;
    }

    /**
     * True until the first location fix arrives; used so the camera follows only that first fix.
     */
    boolean flags=true;
    @Override
    public void onMyLocationChange(Location arg0) {
        Log.e("", "onMyLocationChange: ");
        double latitude = arg0.getLatitude();
        double longitude = arg0.getLongitude();
        // 仅首次定位时移动视角
        if (flags){
            flags=false;
            // Centres on the first fix at zoom 18, tilt 18 and bearing 0; later fixes leave the
            // camera where the user put it.
            aMap.moveCamera(CameraUpdateFactory
                    .newCameraPosition(new CameraPosition(new LatLng(latitude,
                            longitude), 18, 18, 0)));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public int setMyContentView() {
        return R.layout.aty_charge_piles;
    }

    @Override
    public String setTitile() {
        return "充电桩";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onPOIClick(Poi poi) {

    }
}
