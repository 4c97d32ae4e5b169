/*
 * Shows one car's insurance details in a fragment. initView reads the car id from the host
 * activity's intent, and initData sends it to the insurance detail endpoint together with the
 * saved token. The response is parsed into a BaoXianBean whose data list is read by position:
 * entry 0 fills the text views through setTest, while entries 1 and 2 are posted on the default
 * EventBus. Clicks forwarded by the view binder either post the car id to the renewal endpoint or
 * open the dialer with the phone number kept from the last load. A static field holds one shared
 * instance until onDestroy clears it.
 */
package com.example.zhsq.myactivity.meactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.example.zhsq.App;
import com.example.zhsq.R;
import com.example.zhsq.fragment.BaseFragment;
import com.example.zhsq.myjson.BaoXianBean;
import com.example.zhsq.myjson.CheXianXuBao;
import com.example.zhsq.myjson.JibenBean;
import com.example.zhsq.myjson.XianzhongBean;
import com.example.zhsq.myjson.YingxaingBean;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.evbebex.MyToastUtil;
import com.evbebex.RequestData;
import com.dalrolio.tools.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaoXianBsicInfoFragment extends BaseFragment  {
    TextView tv_chezhu;
    RelativeLayout rlTop;
    TextView tvBxCarNum;
    TextView tvEngineNum;
    TextView tvCarBxBrandName;
    TextView tvCarBxRanliao;
    TextView tvCarBxShiyong;
    TextView tvCarBxChuDengRiQi;
    TextView tvCarBxBeibaoren;
    TextView tvCarBxTouBaoGongSi;
    TextView tvCarBxJiaoqiangDaoqiDate;
    TextView tvCarBxShangyeDaoqiDate;
    TextView tv_car_bx_jiaoqiang_daoqi_days;
    TextView tvCarShangyeDaoqiDays;
    TextView tvCarBxShangyeXz;
    TextView tvCarBxShangyeXianZhong;
    RelativeLayout rl_bx_call_Phone;
    Button btn_baoxian_jiaoqiang_days_xubao;
    private List<TextView> tvList = new ArrayList<>();
    /**
     * Set only in setTest from the loaded record and read by the call row click, so it stays null
     * until a load has succeeded.
     */
    private String telPhone;//电话
    /**
     * Copied from the activity's "carId" intent extra in initView. The detail request sends it as
     * carNum, and the renewal request sends it as the request body.
     */
    private String carId;
    private String BaoXianActivityTag = "BaoXianActivityTag";
    TextView tv_car_user_phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * One instance is shared by every newInstance call until the field is cleared.
     */
    private static BaoXianBsicInfoFragment baoXianBsicInfoFragment;
    public static BaoXianBsicInfoFragment newInstance() {
        if(baoXianBsicInfoFragment==null){
            baoXianBsicInfoFragment=new BaoXianBsicInfoFragment();
        }
        return baoXianBsicInfoFragment;
    }

    @Override
    protected void initView() {
        // Needs the fragment attached so that getActivity() is non-null. A missing extra leaves
        // carId null.
        carId = getActivity().getIntent().getStringExtra("carId");
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_bao_xian_re;
    }

    @Override
    protected void initData() {
        //这里需要访问网络，获取数据
        getBaoXianInfo();
    }

    /**
     * Called by the view binder's listeners for the renewal button and the call row. Any other id
     * falls through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_baoxian_jiaoqiang_days_xubao:
                HashMap<String, String> map = new HashMap<>();
                map.put("userCardId", carId );
                // The body is built as "" + carId, so a null carId is sent as the text "null".
                new RequestData().postJsonNoToken(new RequestData.postJsonNoTokenListener() {
                    @Override
                    public void succ(String json) {
                        LogUtils.d(BaoXianActivityTag+"------postJsonNoToken-- xubao----"+json
                        );
                        Gson gson = new Gson();
                        CheXianXuBao bean = gson.fromJson(json, CheXianXuBao.class);

                        // A non-null data value counts as success: its string form is shown as the
                        // new expiry date and the button is hidden. The else branch covers both a
                        // null parse result and a response without data.
                        if (bean!=null&&bean.getData()!=null) {

                                Log.d("datatest", String.valueOf(bean.getData()));

                                MyToastUtil.showToastByType("续保成功，有效期至"+bean.getData(), Toast.LENGTH_SHORT);

                            btn_baoxian_jiaoqiang_days_xubao.setVisibility(View.INVISIBLE);

                        }else {
                            MyToastUtil.showToastByType("数据解析错误！", Toast.LENGTH_LONG);

                        }
                    }

                    @Override
                    public void err(String e) {
                        // err gets a message string from RequestData, which is shown as a long
                        // toast unchanged.
                        MyToastUtil.showToastByType(e,Toast.LENGTH_LONG);
                        LogUtils.d(BaoXianActivityTag+"------postJsonNoToken----xubao--"+e);

                    }
                }, "https://api.community.example/wisdom/app/carInsurance/updateCarInsuranceXuBao", "" + carId, App.myApplication);

                break;
            case R.id.rl_bx_call_Phone:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+telPhone));
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends a POST with the stored token as the Authentication header and carNum as a body field.
     * Only when at least three data entries come back does it post two of them on EventBus and
     * fill the views. It reads carId, so it depends on initView having run first.
     */
    private void getBaoXianInfo() {
        RequestParams params = new RequestParams();
        params.addHeader("Authentication", SpUtil.getString(App.myApplication, SpUtil.TOKEN, ""));
        params.addBodyParameter("carNum", String.valueOf(carId));
        HttpUtils httpUtils = new HttpUtils();
        // The cache expiry is 1000 * 10 = 10,000 ms. Both timeouts are 200,000 ms, which means 200
        // seconds pass before a stalled request is given up.
        httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
        httpUtils.configTimeout(200000);
        httpUtils.configSoTimeout(200000);
        httpUtils.send(HttpRequest.HttpMethod.POST, "https://api.community.example/wisdom/app/carInsurance/getChexianXiangQing", params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                LogUtils.d("getBaoXianInfo      "+"------postJsonNoToken-- baoXian----"+responseInfo.result.toString()
                );

                Gson gson = new Gson();
                BaoXianBean baoXianBean = gson.fromJson(responseInfo.result.toString(), BaoXianBean.class);
                // The header only matters for the early exit below. A message containing the given
                // text is shown as a toast and nothing else runs, while a missing header still
                // lets the data be used.
                if (baoXianBean != null && baoXianBean.getHeader() != null) {
                    if (baoXianBean.getData() != null && !baoXianBean.getData().isEmpty()) {
                        LogUtils.d("getBaoXianInfo      " + "baoXianBeansize------" + baoXianBean.getData().size());
                        LogUtils.d("getBaoXianInfo      " + "baoXianBean------" + baoXianBean.getData().get(0).getXianzhong());
                    }
                    if (baoXianBean.getHeader().getMsg().contains("网络走丢")) {
                        MyToastUtil.showToastByType(baoXianBean.getHeader().getMsg(), Toast.LENGTH_LONG);
                        return;
                    }
                }
                if(baoXianBean != null && baoXianBean.getData() != null){
                    // Entries are read by position: index 0 for the JibenBean, 1 for the
                    // XianzhongBean and 2 for the YingxaingBean. With fewer than three entries
                    // nothing is posted and the views keep their previous text.
                    if(baoXianBean.getData().size()>=3){
                        XianzhongBean xianzhong = baoXianBean.getData().get(1).getXianzhong();
                        YingxaingBean yingxaing = baoXianBean.getData().get(2).getYingxaing();
                        if (yingxaing != null) {
                            // Each bean is posted only when present, and both posts happen before
                            // setTest fills this fragment's views.
                            EventBus.getDefault().post(yingxaing);
                        }
                        if (xianzhong != null) {
                            EventBus.getDefault().post(xianzhong);
                        }
                        setTest(baoXianBean);
                    }

                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                LogUtils.d(BaoXianActivityTag+"------postJsonNoToken-- baoXian----"+s);
                MyToastUtil.showToastByType(s,Toast.LENGTH_LONG);
            }
        });


    }

    /**
     * Reads entry 0's JibenBean, and a null record leaves every view unchanged. The callback calls
     * this only after checking that data holds at least three entries, so get(0) has an element.
     */
    private void setTest(BaoXianBean baoXianBean) {
        JibenBean jiben = baoXianBean.getData().get(0).getJiben();
        if (jiben != null) {
            telPhone = jiben.getTelphone();
            tv_car_user_phone.setText(jiben.getPhone());
            String carNumChar = jiben.getCarNum();
            String carMasteName = jiben.getCarMasteName();
            // The owner name keeps only its last character, so "ABC" becomes "**C". Frame and
            // engine numbers keep their last four, so "LSV1234567" becomes "******4567". A value
            // shorter than the count shows as empty.
            String carMasteNameStr = splitStr(carMasteName, 1);
            tv_chezhu.setText(carNumChar + "     车主：" + carMasteNameStr);
            String frameNumber = jiben.getFrameNumber();
            String frameNumberStr = splitStr(frameNumber, 4);
            tvBxCarNum.setText(frameNumberStr);
            String engineNumber = jiben.getEngineNumber();
            String engineNumberStr = splitStr(engineNumber, 4);
            tvEngineNum.setText(engineNumberStr);
            tvCarBxBrandName.setText(jiben.getBrandModel());
            tvCarBxRanliao.setText(jiben.getFuelType());
            tvCarBxShiyong.setText(jiben.getCarUseProperties());
            tvCarBxChuDengRiQi.setText(jiben.getFirstTime());
            tvCarBxBeibaoren.setText(jiben.getInsuranceType());
            tvCarBxTouBaoGongSi.setText(jiben.getInsuranceCompany());
            tvCarBxJiaoqiangDaoqiDate.setText(jiben.getJiaoQiangTime());
            tvCarBxShangyeDaoqiDate.setText(jiben.getJiaoQiangTime());
            // Day counts are set only when non-empty, with " 天" appended, so "30" shows as "30 天".
            // A null or empty value leaves the view's existing text.
            if (jiben.getJiaoQiangDays() != null && !jiben.getJiaoQiangDays().equals("")) {
                tv_car_bx_jiaoqiang_daoqi_days.setText(jiben.getJiaoQiangDays() + " 天");
            }
            if (jiben.getShangYeDays() != null && !jiben.getShangYeDays().equals("")) {
                tvCarShangyeDaoqiDays.setText(jiben.getShangYeDays() + " 天");
            }

        }
    }

    // Masks all but the last count characters with '*'
    private String splitStr(String str, int count) {
        // A null str gives "". A string shorter than count gives "", for example "ABCDEFG" with
        // count 4 gives "***DEFG", and "AB" with count 4 gives "".
        if (str == null || str.length() < count) {
            return "";
        }
        String endStr = str.substring(str.length() - count, str.length());
        String stareStr = "";
        // Adds one '*' for each hidden character, giving length - count stars. When count equals
        // the length there are no stars and the whole string comes back.
        for (int i = 0; i < str.length() - count; i++) {
            stareStr += "*";
        }
        return stareStr + endStr;
    }

    @Override
    public void onDestroy() {
        // Clearing the static makes the next newInstance call build a new fragment instead of
        // returning this destroyed one.
        baoXianBsicInfoFragment=null;
        LogUtils.d("basicinf-------ondes");
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Passes the click to JMMIAgent.onClick. The binder's listeners call onViewClicked
        // directly and do not go through this method.
        JMMIAgent.onClick(this, view);
    }
}
