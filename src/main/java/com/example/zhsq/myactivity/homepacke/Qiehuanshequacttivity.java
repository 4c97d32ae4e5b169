/*
 * Lets the user pick a residential community, either from an indexed list narrowed by province,
 * city and county, or by tapping markers on an AMap map. The choice is then returned to the caller
 * or stored as the current community. onCreate binds the views, starts the map and fires two async
 * requests: one loads the community list into list, the other fills the province, city and county
 * labels and codes for the stored community. District rows call getDistrictData after setting
 * parentTag and parentCode, and the drawer's item click writes the chosen level back and clears
 * the levels below it. A pick from the list or from a marker fills qiehuanshequJson, xiaoquName
 * and xiaoquID, which setConfirmClick acts on according to type.
 */
package com.example.zhsq.myactivity.homepacke;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ittiger.indexlist.IndexStickyView;
import cn.ittiger.indexlist.listener.OnItemClickListener;
import cn.jiguang.analytics.android.api.aop.JACAct;
import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.LatLonPoint;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.RvCommunityAdapter;
import com.example.zhsq.baseadpter.RvDistrictAdapter;
import com.example.zhsq.myevenbus.Meevenbus;
import com.example.zhsq.myjson.DistrictBean;
import com.example.zhsq.myjson.DistrictJson;
import com.example.zhsq.myjson.QiehuanshequJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.LocationUtil;
import com.evbebex.MyLog;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.evbebex.TranslatePermissionUtil;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * setUpMap registers this activity with aMap as the location, marker and POI listener. onPOIClick
 * has an empty body.
 */
public class Qiehuanshequacttivity extends JACAct  implements AMap.OnMyLocationChangeListener, AMap.OnMarkerClickListener, AMap.OnPOIClickListener {

    // 以下控件由 Qiehuanshequacttivity$$ViewBinder 绑定
    ImageView lib_base_ib_back;
    TextView lib_base_register;
    TextView tvSelectSq;
    RelativeLayout selectshequrelativeQhsq;
    LinearLayout baselinearQhsq;
    RelativeLayout liebiaolineaer;
    LinearLayout right_qhsq;
    DrawerLayout drawerLayout;
    EditText etSearch;
    RelativeLayout diturelative;
    MapView mMapView;

    LinearLayout bottomlinear;
    TextView xiaoquming;
    TextView dizhi;
    TextView tvSelectCountry;
    TextView tvType;

    RelativeLayout llTop;
    IndexStickyView indexStickyView;

    TextView libBaseTvTitle;
    TextView libBaseRegister2;
    ImageView libBaseRightiv;
    FrameLayout libBaseFl;

    TextView queding;
    TextView tvSelectProv;
    ImageView imv;
    RelativeLayout layoutProv;
    TextView tvSelectCity;
    ImageView imv2;
    RelativeLayout layoutCity;
    ImageView xialaQhsq2;
    RelativeLayout rlQuxian;
    TextView titleQhsq;
    ImageView xialaQhsq;
    ImageView ivSearch;
    TextView btnSure;
    /**
     * Both adapters are recreated on every data load and set on the same indexStickyView, so only
     * the one set last is shown.
     */
    private RvCommunityAdapter rvCommunityAdapter;
    private RvDistrictAdapter rvDistrictAdapter;


