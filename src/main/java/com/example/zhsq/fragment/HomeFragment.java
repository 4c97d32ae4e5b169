/*
 * Runs the community home tab: it binds the layout, loads the home page for the stored community
 * id, shows live weather, air quality, merchant categories and nearby merchants, and turns taps
 * into web pages, mini program pages, scans and face uploads. With no stored community it fetches
 * all communities, makes sure GPS is on, takes one AMap location and stores the nearest community
 * before loading. Asynchronous RequestData callbacks share shequid, latitude, longitude, goodType
 * and json, so each load uses what earlier answers left there. Permission, camera and scan answers
 * return through onRequestPermissionsResult and onActivityResult, keyed by request code.
 */
package com.example.zhsq.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.aop.JFragV4;
import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.Homeshangpingadpter;
import com.example.zhsq.baseadpter.HometopGvadpter;
import com.example.zhsq.baseadpter.MerchantAdapter;
import com.example.zhsq.baseadpter.VpHomeGuangGaoAdapter;
import com.example.zhsq.bean.MerchantType;
import com.example.zhsq.bean.MyMerchant;
import com.example.zhsq.entity.MerchantEntity;
import com.example.zhsq.myactivity.MyCaptureActivity;
import com.example.zhsq.myactivity.NCP.PlugRegisterActivity;
import com.example.zhsq.myactivity.Webviewactivity;
import com.example.zhsq.myactivity.charge.ChargeChannelAty;
import com.example.zhsq.myactivity.common.Loginactivity;
import com.example.zhsq.myactivity.homepacke.Dangwuxuanchuan;
import com.example.zhsq.myactivity.homepacke.Fangketongxing;
import com.example.zhsq.myactivity.homepacke.HomeMore;
import com.example.zhsq.myactivity.homepacke.JwzxAty;
import com.example.zhsq.myactivity.homepacke.Qiehuanshequacttivity;
import com.example.zhsq.myactivity.homepacke.Shenghuojiaofei;
import com.example.zhsq.myactivity.homepacke.Shequxinwenlist;
import com.example.zhsq.myactivity.homepacke.Wuyebaoxiu;
import com.example.zhsq.myactivity.homepacke.Zhengwufuwu;
import com.example.zhsq.myactivity.meactivity.CarPortActivity;
import com.example.zhsq.myjson.AQIjson;
import com.example.zhsq.myjson.FaceBean;
import com.example.zhsq.myjson.HomepageJson;
import com.example.zhsq.myjson.ImageDataBean;
import com.example.zhsq.myjson.QiehuanshequJson;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;
import com.example.zhsq.myview.mydialog.SelecNcpDialog;
import com.example.zhsq.myview.mydialog.Shanchucheliangdialog;
import com.example.zhsq.myview.mydialog.Shimingrenzhengdialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.CaptureActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evbebex.FileTools;
import com.evbebex.LocationUtil;
import com.evbebex.Lunar;
import com.evbebex.MyLog;
import com.evbebex.MyToastUtil;
import com.evbebex.NetCheckUtil;
import com.evbebex.RequestData;
import com.evbebex.SetImgUtil;
import com.evbebex.TranslatePermissionUtil;
import com.dalrolio.tools.DataUtil;
import com.dalrolio.tools.PhotoBitmapUtils;
import com.dalrolio.tools.SDCardUtil;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.quanxianutils.PermissionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the AMap weather listener so that initlocation can register this fragment as the
 * callback for its live weather query. Both the live and the forecast callbacks must be
 * implemented to satisfy the interface.
 */