    /**
     * Null until initmapview takes the map from mMapView and configures it once.
     */
    AMap aMap;
    /**
     * An alpha of 180 out of 255 keeps the accuracy circle's edge mostly opaque, while the fill's
     * alpha of 10 leaves it nearly transparent.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * Read from the "type" intent extra. A missing extra gives -1, which follows the same non-11
     * paths as 0, except that postdata only sends when type is exactly 0.
     */
    private int type;//11-返回选择结果    0-登录后提交切换的社区
    /**
     * The community list shared by the list view, filtering, markers and the map's confirm button.
     * Each load replaces it with the server's new list instead of adding to it.
     */
    private List<QiehuanshequJson> list = new ArrayList<>();
    /**
     * makelist.get(i) is the marker for list.get(i). addmark builds both in the same order, and
     * onMarkerClick relies on that pairing to recolor markers by index.
     */
    private List<Marker> makelist = new ArrayList<>();
    /**
     * Null until the user picks a community; setConfirmClick treats null as "no change" and just
     * finishes.
     */
    private QiehuanshequJson qiehuanshequJson;
    /**
     * When type is 11, both values start at zero and empty, so confirming before a pick shows the
     * error toast. For other types, initview preloads them from SpUtil.
     */
    private long xiaoquID = 0;
    private String xiaoquName = "";
    LatLonPoint mStartPoint;
    /**
     * 0 while the list is shown and 1 while the map is shown. The header button and the permission
     * callbacks flip it.
     */
    int flag;
    /**
     * Index in list of the community shown in the map's bottom panel. It is -1 until onMarkerClick
     * or addmark selects one, and the queding case reads it.
     */
    int flagposition = -1;
    // 地址
    private String provCode;
    /**
     * District codes are kept as strings. Each one becomes parentCode when the next level down is
     * requested; for example, provCode is the parent for the city list.
     */
    private String cityCode;
    private String countyCode;
    /**
     * One of "prov", "city" or "country". The drawer's item click in districtDataSet switches on
     * it to decide which label and code the chosen district replaces.
     */
    private String parentTag = "";// 从那一级进入的标识
    /**
     * Empty when provinces are requested, so getDistrictData sends an empty code for the top
     * level; otherwise it holds the code of the level above.
     */
    private String parentCode = "";  // 父类的code值
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qiehuanshequ);
        ButterKnife.bind(this);
        // mMapView is only filled by bind on the line above. The map view must get onCreate with
        // the saved state before initmapview calls getMap.
        mMapView.onCreate(savedInstanceState);
        getStatusBarHeight();
        initview();
        initmapview();
        // Both requests are asynchronous and independent; their callbacks fill list and the
        // district labels whenever each response arrives.
        getdata();
        getDistrictFotCommunity();
    }

    void initmapview(){
        // The null check makes repeated calls harmless, because listeners and the location style
        // are applied only the first time.
        if (aMap == null) {
            aMap = mMapView.getMap();
            setUpMap();
        }

    }
    private void setUpMap() {
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setOnMyLocationChangeListener(this);// 设置定位监听
        aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        aMap.setOnPOIClickListener(this);// 设置点击POI事件监听器
        setupLocationStyle();
    }
    private void setupLocationStyle(){
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
       //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 设置定位蓝点的模式和连续定位间隔（30秒）
        myLocationStyle.myLocationType(4);
        myLocationStyle.interval(30000);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }
    private void initview() {
        // For type 11, btnSure starts disabled and greyed so nothing can be returned before a
        // pick. Any other type shows the community already stored.
        type = getIntent().getIntExtra("type", -1);
        if (type==11){
            btnSure.setBackgroundResource(R.mipmap.bangdingcheliangbtuneble);
            btnSure.setEnabled(false);
        }else {
            xiaoquName = SpUtil.getString(this, SpUtil.SHEQUName, "");
            tvSelectSq.setText(xiaoquName);
            xiaoquID = SpUtil.getLong(this, SpUtil.SHEQUID, 0);
        }
        lib_base_register.setText("地图模式");
        // Toggles between list mode and map mode. From map mode (flag 1) it switches straight
        // back. From list mode it needs GPS on plus the location permissions, and the switch to
        // the map happens in the permission callbacks, not here.
        lib_base_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                if (flag==1){
                    lib_base_register.setText("地图模式");
                    diturelative.setVisibility(View.GONE);
                    liebiaolineaer.setVisibility(View.VISIBLE);
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    // Only reached when flag is 1, so this always sets flag to 0.
                    flag=flag==0?1:0;
                }else {
                    if (LocationUtil.isGpsOPen(Qiehuanshequacttivity.this)){
                        //动态申请权限
                        requestMorePermissions();
                    }else {
                        MyToastUtil.showToastByType("请打开GPS!", 1);
                    }
                }
            }
        });
        // The drawer starts unlocked for list mode; map mode locks it closed.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key filters with trimmed text, while the watcher below filters the
                // raw text on every edit. For example, typing " ab" filters for " ab", but
                // pressing search filters for "ab".
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    filterData(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit rebuilds the community adapter through filterData.
                filterData(s.toString());
            }
        });
    }

    void getdata() {
        RequestData requestData = new RequestData();
        // Asks for communities with no parameters; the response is a JSON array parsed into
        // QiehuanshequJson items.
        requestData.requestPost(null, null, null, "https://api.community.example/wisdom/app/home/appSwitchoverCommunity", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                MyLog.log("-------获取社区数据-----" + s);
                List<QiehuanshequJson> list1 = new Gson().fromJson(s, new TypeToken<List<QiehuanshequJson>>() {}.getType());
                // Replaces list, so filtering and the confirm button use the new data. The markers
                // and makelist are rebuilt only when addmark runs.
                list = list1;
                communityDataSet(list);
            }

            @Override
            public void result2(String s) {

            }
        };
    }

    private void getDistrictFotCommunity() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        // Sends the stored community id, or 0 if none is stored, to learn that community's
        // province, city and county.
        map.put("cid", String.valueOf(SpUtil.getLong(this, SpUtil.SHEQUID, 0)));
        requestData.requestPost(map, null, null, "https://api.community.example/wisdom/app/home/getCountyByCid", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                JSONObject jsonObject = JSONObject.parseObject(s);
                // Codes arrive as numbers and are turned into strings, so they can later be sent
                // as parentCode. The names fill the three district labels.
                provCode = jsonObject.getLong("provinceCode") + "";
                cityCode = jsonObject.getLong("cityCode") + "";
                countyCode = jsonObject.getLong("countyCode") + "";
                tvSelectProv.setText(jsonObject.getString("provinceName"));
                tvSelectCity.setText(jsonObject.getString("cityName"));
                tvSelectCountry.setText(jsonObject.getString("countyName"));
            }

            @Override
            public void result2(String s) {

            }
        };
    }

    /**
     * Same endpoint as getdata but narrowed by a county code. The result replaces list and opens
     * the end-side drawer to show it.
     */
    private void getCommunityListForDistrict(String code) {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        requestData.requestPost(map, null, null, "https://api.community.example/wisdom/app/home/appSwitchoverCommunity", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                List<QiehuanshequJson> list1 = new Gson().fromJson(s, new TypeToken<List<QiehuanshequJson>>() {}.getType());
                list = list1;
                communityDataSet(list);
                drawerLayout.openDrawer(Gravity.END);
            }

            @Override
            public void result2(String s) {

            }
        };
    }

    /**
     * Fetches the children of parentCode, or the provinces when it is empty, and opens the drawer.
     * parentTag must be set before this call because the item click reads it later.
     */
    private void getDistrictData() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>(1);
        map.put("code", parentCode);
        requestData.requestPost(map, null, null, "https://api.community.example/wisdom/app/home/getGeographies", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                DistrictJson districtJson = new Gson().fromJson(s, DistrictJson.class);
                List<DistrictBean> list = districtJson.getList();
                districtDataSet(list);
                drawerLayout.openDrawer(Gravity.END);
            }

            @Override
            public void result2(String s) {

            }
        };
    }


    /**
     * Only acts when type is 0; the server must accept the switch before the choice is stored
     * locally.
     */
    void postdata(QiehuanshequJson qiehuanshequJson) {
        if (type == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("id", qiehuanshequJson.getCommunityId() + "");
            RequestData requestData = new RequestData();
            requestData.requestPost(map, null, null, "https://api.community.example/wisdom/app/home/appSwitchoverCommunitySubmit", this);
            requestData.requestResult = new RequestData.RequestResult() {
                @Override
                public void result1(String s) {
                    // On success, the Meevenbus event and the selected community are both posted
                    // before the id and name are saved, then the screen closes. On failure it
                    // closes without saving anything.
                    Meevenbus meevenbus = new Meevenbus();
                    EventBus.getDefault().post(meevenbus);
                    EventBus.getDefault().post(qiehuanshequJson);
                    SpUtil.putLong(Qiehuanshequacttivity.this, SpUtil.SHEQUID, qiehuanshequJson.getCommunityId());
                    SpUtil.putString(Qiehuanshequacttivity.this, SpUtil.SHEQUName, qiehuanshequJson.getName());
                    finish();
                }

                @Override
                public void result2(String s) {
                    finish();
                }
            };
        }

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lib_base_ib_back:
                // Back behaves like confirm, so leaving the screen still submits or returns a
                // pending choice.
                setConfirmClick();
                break;
            case R.id.iv_search:
                filterData(etSearch.getText().toString().trim());
                break;
            case R.id.selectshequrelative_qhsq:
                tvType.setText("选择社区");
                llTop.setVisibility(View.VISIBLE);
                // A community list needs a county, so an empty county label stops this step.
                // Picking a new province or city clears that label.
                if (tvSelectCountry.getText().toString().equals("")) {
                    MyToastUtil.showToastByType("请先选择区县", 1);
                } else {
                    parentCode = countyCode;
                    getCommunityListForDistrict(parentCode);
                }
                break;
            case R.id.layout_prov:
                tvType.setText("选择省份");
                llTop.setVisibility(View.GONE);
                // Provinces are the top level, so parentCode is cleared and the community header
                // row is hidden.
                parentCode = "";
                parentTag = "prov";
                getDistrictData();
                break;
            case R.id.layout_city:
                tvType.setText("选择城市");
                llTop.setVisibility(View.GONE);
                // Each level waits for the level above to have a name. Choosing a province clears
                // the city label, so the county row shows a toast until a city is picked.
                if (tvSelectProv.getText().toString().equals("")) {
                    MyToastUtil.showToastByType("请选择省份", 1);
                } else {
                    parentTag = "city";
                    parentCode = provCode;
                    getDistrictData();
                }
                break;
            case R.id.rl_quxian:
                tvType.setText("选择区（县）");
                llTop.setVisibility(View.GONE);
                if (tvSelectCity.getText().toString().equals("")) {
                    MyToastUtil.showToastByType("请选择城市", 1);
                } else {
                    parentTag = "country";
                    parentCode = cityCode;
                    getDistrictData();
                }
                break;
            case R.id.queding:
                // 地图模式下确认选中的小区
                xiaoquName = list.get(flagposition).getName();
                xiaoquID = list.get(flagposition).getCommunityId();
                SpUtil.putInt(this,SpUtil.SHOWhj,list.get(flagposition).getAddressRule());
                qiehuanshequJson=new QiehuanshequJson();
                qiehuanshequJson.setCommunityId(xiaoquID);
                qiehuanshequJson.setName(xiaoquName);
                btnSure.setBackgroundResource(R.mipmap.bangdingcheliang);
                btnSure.setEnabled(true);
                setConfirmClick();
                break;
            case R.id.btn_sure:
                setConfirmClick();
            default:
        }
    }

    /**
     * For type 11, returns the name, id and stored address rule (2 if none was stored) to the
     * caller. Otherwise: no pick, or a pick equal to the stored community, just finishes. A
     * logged-in user's change goes through postdata, and a guest's change is posted on EventBus
     * and saved locally at once.
     */
    private void setConfirmClick() {
        if (type==11){
            if (TextUtils.isEmpty(xiaoquName)){
                MyToastUtil.showErrorToast("请选择社区！");
                return;
            }
            Intent data = new Intent();
            data.putExtra("name",xiaoquName);
            data.putExtra("id",xiaoquID);
            data.putExtra("addressRule",SpUtil.getInt(Qiehuanshequacttivity.this, SpUtil.SHOWhj, 2));
            setResult(RESULT_OK,data);
            finish();
        }else {
            if (qiehuanshequJson==null){
                finish();
            }else if (SpUtil.getLong(this, SpUtil.SHEQUID, 0)==qiehuanshequJson.getCommunityId()){
                finish();
            }else if (SpUtil.getBoolean(Qiehuanshequacttivity.this, SpUtil.ISLOGIN,false)) {
                postdata(qiehuanshequJson);
            }else {
                EventBus.getDefault().post(qiehuanshequJson);
                SpUtil.putLong(Qiehuanshequacttivity.this, SpUtil.SHEQUID, qiehuanshequJson.getCommunityId());
                SpUtil.putString(Qiehuanshequacttivity.this, SpUtil.SHEQUName, qiehuanshequJson.getName());
                finish();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AMap's MapView must receive the activity lifecycle; these four overrides forward
        // destroy, resume, pause and save-state to it.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    // 按名称模糊搜索社区
    private void filterData(String filterStr) {
        List<QiehuanshequJson> filterList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr) || filterStr.equals("")) {
            // Empty text passes list itself, which restores the full unfiltered list.
            filterList = this.list;
        } else {
            for (QiehuanshequJson qiehuanshequBean : list) {
                String name = qiehuanshequBean.getName();
                // String.contains is case-sensitive and matches anywhere, so "ab" keeps "xaby" but
                // drops "AB". Matches keep their order from list.
                if (name.contains(filterStr)) {
                    filterList.add(qiehuanshequBean);
                }
            }
        }

        communityDataSet(filterList);

    }

    private void getStatusBarHeight() {
        // Only sets FLAG_TRANSLUCENT_STATUS so content can draw under the status bar; no height is
        // measured or returned.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    }

    private void districtDataSet(List<DistrictBean> list) {
        rvDistrictAdapter = new RvDistrictAdapter(this, list);
        indexStickyView.setAdapter(rvDistrictAdapter);
        rvDistrictAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object data) {
                DistrictBean bean = (DistrictBean) data;

                // Choosing a level clears the labels below it. For example, a new province empties
                // the city, county and community labels, so stale lower choices cannot pair with
                // the new parent. Lower codes keep their values, but the empty labels block the
                // next request.
                switch (parentTag) {
                    case "prov":
                        provCode = bean.getCode() + "";
                        tvSelectProv.setText(bean.getName());
                        tvSelectCity.setText("");
                        tvSelectCountry.setText("");
                        tvSelectSq.setText("");
                        break;
                    case "city":
                        cityCode = bean.getCode() + "";
                        tvSelectCity.setText(bean.getName());
                        tvSelectCountry.setText("");
                        tvSelectSq.setText("");
                        break;
                    case "country":
                        countyCode = bean.getCode() + "";
                        tvSelectCountry.setText(bean.getName());
                        tvSelectSq.setText("");
                        break;

                }

                // Closes only the end-side drawer that getDistrictData opened.
                drawerLayout.closeDrawer(Gravity.END);
            }
        });
    }

    private void communityDataSet(List<QiehuanshequJson> list) {
        rvCommunityAdapter = new RvCommunityAdapter(this, list);
        indexStickyView.setAdapter(rvCommunityAdapter);
        rvCommunityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object data) {
                // Stores the pick in the shared fields that setConfirmClick reads, and enables
                // btnSure, which starts disabled for type 11.
                qiehuanshequJson = (QiehuanshequJson) data;
                xiaoquName = qiehuanshequJson.getName();
                xiaoquID = qiehuanshequJson.getCommunityId();
                SpUtil.putInt(Qiehuanshequacttivity.this,SpUtil.SHOWhj,qiehuanshequJson.getAddressRule());
                tvSelectSq.setText(qiehuanshequJson.getName());
                drawerLayout.closeDrawers();
                btnSure.setBackgroundResource(R.mipmap.bangdingcheliang);
                btnSure.setEnabled(true);
            }
        });
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Each xy string is "longitude,latitude". For example, "116.40,39.90" becomes
        // LatLng(39.90, 116.40), the same parse addmark used to place the marker.
        LatLng ppp = marker.getPosition();
        for (int i = 0; i < list.size(); i++) {
            String l = list.get(i).getXy();
            String[] xy = l.split(",");
            Double[] x_y = new Double[xy.length];
            x_y[0] = Double.parseDouble(xy[0]);
            x_y[1] = Double.parseDouble(xy[1]);
            LatLng latLng = new LatLng(x_y[1], x_y[0]);
            // LatLng.equals compares the coordinates exactly; this matches because the marker was
            // built from the same string with the same parse.
            if (ppp.equals(latLng)) {
                list.get(i).setIscheck(true);
            } else {
                list.get(i).setIscheck(false);
            }
            // Unselected communities get the plain icon. The selected one gets the highlighted
            // icon and fills the bottom panel, and its index goes to flagposition.
            if (!list.get(i).isIscheck()) {
                BitmapDescriptor bitmapdes = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.mapmark));
                makelist.get(i).setIcon(bitmapdes);

            } else {
                bottomlinear.setVisibility(View.VISIBLE);
                flagposition=i;
                xiaoquming.setText(list.get(i).getName());
                dizhi.setText(list.get(i).getAdds());
                BitmapDescriptor bitmapdes = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.dianjimark));
                makelist.get(i).setIcon(bitmapdes);
            }
        }
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false;
    }
    @Override
    public void onPOIClick(Poi poi) {

    }
    /**
     * True only until the first location fix.
     */
    boolean flags=true;
    @Override
    public void onMyLocationChange(Location location) {

        Log.e("", "onMyLocationChange: " );
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        mStartPoint = new LatLonPoint(latitude, longitude);//拿到当前位置的经纬度

        // The camera jumps to the user only on the first fix. Later fixes, at the 30-second
        // interval set in setupLocationStyle, only update mStartPoint.
        if (flags) {
            flags=false;
            // 第一次定位后将视角移动到当前位置
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude,longitude), 18, 30, 30)));
        }
    }

    /**
     * Clears every overlay and makelist, then adds one marker per community in list order, so
     * makelist.get(i) stays paired with list.get(i).
     */
    private void addmark() {
        aMap.clear();
        makelist.clear();
        for (int i = 0; i < list.size(); i++) {
            MarkerOptions markerOption = new MarkerOptions();
            String l = list.get(i).getXy();
            String[] xy = l.split(",");
            Double[] x_y = new Double[xy.length];
            x_y[0] = Double.parseDouble(xy[0]);
            x_y[1] = Double.parseDouble(xy[1]);
            LatLng latLng = new LatLng(x_y[1], x_y[0]);
            markerOption.position(latLng);
            markerOption.draggable(false);//设置Marker不可拖动
            if (!list.get(i).isIscheck()) {
                BitmapDescriptor bitmapdes = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.mapmark));
                markerOption.icon(bitmapdes);
            } else {
                BitmapDescriptor bitmapdes = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.dianjimark));
                markerOption.icon(bitmapdes);
            }
            markerOption.setFlat(true);//设置marker平贴地图效果
            Marker marker = aMap.addMarker(markerOption);//添加地图覆盖物
            makelist.add(marker);
        }
        // Shows the bottom panel for the first checked community and records its index. If none is
        // checked it ends hidden. An empty list leaves the panel as it was.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIscheck()){
                bottomlinear.setVisibility(View.VISIBLE);
                xiaoquming.setText(list.get(i).getName());
                dizhi.setText(list.get(i).getAdds());
                flagposition=i;
                break;
            }else {
                bottomlinear.setVisibility(View.GONE);
            }
        }



    }
    /*以下为动态获取权限 和定位以及回调*/
    public static final int REQUEST_CODE_PERMISSIONS = 5;
    /**
     * Both coarse and fine location are requested together under request code 5.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION


    };


    /**
     * The success callback does the same switch to map mode as onRequestPermissionsResult: flip
     * flag, show the map, lock the drawer and draw the markers.
     */
    public void requestMorePermissions(){
        PermissionUtils.checkAndRequestMorePermissions(this,PERMISSIONS, REQUEST_CODE_PERMISSIONS,
                new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        flag =flag==0?1:0;
                        lib_base_register.setText("列表模式");
                        diturelative.setVisibility(View.VISIBLE);
                        liebiaolineaer.setVisibility(View.GONE);
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        addmark();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only handles the result for the request started by requestMorePermissions.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS,
                new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        flag =flag==0?1:0;
                        lib_base_register.setText("列表模式");
                        diturelative.setVisibility(View.VISIBLE);
                        liebiaolineaer.setVisibility(View.GONE);
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        addmark();
                    }


                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        // After a permanent denial, the toast is followed by a dialog pointing to
                        // the app's settings, since the system prompt will not appear again.
                        MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                        PermissionUtils.showToAppSettingDialog(Qiehuanshequacttivity.this);
                    }
                });


        }
    }

}