public class HomeFragment extends JFragV4 implements WeatherSearch.OnWeatherSearchListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.main_tab1_fragment, container, false);
        // Binding must come before onViewCreated runs initview, since initview reads the bound
        // fields straight away.
        ButterKnife.bind(this, view);
        // Without coarse location permission, no successful location result can be expected to
        // reach mLocationListener, which is what otherwise calls getMerchants. Merchants are
        // therefore loaded at once using the default latitude and longitude.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            MyLog.log("-----没有定位权限");
            getMerchants();
        }
        return view;
    }

    /**
     * The view fields below are set by HomeFragment$$ViewBinder.bind and cleared by unbind. They
     * are valid only between onCreateView and onDestroyView, which is why asynchronous callbacks
     * check some of them for null.
     */
    Banner bannerHome;
    NoScrollGridView gvHome;
    LinearLayout gonggaolinear_home;
    NoScrollGridView shangpingvHome;
    LinearLayout shequxinwenlinear_home;
    LinearLayout xinwenlinearHome;
    TextView loadmoreHome;
    TextView moreshequxinwenHome;
    ImageView homeshequxinwenimgHome;
    TextView homeshequxinwencontentHome;
    TextView homeshequxinwentimeHome;
    TextView homegonggaocontentHome;
    TextView homegonggaotimeHome;
    TextView tianqidetailHome;
    TextView wenduHome;
    LinearLayout jifendangqianhualinearHome;
    ImageView saoyisaoimgHome;
    TextView positiontvHome;
    LinearLayout positionLinear;
    LinearLayout wuyebaoxiulinearHome;
    RelativeLayout shangpinbiaotilinear;
    TextView moreshangpinHome;
    ViewPager vpGuanggao;//广告页
    ImageView tianqiimgHome;
    TextView riqiHome;
    TextView wuranHome;
    SmartRefreshLayout srlHome;
    ImageView ivImage1;
    RoundedImageView ivImage2;
    TextView tvMoreMerchant;
    RelativeLayout layoutMoreMerchant;
    RecyclerView rcvMerchantTab;
    RecyclerView rcvMerchant;

    //滚动图片的集合
    List<String> listbanner = new ArrayList<>();
    /**
     * These lists are handed to their adapters in initview. getData clears and refills the same
     * list objects and then calls notifyDataSetChanged, instead of assigning new lists.
     */
    List<HomepageJson.ShangpinBean> listshangpin = new ArrayList<>();
    List<HomepageJson.GuanggaoBean> listguanggao = new ArrayList<>();
    /**
     * Holds the last parsed home page answer. It starts as an empty object, and getData replaces a
     * null parse with an empty one, so the banner and notice click handlers can call its getters
     * without checking json itself for null.
     */
    HomepageJson json = new HomepageJson();
    /**
     * Holds three copies of one local placeholder image, shown by the banner until getData
     * supplies the real image URLs.
     */
    List<Integer> banner1 = new ArrayList<>();
    Homeshangpingadpter homeshangpingadpter;
    HometopGvadpter hometopGvadpter;//首页功能模块
    private VpHomeGuangGaoAdapter vpHomeGuangGaoAdapter;
    private MerchantAdapter merchantAdapter;
    private MerchantAdapter merchantTabAdapter;

    /**
     * merchantsEntities backs merchantAdapter and merchantTypesEntities backs merchantTabAdapter.
     * Item clicks index these lists by adapter position, so each list must be the same object
     * given to setNewData.
     */
    private List<MerchantEntity> merchantsEntities = new ArrayList<>();
    private List<MerchantEntity> merchantTypesEntities = new ArrayList<>();
    /**
     * The category id that getMerchants sends as cateid. A tab click replaces it with the tapped
     * category's id before merchants are reloaded.
     */
    private String goodType = "0";

    /**
     * Request codes for the three permission groups. onRequestPermissionsResult routes on them, so
     * the three values must differ from each other.
     */
    public static final int CAMERA_CODE_PERMISSIONS = 30;
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    public static final int REQUEST_CODE_PERMISSIONS_GPS = 5;
    /**
     * Camera plus storage permissions are requested before the scan-or-photo dialog. Camera alone
     * is requested before the plain scanner, and both location permissions before the grid entry
     * at position 0.
     */
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PERMISSIONS_CAMERA = new String[]{Manifest.permission.CAMERA};
    public static final String[] GPS_PERMISSIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * The file URI given to the camera as EXTRA_OUTPUT in startCamera. The camera writes the photo
     * to this file, and onActivityResult reads it back from here rather than from the result
     * Intent.
     */
    private Uri mCaptureTmpUri;

    /**
     * Holds all communities from getshequdata and is used to choose the nearest community or a
     * default one. addAll appends, so every call to getshequdata adds its entries to those already
     * present.
     */
    List<QiehuanshequJson> listshequ = new ArrayList<>();
    /**
     * The current community id, sent with the home data request and with face submissions. 0 means
     * no community has been chosen; onViewCreated seeds it from SpUtil.
     */
    public long shequid;

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Sent to getMerchants until a successful location result overwrites these coordinates.
     */
    double latitude = 38.0061;
    double longitude = 114.53122;

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Every successful fix refreshes nearby merchants with the new coordinates. If a community
        // is already stored, or the community list has not come back yet (initGPS then starts
        // location again), nothing else happens. Otherwise the client is destroyed, the nearest
        // community is stored, and the home data is loaded.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    // 定位成功回调信息，设置相关消息
                    latitude = amapLocation.getLatitude();//获取纬度
                    longitude = amapLocation.getLongitude();//获取经度
                    MyLog.log("--位置描述---" + amapLocation.getAddress());
                    MyLog.log("--latitude---" + latitude);
                    MyLog.log("--longitude---" + longitude);
                    getMerchants();
                    if (SpUtil.getLong(getActivity(), SpUtil.SHEQUID, 0) != 0 || listshequ.isEmpty()) {//1.有社区的；或社区列表还没回来
                        return;
                    }
                    //2.没有社区，按距离选最近的社区
                    mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
                    mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
                    if (listshequ.size() > 0) {
                        // Keeps a running minimum: minindex and m1 hold the closest community
                        // found so far, and i == 0 seeds them. For example, distances of 900, 400
                        // and 650 metres end with minindex 1 and m1 400.
                        int minindex = -1;
                        float m1 = 0;
                        for (int i = 0; i < listshequ.size(); i++) {
                            // Each xy must hold at least two comma-separated numbers, "lng,lat".
                            // DPoint takes the latitude first.
                            String sq = listshequ.get(i).getXy();
                            String[] strs = sq.split(",");
                            double[] nums = new double[strs.length];
                            for (int j = 0; j < strs.length; j++) {
                                nums[j] = Double.parseDouble(strs[j]);
                            }

                            // calculateLineDistance returns the straight-line distance in metres
                            // between the current position and the community's point.
                            float m2 = CoordinateConverter.calculateLineDistance(new DPoint(latitude, longitude),
                                    new DPoint(nums[1], nums[0]));
                            if (i == 0) {
                                m1 = m2;
                                minindex = 0;
                            } else {
                                if (m2 < m1) {
                                    minindex = i;
                                    m1 = m2;
                                }
                            }
                        }
                        // Only the id is kept. The community name shown in the title bar arrives
                        // later with the home data from getData.
                        shequid = listshequ.get(minindex).getCommunityId();

                    }
                    SpUtil.putLong(getActivity(), SpUtil.SHEQUID, shequid);
                    getData();
                } else {
                    //定位失败时，可以通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    // When location fails, the preset shequid is stored instead. That is the first
                    // community's id if getshequdata has run, and otherwise the value read in
                    // onViewCreated.
                    SpUtil.putLong(getActivity(), SpUtil.SHEQUID, shequid);
                    getData();
                }
            }
        }
    };
    /**
     * The request code for the system camera. onActivityResult tests it first, because this branch
     * reads the photo from mCaptureTmpUri and does not need the data Intent.
     */
    private int REQUEST_CAPTURE_IMAGE = 10111;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before initview and before the loads below, since all of them use shequid.
        shequid = SpUtil.getLong(getActivity(), SpUtil.SHEQUID, 0);
        initview();
        // getMerchantTypes and initlocation start independent asynchronous work. Their answers can
        // arrive in any order relative to getData.
        getMerchantTypes();
        initlocation();
        // With no network only a toast is shown. The weather search, merchant types and location
        // started above are already under way.
        if (!NetCheckUtil.checkNet(getContext())) {
            MyToastUtil.showToastByType("没有网络", 1);
        } else {
            MyLog.log("--onViewCreated---shequid--" + shequid);
            // A shequid of 0 starts the selection chain: getshequdata, then initGPS, then one
            // location result from which mLocationListener picks the nearest community.
            if (shequid == 0) {//本地没有社区的为0，就请求所有的社区
                getshequdata();
            } else {
                getData();
            }
        }
    }

    /**
     * Creates the AMap client with mLocationListener, applies a default option and starts
     * location. It then replaces the option with a high-accuracy, single-result one and fires the
     * live weather search for a fixed city.
     */
    void initlocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(aMapLocationClientOption);
            //停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();

            //启动定位
            mLocationClient.startLocation();
        }
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //该方法默认为false，true表示只定位一次
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        /**
         * 搜索获取天气
         * 检索参数为城市和天气类型，实况天气为WEATHER_TYPE_LIVE、天气预报为WEATHER_TYPE_FORECAST
         */
        WeatherSearchQuery mquery = new WeatherSearchQuery("石家庄", WeatherSearchQuery.WEATHER_TYPE_LIVE);
        // The answer arrives asynchronously in onWeatherLiveSearched, because this fragment is
        // registered as the listener.
        WeatherSearch mweathersearch = new WeatherSearch(getActivity());
        mweathersearch.setOnWeatherSearchListener(this);
        mweathersearch.setQuery(mquery);
        mweathersearch.searchWeatherAsyn(); //异步搜索
    }

    /**
     * 初始化控件
     */
    void initview() {
        // The placeholder list must be filled before setImages and start are called on the banner
        // below.
        banner1.add(R.mipmap.guanggaoflag);
        banner1.add(R.mipmap.guanggaoflag);
        banner1.add(R.mipmap.guanggaoflag);
        Calendar cal = Calendar.getInstance();
        Lunar l = new Lunar(cal);
        l.animalsYear();
        l.cyclical();
        l.toString();
        // The date line is DataUtil.getCuTime(7), then the word for lunar calendar, then the lunar
        // date from Lunar.toString.
        riqiHome.setText(DataUtil.getCuTime(7) + " 农历 " + l.toString());
        // Only pull-to-refresh is enabled on this layout. Each refresh reloads the whole home page
        // through getData, which ends the animation in both its success and failure callbacks.
        srlHome.setEnableLoadMore(false);
        srlHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        /**
         * banner
         */
        bannerHome.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerHome.setImageLoader(new GlideImageLoader());
        bannerHome.setImages(banner1);
        //banner设置方法全部调用完毕时最后调用
        bannerHome.start();
        // Subtracts one from position to index json.getImages(), so position 1 opens the first
        // image. The nested checks ignore clicks while only the placeholders are showing and no
        // image list has arrived. A click reports type 0 to guanggaotongji and then opens the
        // image's URL in Webviewactivity.
        bannerHome.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                if (json != null)
                    if (json.getImages() != null)
                        if (json.getImages().size() > 0) {
                            CreateCountEvent(new CountEvent("home_banner"));
                            guanggaotongji(0, json.getImages().get(position - 1).getId());
                            Intent in = new Intent(getActivity(), Webviewactivity.class);
                            Bundle b = new Bundle();
                            b.putString("url", json.getImages().get(position - 1).getUrl());
                            b.putString("title", "邻家生活分享");
                            b.putBoolean("showguanbi", true);
                            in.putExtras(b);
                            startActivity(in);
                        }
            }
        });
        /**
         * 首页GV
         */
        hometopGvadpter = new HometopGvadpter(getActivity());
        gvHome.setAdapter(hometopGvadpter);
        // Each position is tied to an item of the grid adapter. Position 0 needs GPS and location
        // permission, 1 to 5 need login, 6 opens a web page and 7 opens HomeMore. If the adapter's
        // item order changes, these cases must change with it.
        gvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the item click to JAnalytics before the click is handled.
                JMMIAgent.onItemClick(this, parent, view, position, id);
                switch (position) {
                    case 0:
                        // GPS must be switched on before location permission is requested. The
                        // permission callbacks then open JwzxAty.
                        if (LocationUtil.isGpsOPen(getActivity())) {
                            requestgPSPermissions();
                        } else {
                            MyToastUtil.showToastByType("请打开GPS!", 1);
                        }
                        break;
                    case 1://政务服务
                        CreateCountEvent(new CountEvent("home_zhengwufuwu"));//政务服务访问量
                        // Login state is the ISLOGIN flag in SpUtil. When it is false, a dialog is
                        // created whose confirm action opens Loginactivity. The same pattern
                        // guards the other login-only entries in this switch and in onViewClicked.
                        if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                            Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                            shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                                @Override
                                public void Dialoginterface1() {
                                    Intent in = new Intent(getActivity(), Loginactivity.class);
                                    startActivity(in);
                                }
                            };
                        } else {
                            Intent inn = new Intent(getActivity(), Zhengwufuwu.class);
                            startActivity(inn);
                        }
                        break;
                    case 2://访客通行
                        CreateCountEvent(new CountEvent("home_fangketongxing"));//访客通行访问量
                        if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                            Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                            shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                                @Override
                                public void Dialoginterface1() {
                                    Intent in = new Intent(getActivity(), Loginactivity.class);
                                    startActivity(in);
                                }
                            };
                        } else {
                            Intent inn = new Intent(getActivity(), Fangketongxing.class);
                            startActivity(inn);
                        }
                        break;
                    case 3://生活缴费
                        CreateCountEvent(new CountEvent("home_shenghuojiaofei"));//生活缴费访问量
                        if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                            Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                            shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                                @Override
                                public void Dialoginterface1() {
                                    Intent in = new Intent(getActivity(), Loginactivity.class);
                                    startActivity(in);
                                }
                            };
                        } else {
                            Intent inn = new Intent(getActivity(), Shenghuojiaofei.class);
                            startActivity(inn);
                        }
                        break;
                    case 4://车位管理
                        CreateCountEvent(new CountEvent("home_cheweiguanli"));//车位管理访问量
                        if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                            Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                            shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                                @Override
                                public void Dialoginterface1() {
                                    Intent in = new Intent(getActivity(), Loginactivity.class);
                                    startActivity(in);
                                }
                            };
                        } else {
                            Intent inn = new Intent(getActivity(), CarPortActivity.class);
                            startActivity(inn);
                        }
                        break;
                    case 5://党务宣传
                        CreateCountEvent(new CountEvent("home_dangwuxuanchuan"));
                        if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                            Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                            shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                                @Override
                                public void Dialoginterface1() {
                                    Intent in = new Intent(getActivity(), Loginactivity.class);
                                    startActivity(in);
                                }
                            };
                        } else {
                            Intent inn = new Intent(getActivity(), Dangwuxuanchuan.class);
                            startActivity(inn);
                        }
                        break;
                    case 6://电信业务
                        CreateCountEvent(new CountEvent("home_tongxungongchengshi"));
                        // This entry needs no login. It opens a fixed page in Webviewactivity with
                        // showtop true and with showtitle and showfenxiang false.
                        Intent in = new Intent(getActivity(), Webviewactivity.class);
                        Bundle b = new Bundle();
                        b.putString("title", "电信业务");
                        b.putBoolean("showfenxiang", false);
                        b.putBoolean("showtitle", false);
                        b.putBoolean("showtop", true);
                        b.putString("url", "http://pt.neighborhub.example:88/dianxin/dianxinyewu.html");
                        in.putExtras(b);
                        startActivity(in);
                        break;
                    case 7://更多
                        CreateCountEvent(new CountEvent("home_gengduo"));
                        Intent inn = new Intent(getActivity(), HomeMore.class);
                        startActivity(inn);
                        break;
                }
            }
        });

        /**
         * 广告页
         */
        vpHomeGuangGaoAdapter = new VpHomeGuangGaoAdapter(getContext(), listguanggao);
        vpGuanggao.setAdapter(vpHomeGuangGaoAdapter);
        vpHomeGuangGaoAdapter.setOnClickListener(new VpHomeGuangGaoAdapter.onClickListener() {
            @Override
            public void onClickListener(int position) {//广告页点小图
                CreateCountEvent(new CountEvent("home_guanggaotu"));
                guanggaotongji(1, listguanggao.get(position).getId());
                Intent in = new Intent(getActivity(), Webviewactivity.class);
                Bundle b = new Bundle();
                b.putString("title", "邻家生活分享");
                b.putBoolean("showtitle", true);
                b.putBoolean("showguanbi", true);
                b.putString("url", listguanggao.get(position).getUrl());
                in.putExtras(b);
                startActivity(in);
            }
        });
        /**
         * 商品
         */
        homeshangpingadpter = new Homeshangpingadpter(getActivity(), listshangpin);
        shangpingvHome.setAdapter(homeshangpingadpter);
        // Goods grid: a logged-in click reports type 2 with the goods id and then opens the mini
        // program's goods index page. The page opened is the same for every item; only the
        // reported id differs.
        shangpingvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JMMIAgent.onItemClick(this, parent, view, position, id);
                CreateCountEvent(new CountEvent("home_shangpin"));
                if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                    Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                    shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent inn = new Intent(getActivity(), Loginactivity.class);
                            startActivity(inn);
                        }
                    };
                } else {
                    guanggaotongji(2, listshangpin.get(position).getId());
                    openSmallProgram("pages/goods/index/index");
                }
            }
        });
        // Horizontal list of nearby merchants. A click opens the mini program's quick-buy page,
        // passing the merchant id as merchid in the path.
        merchantAdapter = new MerchantAdapter();
        rcvMerchant.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rcvMerchant.setAdapter(merchantAdapter);
        merchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries without a merchant are ignored, so tapping such an item does nothing.
                if (merchantsEntities.get(position).getMyMerchant() == null) {
                    return;
                }
                String merchantId = merchantsEntities.get(position).getMyMerchant().getId();
                openSmallProgram("pages/quickbuy/index?merchid=" + merchantId);
            }
        });
        // The category tabs reuse MerchantAdapter, filled with category entities by
        // getMerchantTypes.
        merchantTabAdapter = new MerchantAdapter();
        rcvMerchantTab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rcvMerchantTab.setAdapter(merchantTabAdapter);
        merchantTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a tab reloads merchants for that category. It then clears the selected
                // flag on every tab and sets it only on the tapped one, so exactly one tab is
                // highlighted after notifyDataSetChanged.
                goodType = merchantTypesEntities.get(position).getMerchantType().getId();
                getMerchants();
                for (MerchantEntity merchantEntity : merchantTypesEntities) {
                    merchantEntity.getMerchantType().setSelected(false);
                }
                merchantTypesEntities.get(position).getMerchantType().setSelected(true);
                merchantTabAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 先检测权限，有权限时：
     *
     * @param type 0：申请相机等权限后选择扫码或拍照；1：直接打开网页
     * @param url  type为1时打开的地址
     */
    private void detectionPermission(int type, String url) {
        // Asks the server whether the user has access, expecting an integer string. 0 shows a
        // no-access toast and 1 continues according to type. Any other number does nothing, and
        // text that is not a number makes parseInt throw inside the callback.
        RequestData rd = new RequestData();
        rd.requestPost(null, null, null, "https://pt.neighborhub.example/wisdom/app/disease/checkJurisdiction", getActivity());
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result1) {
                int res = Integer.parseInt(result1);
                if (res == 0) {
                    MyToastUtil.showToastByType("没有权限", 1);
                } else if (res == 1) {
                    if (type == 0) {
                        requestMorePermissions();
                    } else if (type == 1) {  //有权限，直接跳转
                        toWebActivity(getContext(), "", url, false);
                    }
                }
            }

            @Override
            public void result2(String result2) {
                MyToastUtil.showToastByType("网络错误", 1);
            }
        };
    }

    /**
     * If every permission in PERMISSIONS is already held, the callback opens the scan-or-photo
     * dialog straight away. Otherwise the system prompt answers later in
     * onRequestPermissionsResult under REQUEST_CODE_PERMISSIONS.
     */
    public void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(this,
                PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        showSelectDialog();
                    }
                });
    }

    /**
     * With camera permission, the scanner opens with request code 1015. onActivityResult treats
     * that code's result as a charging device code.
     */
    public void requestCameraPermission() {
        PermissionUtils.checkAndRequestMorePermissions(this,
                PERMISSIONS_CAMERA, CAMERA_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        MyLog.log("-checkAndR-----相机权限被允许了---");
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        startActivityForResult(intent, 1015);

                    }
                });
    }

    /**
     * With location permission, JwzxAty opens directly. Otherwise the same screen opens from the
     * REQUEST_CODE_PERMISSIONS_GPS case of onRequestPermissionsResult.
     */
    public void requestgPSPermissions() {
        PermissionUtils.checkAndRequestMorePermissions(this,
                GPS_PERMISSIONS, REQUEST_CODE_PERMISSIONS_GPS, new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        Intent inn = new Intent(getActivity(), JwzxAty.class);
                        startActivity(inn);
                    }
                });
    }

    /**
     * 请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each case re-checks the permission array that was requested and, if granted, repeats the
        // action of the already-granted path. A refusal shows a toast naming the permissions. A
        // refusal with never-ask-again also opens the dialog leading to app settings.
        MyLog.log(permissions.length + "----requestCode---" + requestCode);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS_GPS:
                PermissionUtils.onRequestMorePermissionsResult(HomeFragment.this, GPS_PERMISSIONS,
                        new PermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                Intent inn = new Intent(getActivity(), JwzxAty.class);
                                startActivity(inn);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                                PermissionUtils.showToAppSettingDialog(getContext());
                            }
                        });
                break;
            case REQUEST_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(HomeFragment.this, PERMISSIONS,
                        new PermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                showSelectDialog();
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                                PermissionUtils.showToAppSettingDialog(getContext());
                            }
                        });
                break;

            case CAMERA_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(HomeFragment.this, PERMISSIONS_CAMERA,
                        new PermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                startActivityForResult(intent, 1015);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                                PermissionUtils.showToAppSettingDialog(getContext());
                            }
                        });
                break;
        }
    }

    /**
     * 扫码和拍照
     */
    private void showSelectDialog() {
        // Offers two choices. Scanning uses MyCaptureActivity, which returns under 1016 with a
        // uuid. Taking a photo goes through startCamera and REQUEST_CAPTURE_IMAGE. Both paths end
        // in submitFaceData.
        SelecNcpDialog selecNcpDialog = new SelecNcpDialog(getContext(), new SelecNcpDialog.onSelectClickListener() {
            @Override
            public void onSelectMa() {
                Intent intent = new Intent(getActivity(), MyCaptureActivity.class);
                startActivityForResult(intent, 1016);
            }

            @Override
            public void onSelectLian() {
                startCamera();
            }
        });
        JMMIAgent.showDialog(selecNcpDialog);
        // The window is changed after showDialog has run. The dialog fills the screen width, wraps
        // its height and is centred, and the transparent window background leaves only the
        // dialog's own layout visible.
        Window dialogWindow = selecNcpDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//启动系统相机
        // The target URI must be stored before the camera starts, because onActivityResult needs
        // it to find the photo file.
        mCaptureTmpUri = getTempFileUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureTmpUri);
        intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    public Uri getTempFileUri() {
        // The file name is the current millisecond count plus .png. The file goes in the app's
        // external Pictures folder when SDCardUtil reports a card, and in internal files
        // otherwise.
        String fileName = System.currentTimeMillis() + ".png";
        File temp = null;
        if (SDCardUtil.isSDCardEnable()) {
            temp = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        } else {
            temp = new File(getActivity().getFilesDir(), fileName);
        }
        return Uri.fromFile(temp);
    }


    private void getMerchantTypes() {
        RequestData rd = new RequestData();
        // Reads the response's data array as MerchantType objects and wraps each one in a kind-1
        // entity. It then marks the first as selected and hands the list to the tab adapter. An
        // empty or missing array leaves the tabs unchanged, and a failed request does nothing.
        rd.phpRequest("http://shopn.neighborhub.example/app/ewei_shopv2_api.php?i=1&r=diypage.getcatemerch", null, getActivity(), "GET");
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result1) {
                JSONObject jsonObject = JSONObject.parseObject(result1);
                String json = jsonObject.getString("data");
                List<MerchantType> merchantTypes = JSONObject.parseArray(json, MerchantType.class);
                if (merchantTypes != null && merchantTypes.size() != 0) {
                    merchantTypesEntities.clear();
                    for (MerchantType type : merchantTypes) {
                        merchantTypesEntities.add(new MerchantEntity(1, type));
                    }
                    merchantTypesEntities.get(0).getMerchantType().setSelected(true);
                    merchantTabAdapter.setNewData(merchantTypesEntities);
                }
            }

            @Override
            public void result2(String result2) {

            }
        };
    }

    private void getMerchants() {
        // Sends the current category, the coordinates and fixed isapp and locations_type values.
        // This is called from onCreateView, from every successful location result and from tab
        // clicks, so answers can overlap. Each answer clears and rebuilds merchantsEntities, so
        // the list shows whichever answer arrived last.
        Map<String, String> params = new HashMap<>();
        params.put("isapp", "1");
        params.put("cateid", goodType);
        params.put("lat", "" + latitude);
        params.put("lng", "" + longitude);
        params.put("locations_type", "5");
        RequestData rd = new RequestData();
        rd.phpRequest("http://shopn.neighborhub.example/app/ewei_shopv2_api.php?i=1&r=diypage.getnearmerch", params, getActivity(), "GET");
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result1) {
                JSONObject jsonObject = JSONObject.parseObject(result1);
                String json = jsonObject.getString("data");
                List<MyMerchant> myMerchants = JSONObject.parseArray(json, MyMerchant.class);
                merchantsEntities.clear();
                // When no merchants come back, a single kind-3 entity is added, so the list still
                // has one item rather than none.
                if (myMerchants == null || myMerchants.size() == 0) {
                    merchantsEntities.add(new MerchantEntity(3));
                }else{
                    for (MyMerchant merchant : myMerchants) {
                        merchantsEntities.add(new MerchantEntity(2, merchant));
                    }
                }
                merchantAdapter.setNewData(merchantsEntities);
            }

            @Override
            public void result2(String result2) {
            }
        };
    }

    /**
     * 点击统计
     *
     * @param type 类型，0=启动图，1=中间图；2=商品
     * @param id   图id
     */
    void guanggaotongji(int type, long id) {
        // Click counter for type 0 (banner), 1 (ad pager) or 2 (goods) with the item's id. Both
        // callbacks are empty, so the answer does not affect the screen.
        Map<String, String> params = new HashMap<>();
        params.put("type", type + "");
        params.put("id", id + "");
        RequestData rd = new RequestData();
        rd.requestPost(params, null, null, "https://pt.neighborhub.example/wisdom/app/home/addClicks", getActivity());
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result1) {

            }

            @Override
            public void result2(String result2) {

            }
        };
    }

    /**
     * 获取数据
     */
    public void getData() {
        // Every call also starts getImageData at the end, so the home button image reloads on each
        // refresh and on each community switch.
        Map<String, String> m = new HashMap<>();
        m.put("id", shequid + "");
        RequestData rd = new RequestData();
        rd.requestPost(m, null, null, "https://pt.neighborhub.example/wisdom/app/home/appHomePageData", getActivity());
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result1) {
                Log.i("HomeFragment,get Data=", result1);
                // A null srlHome means onDestroyView has unbound the views, so the answer is
                // dropped.
                if (srlHome == null) {
                    return;
                }
                // Ends the pull-to-refresh animation after 500 ms and marks it successful. The
                // failure callback passes false instead.
                srlHome.finishRefresh(500, true, true);
                json = new Gson().fromJson(result1, HomepageJson.class);
                if (json == null) {
                    json = new HomepageJson();
                }
                // For a logged-in user whose stored community differs from the server's, the
                // server id is adopted, if not already, and the page reloaded. The switch is then
                // submitted, and the stored id changes only when that submit succeeds.
                if (SpUtil.getLong(getActivity(), SpUtil.SHEQUID, 0) != json.getCommunityId()
                        && shequid != json.getCommunityId()
                        && SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {//请求返回的id不是本地保存的就更新
                    // Assigning shequid before calling getData again is what ends the reload. In
                    // the second answer shequid equals the server id, so that answer fills the
                    // page. For example, with stored 5, server 8 and shequid 5, shequid becomes 8
                    // and the reload shows community 8.
                    shequid = json.getCommunityId();
                    getData();
                    postdataUploadId(shequid);
                } else {
                    // Rebuilds the banner from the image URLs. If there are no images, update is
                    // still called, with an empty list.
                    listbanner.clear();
                    if (json.getImages() != null)
                        if (json.getImages().size() > 0) {
                            for (int i = 0; i < json.getImages().size(); i++) {
                                listbanner.add(json.getImages().get(i).getImg());
                            }
                        }
                    bannerHome.update(listbanner);
                    positiontvHome.setText(json.getCommunityName());
                    // Saves the community name under SHEQUName, next to the text shown in the
                    // title bar.
                    SpUtil.putString(getActivity(), SpUtil.SHEQUName, json.getCommunityName());
                    // The goods title row is visible only when at least one goods item comes back.
                    // The grid's adapter is notified in every case.
                    listshangpin.clear();
                    if (json.getShangpin() != null) {
                        if (json.getShangpin().size() > 0) {
                            listshangpin.addAll(json.getShangpin());
                            shangpinbiaotilinear.setVisibility(View.VISIBLE);
                        } else {
                            shangpinbiaotilinear.setVisibility(View.GONE);
                        }
                    } else {
                        shangpinbiaotilinear.setVisibility(View.GONE);
                    }
                    homeshangpingadpter.notifyDataSetChanged();
                    // The notice and news blocks are hidden when the answer has none. The notice
                    // click handler reads json again rather than these views.
                    if (json.getGonggao() != null) {
                        gonggaolinear_home.setVisibility(View.VISIBLE);
                        homegonggaocontentHome.setText(json.getGonggao().getTitle());
                        homegonggaotimeHome.setText(json.getGonggao().getCreatime());
                    } else {
                        gonggaolinear_home.setVisibility(View.GONE);
                    }
                    if (json.getXinwen() != null) {
                        shequxinwenlinear_home.setVisibility(View.VISIBLE);
                        SetImgUtil.setImg(getActivity(), homeshequxinwenimgHome, json.getXinwen().getImg(), 0);
                        homeshequxinwencontentHome.setText(json.getXinwen().getTitle());
                        homeshequxinwentimeHome.setText(json.getXinwen().getCreatime());
                    } else {
                        shequxinwenlinear_home.setVisibility(View.GONE);
                    }
                    // The three branches keep listguanggao, the adapter and the pager's visibility
                    // in step. A null or empty ad list clears the list and hides the pager.
                    if (json.getGuanggao() != null) {
                        if (json.getGuanggao().size() != 0) {
                            vpGuanggao.setVisibility(View.VISIBLE);
                            listguanggao.clear();
                            listguanggao.addAll(json.getGuanggao());
                            vpHomeGuangGaoAdapter.notifyDataSetChanged();
                        } else {
                            listguanggao.clear();
                            vpHomeGuangGaoAdapter.notifyDataSetChanged();
                            vpGuanggao.setVisibility(View.GONE);
                        }
                    } else {
                        listguanggao.clear();
                        vpHomeGuangGaoAdapter.notifyDataSetChanged();
                        vpGuanggao.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void result2(String result2) {
                // On failure only the refresh animation is ended, marked unsuccessful, and the
                // previous content stays on screen.
                if (srlHome == null) {
                    return;
                }
                srlHome.finishRefresh(500, false, true);
            }
        };
        getImageData();
    }

    void postdataUploadId(long cmi) {
        // Submits a community switch. The stored SHEQUID changes only when this succeeds, so after
        // a failed submit the next getData sees a difference again and repeats the switch.
        Map<String, String> m = new HashMap<>();
        m.put("id", cmi + "");
        RequestData rd = new RequestData();
        rd.requestPost(m, null, null, "https://pt.neighborhub.example/wisdom/app/home/appSwitchoverCommunitySubmit", getActivity());
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result1) {
                SpUtil.putLong(getActivity(), SpUtil.SHEQUID, cmi);
            }

            @Override
            public void result2(String result2) {

            }
        };
    }

    /**
     * 获取所有社区
     */
    void getshequdata() {
        RequestData rd = new RequestData();
        // Fetches every community as a JSON array and appends it to listshequ. It presets shequid
        // to the first entry, so that a failed location still leaves an id to store, and then
        // calls initGPS. A failed request ends the chain before initGPS.
        rd.requestPost(null, null, null, "https://pt.neighborhub.example/wisdom/app/home/appSwitchoverCommunity", getActivity());
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result1) {
                Log.i("获取社区数据= ", result1);
                List<QiehuanshequJson> list = new Gson().fromJson(result1, new TypeToken<List<QiehuanshequJson>>() {
                }.getType());
                if (list != null) {
                    listshequ.addAll(list);
                    if (listshequ.size() > 0) {
                        shequid = listshequ.get(0).getCommunityId();
                    }
                }
                initGPS();
            }

            @Override
            public void result2(String result2) {

            }
        };
    }

    /**
     * 启动GPS
     */
    private void initGPS() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Log.i("GPS是否开启=", "是");
        } else {
            Log.i("GPS是否开启=", "否");
        }
        // With GPS off, a dialog is created whose confirm action opens the location settings with
        // request code 0, and onActivityResult continues from there. With GPS on, location is
        // started directly.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Shanchucheliangdialog shanchuchedialog = new Shanchucheliangdialog(getActivity(), "温馨提示", "系统检测到您未打开GPS，是否去打开GPS？");
            shanchuchedialog.dialoginterface = new Shanchucheliangdialog.Dialoginterface() {
                @Override
                public void Dialoginterface1() {
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                }
            };
        } else {
            //启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * action目标地址
     * type类型 0:启动图，1中间图，2商品
     */
    void getGoodsUrl(long id, final String title) {
        // The response body itself is taken as the URL to open. type is always 2, the goods type
        // listed in the doc comment.
        Map<String, String> m = new HashMap<>();
        m.put("id", id + "");
        m.put("type", "2");
        RequestData rd = new RequestData();
        rd.requestPost(m, null, null, "https://pt.neighborhub.example/wisdom/app/home/getUrl", getActivity());
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result1) {
                toWebActivity(getContext(), title, result1, false);
            }

            @Override
            public void result2(String result2) {

            }
        };
    }

    /**
     * Receives the clicks wired by HomeFragment$$ViewBinder and switches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.position_linear:
                CreateCountEvent(new CountEvent("home_location"));
                Intent in = new Intent(getActivity(), Qiehuanshequacttivity.class);
                // Opens the community switcher with type 0. A community chosen there reaches this
                // page through what is stored for the next getData.
                in.putExtra("type", 0);
                startActivity(in);
                break;
            case R.id.jifendangqianhualinear_home:
                if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                    Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                    shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent in = new Intent(getActivity(), Loginactivity.class);
                            startActivity(in);
                        }
                    };
                } else {
                    // A logged-in user gets a URL from getshangchengurl, which opens it in
                    // Webviewactivity.
                    getshangchengurl();
                }
                break;
            case R.id.wuyebaoxiulinear_home:
                if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                    Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                    shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent in = new Intent(getActivity(), Loginactivity.class);
                            startActivity(in);
                        }
                    };
                } else {
                    Intent inn = new Intent(getActivity(), Wuyebaoxiu.class);
                    startActivity(inn);
                }
                break;
            case R.id.moreshequxinwen_home:
                if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                    Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                    shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent in = new Intent(getActivity(), Loginactivity.class);
                            startActivity(in);
                        }
                    };
                } else {
                    Intent inn = new Intent(getActivity(), Shequxinwenlist.class);
                    startActivity(inn);
                }
                break;
            case R.id.moreshangpin_home:
                if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                    Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                    shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent in = new Intent(getActivity(), Loginactivity.class);
                            startActivity(in);
                        }
                    };
                } else {
                    openSmallProgram("pages/goods/index/index");
                }
                break;
            case R.id.saoyisaoimg_home:
                requestCameraPermission();
                break;
            case R.id.tv_more_merchant:
                openSmallProgram("pages/shop/merchant/index");
                break;
            case R.id.iv_image1:
                CreateCountEvent(new CountEvent("home_button1"));
                // The target URL and whether it needs the server access check both come from
                // getImageData. Before that answer arrives, image1Url is null and
                // image1IsPermission is false.
                if (image1IsPermission) {
                    detectionPermission(1, image1Url);
                } else {
                    toWebActivity(getContext(), "", image1Url, true);
                }
                break;
            case R.id.iv_image2:
                CreateCountEvent(new CountEvent("home_button2"));
                if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                    Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                    shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent in = new Intent(getActivity(), Loginactivity.class);
                            startActivity(in);
                        }
                    };
                } else {
                    Intent intent = new Intent(getActivity(), Wuyebaoxiu.class);
                    startActivity(intent);
                }
                break;
            case R.id.gonggaolinear_home:
                // json is never null here, because it starts as an empty object and getData
                // replaces a null parse. Only the notice inside it can be missing.
                if (json.getGonggao() != null) {
                    CreateCountEvent(new CountEvent("home_gonggao"));
                    Intent int1 = new Intent(getActivity(), Webviewactivity.class);
                    Bundle b1 = new Bundle();
                    b1.putString("title", json.getGonggao().getTitle());
                    b1.putString("url", json.getGonggao().getUrl());
                    int1.putExtras(b1);
                    startActivity(int1);
                } else {
                    MyToastUtil.showToastByType("暂无数据", 1);
                }
                break;
        }
    }

    private void openSmallProgram(String path) {
        // Opens a WeChat mini program page through the WeChat open SDK. path may carry a query, as
        // the merchant click does with merchid. miniprogramType 0 selects the release build.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID"; // 填小程序原始id
        req.path = path;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    /**
     * 打开网页
     */
    private void toWebActivity(Context context, String title, String url, boolean showTitle) {
        // Every page opened here has showtop set. title and showtitle depend on the caller, and
        // iv_image1 without the access check is the only caller that shows the title.
        Intent in = new Intent(context, Webviewactivity.class);
        Bundle b3 = new Bundle();
        b3.putString("title", title);
        b3.putString("url", url);
        b3.putBoolean("showtop", true);
        b3.putBoolean("showtitle", showTitle);
        in.putExtras(b3);
        startActivity(in);
    }

    /**
     * 轮播图
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context).load(path).into(imageView);
        }

        //提供createImageView 方法，如果不用可以不重写这个方法，主要是方便自定义ImageView的创建
        @Override
        public ImageView createImageView(Context context) {
            // Each banner page gets a plain ImageView.
            ImageView simpleDraweeView = new ImageView(context);
            return simpleDraweeView;
        }
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
        // The icon comes from the first keyword found, so order matters. "夜间多云" already matches
        // "多云", "夜间雷电" matches "雷电", and "阴转晴" matches "晴". Text with no keyword gets the unknown
        // icon. An answer that comes after onDestroyView (the views are unbound) is dropped.
        if (i == AMapException.CODE_AMAP_SUCCESS && tianqidetailHome != null) {
            if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherlive = localWeatherLiveResult.getLiveResult();
                // The detail text is the weather, then the wind direction followed by the
                // character for wind, then the wind power followed by the character for level.
                tianqidetailHome.setText(weatherlive.getWeather() + " " + weatherlive.getWindDirection() + "风 " + weatherlive.getWindPower() + "级");
                wenduHome.setText(weatherlive.getTemperature());
                if (weatherlive.getWeather().contains("暴雪")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_baoxue);
                } else if (weatherlive.getWeather().contains("冰雹")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_bingbao);
                } else if (weatherlive.getWeather().contains("大风")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_feng);
                } else if (weatherlive.getWeather().contains("多云")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_duoyun);
                } else if (weatherlive.getWeather().contains("雷电")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_leidian);
                } else if (weatherlive.getWeather().contains("雷阵雨")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_leizhenyu);
                } else if (weatherlive.getWeather().contains("晴")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_qing);
                } else if (weatherlive.getWeather().contains("台风")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_taifeng);
                } else if (weatherlive.getWeather().contains("暴雨")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_dabaoyu);
                } else if (weatherlive.getWeather().contains("雾霾")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_wumai);
                } else if (weatherlive.getWeather().contains("小雪")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_xiaoxue);
                } else if (weatherlive.getWeather().contains("夜间多云")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_yejianduoyun);
                } else if (weatherlive.getWeather().contains("夜间雷电")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_yejianleidian);
                } else if (weatherlive.getWeather().contains("阴转晴")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_yinzhuanqing);
                } else if (weatherlive.getWeather().contains("雨夹雪")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_yujiaxue);
                } else if (weatherlive.getWeather().contains("阵雨")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_zhenyu);
                } else if (weatherlive.getWeather().contains("中雨")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_zhongyu);
                } else {
                    tianqiimgHome.setImageResource(R.mipmap.tianqi_weizhi);
                }
                // Air quality is fetched only after a successful live weather answer, so a failed
                // weather search also leaves the pollution text empty.
                getaqi();
            }
        }
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (localWeatherForecastResult != null && localWeatherForecastResult.getForecastResult() != null) {
                localWeatherForecastResult.getForecastResult();
            }
        }
    }

    void getaqi() {
        RequestData rd = new RequestData();
        // Asks an outside weather service for the date in DataUtil format 8. The quality field of
        // the answer's evn object is shown in wuranHome.
        rd.getaqidata("http://zhwnlapi.etouch.cn/Ecalender/api/v2/weather?date=" + DataUtil.getCuTime(8) + "&citykey=101090101", getActivity());
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result1) {
                Log.e("result1: ","");
                Gson g = new Gson();
                AQIjson json = g.fromJson(result1, AQIjson.class);
                wuranHome.setText(json.getEvn().getQuality());
            }

            @Override
            public void result2(String result2) {
            }
        };
    }

    void getshangchengurl() {
        RequestData rd = new RequestData();
        // Posts with no parameters. The response body is used directly as the page URL, and the
        // page opens with showtitle false.
        rd.requestPost(null, null, null, "https://pt.neighborhub.example/wisdom/app/home/getUrl", getActivity());
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result1) {
                Bundle b = new Bundle();
                b.putString("url", result1);
                b.putBoolean("showtitle", false);
                b.putBoolean("showtop", true);
                Intent in = new Intent(getActivity(), Webviewactivity.class);
                in.putExtras(b);
                startActivity(in);
            }

            @Override
            public void result2(String result2) {

            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("回调，requestCode=", requestCode + ",resultCode=" + resultCode);
        // The camera branch is tested first because it relies on mCaptureTmpUri rather than on
        // data, which the null check further down would otherwise stop.
        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                String path = FileTools.getRealFilePath(getActivity(), mCaptureTmpUri);
                String destPath = PhotoBitmapUtils.amendRotatePhoto(path, getActivity());

                // The path returned by PhotoBitmapUtils.amendRotatePhoto, not the original capture
                // path, is the file that gets uploaded.
                uploadImage(destPath);
            }
        } else {
            // 从GPS设置页返回时没有数据
            if (data == null && requestCode != 0) {
                return;
            }
            // Back from the GPS settings page. If GPS is still off, the first community becomes
            // the default and the page loads. If it is on, location starts and mLocationListener
            // picks the nearest community.
            if (requestCode == 0) {
                LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {//没打开GPS就给个默认社区

                    if (listshequ.size() >= 1) {
                        shequid = listshequ.get(0).getCommunityId();
                        SpUtil.putLong(getActivity(), SpUtil.SHEQUID, shequid);
                        getData();
                    }
                } else {
                    mLocationClient.startLocation();
                }
            } else if (requestCode == 1015) {//扫码
                if (data.getExtras() == null) {
                    return;
                }
                if (resultCode == Activity.RESULT_OK) {// 扫确定
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    String res = bundle.getString("SCAN_RESULT");

                    MyLog.log("扫码结果:" + res);
                    if (!TextUtils.isEmpty(res)) {
                        // Splits at the first '?': the part before it is the URL, and the text
                        // after the first '=' of the query is the device code. For example,
                        // "X?k=7" gives url X and code 7, while "X" alone gives an empty url and
                        // the error toast.
                        String[] s = res.split("\\?");
                        String url = s.length > 1 ? s[0] : "";
                        String code = "";
                        if (s.length > 1) {
                            String[] cd = s[1].split("=");
                            code = cd.length > 1 ? cd[1] : "";
                        }
                        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(url)) {
                            MyToastUtil.showToastByType("二维码错误!", 1);
                        } else {
                            Intent intent = new Intent(getActivity(), ChargeChannelAty.class);//充电页
                            intent.putExtra("from", "saoma");
                            intent.putExtra("deviceCode", code);
                            intent.putExtra("saomaUrl", url);
                            startActivity(intent);
                        }

                    }
                } else {
                    MyToastUtil.showToastByType("二维码错误！", 1);
                }
            } else if (requestCode == 1016) {//扫二维码
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                String code = bundle.getString("SCAN_RESULT");
                // Only text that contains uuid= is accepted, and the part after it is submitted as
                // type 1. For example, "a?uuid=42" submits 42. If nothing follows uuid=, split
                // drops the empty tail, the length is 1 and nothing happens.
                if (code != null && code.contains("uuid=")) {
                    String[] strs = code.split("uuid=");
                    if (strs.length > 1) {
                        submitFaceData(strs[1], 1);
                    }
                } else {
                    MyToastUtil.showToastByType("二维码错误", 1);
                }
            }
        }
    }

    private void uploadImage(String filePath) {
        Log.i("上传人脸图片", "uploadImage: filePath=" + filePath);
        RequestData rd = new RequestData();
        // Uploads the photo file. A non-empty answer is taken as the stored image value and
        // submitted as a type 0 face record; an empty answer shows a data error toast.
        rd.UploadFileface(filePath, "https://pt.neighborhub.example/wisdom/app/my/appUploadImg", getContext());
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result1) {
                Log.i("上传图片，1=", result1);
                if (!TextUtils.isEmpty(result1)) {
                    submitFaceData(result1, 0);
                } else {
                    MyToastUtil.showToastByType("数据错误", 1);
                }
            }

            @Override
            public void result2(String result2) {
                MyToastUtil.showToastByType("网络错误", 1);
            }
        };
    }

    /**
     * type	是	string		0拍照 1二维码
     */
    private void submitFaceData(String value, int type) {
        Map<String, String> params = new HashMap<>();
        // shequid ties the record to the current community. Type 0 sends the value as image and
        // type 1 as uuid; any other type sends neither.
        params.put("id", shequid + "");
        params.put("type", String.valueOf(type));
        if (type == 0) {
            params.put("image", value);
        } else if (type == 1) {
            params.put("uuid", value);
        }
        RequestData rd = new RequestData();
        rd.requestPost(params, null, null, "https://pt.neighborhub.example/wisdom/app/disease/subFace", getActivity());
        rd.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result1) {
                // An empty body or the literal text null shows a toast with that text. Otherwise
                // the body is parsed into a FaceBean and passed to PlugRegisterActivity as data.
                if (TextUtils.isEmpty(result1) || result1 == null || result1.equals("null")) {
                    MyToastUtil.showToastByType(result1, 1);
                } else {
                    FaceBean faceBean = new Gson().fromJson(result1, FaceBean.class);
                    Intent intent = new Intent(getActivity(), PlugRegisterActivity.class);
                    intent.putExtra("data", faceBean);
                    startActivity(intent);
                }
            }

            @Override
            public void result2(String result2) {
                MyToastUtil.showToastByType("网络错误", 1);
            }
        };
    }


    /**
     * 统计事件
     */
    private void CreateCountEvent(CountEvent countEvent) {
        // Adds one extra entry to the event, keyed by the stored PHONE value with the current time
        // in DataUtil format 5 as its value, and sends the event to JAnalytics.
        Map<String, String> map = new HashMap<String, String>();
        String enterTime = SpUtil.getString(getContext(), SpUtil.PHONE, "");
        map.put(enterTime, DataUtil.getCuTime(5));
        countEvent.addExtMap(map);
        JAnalyticsInterface.onEvent(getContext(), countEvent);
    }

    /**
     * Set by getImageData for the type 0 button and read when ivImage1 is clicked.
     */
    private String image1Url;
    private String image2Url;

    /**
     * 获取首页按钮图片
     */
    private void getImageData() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "https://pt.neighborhub.example/wisdom/app/home/getHomeButton", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result1) {
                // Only type 0 entries are handled. Each one sets image1Url, loads its image into
                // ivImage1 and sets image1IsPermission: false for ifCheck 0 and true for any other
                // value. If several type 0 entries arrive, the last one wins.
                List<ImageDataBean> list = JSONObject.parseArray(result1, ImageDataBean.class);
                for (ImageDataBean imageDataBean : list) {
                    switch (imageDataBean.getType()) {
                        case 0:
                            image1Url = imageDataBean.getUrl();
                            SetImgUtil.setImg(getContext(), ivImage1, imageDataBean.getImg(), 5);
                            if (imageDataBean.getIfCheck() == 0) {
                                image1IsPermission = false;
                            } else image1IsPermission = true;
                            break;
                    }
                }
            }

            @Override
            public void result2(String result2) {

            }
        };
    }

    /**
     * Stays false until getImageData answers, so a click on ivImage1 before then opens the page
     * without the server access check.
     */
    private boolean image1IsPermission = false;
    private boolean image2IsPermission = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields that the asynchronous callbacks check. The location
        // client is then stopped and destroyed, so no location result reaches a fragment that has
        // no views.
        ButterKnife.unbind(this);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }
}
