/*
 * Lets the user pick a province, then a city, then a county in a bottom sheet, one level at a time
 * in a single list. getArea clears the list, shows or hides the headers and posts the parent code;
 * its callback fills the list only if no newer load has started since. An item tap stores that
 * level's code and name in the shared arrays, then either loads the next level or, at the county,
 * reports all three and closes. The listener is read only at that final tap, so if none is set by
 * then, the pick is dropped silently.
 */
package com.example.zhsq.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhsq.R;
import com.example.zhsq.baseadpter.AreaAdapter;
import com.example.zhsq.myjson.DistrictBean;
import com.example.zhsq.myjson.DistrictJson;
import com.google.gson.Gson;
import com.evbebex.RequestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom dialog for the household-register region, in the manner of LouHaoPickerView: province,
 * then city, then county, each level loaded from getGeographies with the parent's code (an empty
 * code gives the provinces). The county pick reports the three codes and the joined names.
 */
public class AreaPickerView extends Dialog {

    private Context context;
    private List<DistrictBean> districtBeans = new ArrayList<>();
    private AreaAdapter areaAdapter;
    private TextView tvProvince;
    private TextView tvCity;
    private TextView tvCounty;
    /**
     * Codes and names of the levels chosen so far; level is the one the list shows (0 to 2).
     */
    private long[] codes = new long[3];
    private String[] names = {"", "", ""};
    private int level;
    /**
     * request counts loads. Each getArea takes the next value, so a reply for an older level can
     * be recognised and dropped, for example one that arrives after the user has tapped the
     * province header.
     */
    private int request;

    public AreaPickerView(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_pickerview);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PickerAnim);

        findViewById(R.id.iv_btn_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvProvince = findViewById(R.id.tv_province);
        tvCity = findViewById(R.id.tv_city);
        tvCounty = findViewById(R.id.tv_county);
        // Tapping a level's header goes back to that level.
        tvProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getArea(0);
            }
        });
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getArea(1);
            }
        });

        RecyclerView rcvArea = findViewById(R.id.rcv_area);
        areaAdapter = new AreaAdapter(R.layout.item_address, districtBeans);
        rcvArea.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rcvArea.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DistrictBean bean = districtBeans.get(position);
                // The code is parsed back to long from its string form, so text that is not a
                // plain integer would throw a NumberFormatException here.
                codes[level] = Long.parseLong(String.valueOf(bean.getCode()));
                names[level] = bean.getName();
                // heads is indexed by level, so header 0, 1 or 2 gets the name just picked; deeper
                // headers keep whatever text they had.
                TextView[] heads = {tvProvince, tvCity, tvCounty};
                heads[level].setText(names[level]);
                if (level < 2) {
                    getArea(level + 1);
                } else {
                    if (selectFinishInterface != null) {
                        // address joins the three names with no separator; for example, names A, B
                        // and C give ABC.
                        selectFinishInterface.selectFinish(codes[0], codes[1], codes[2], names[0] + names[1] + names[2]);
                    }
                    dismiss();
                }
            }
        });
        // The first load runs only after the adapter exists, because getArea clears the list and
        // refreshes that adapter.
        getArea(0);
    }

    private SelectFinishInterface selectFinishInterface;

    public interface SelectFinishInterface {
        void selectFinish(long provinceCode, long cityCode, long countyCode, String address);
    }

    public void setSelectFinishInterface(SelectFinishInterface selectFinishInterface) {
        this.selectFinishInterface = selectFinishInterface;
    }

    /**
     * Shows level whichOne (0 province, 1 city, 2 county), hiding the headers of deeper levels.
     */
    private void getArea(final int whichOne) {
        level = whichOne;
        // current is captured as final so the callback can compare it against the field when the
        // reply arrives.
        final int current = ++request;
        // The list is emptied before the request so rows from another level cannot be tapped while
        // waiting; such a tap would store a wrong code under the new level.
        districtBeans.clear();
        areaAdapter.notifyDataSetChanged();
        // INVISIBLE rather than GONE keeps the space of the header row in the layout.
        tvCity.setVisibility(whichOne >= 1 ? View.VISIBLE : View.INVISIBLE);
        tvCounty.setVisibility(whichOne >= 2 ? View.VISIBLE : View.INVISIBLE);
        Map<String, String> map = new HashMap<>();
        // For levels 1 and 2 the parent code is codes[whichOne - 1]; for example, level 2 sends
        // the chosen city code. Codes deeper than whichOne stay stale, but each is overwritten by
        // a pick before the final report.
        map.put("code", whichOne == 0 ? "" : codes[whichOne - 1] + "");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "https://api.community.example/wisdom/app/home/getGeographies", context);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                if (current != request) {
                    return;
                }
                // Gson returns null for an empty reply, and the list may be missing; both cases
                // leave the list empty.
                DistrictJson districtJson = new Gson().fromJson(result, DistrictJson.class);
                districtBeans.clear();
                if (districtJson != null && districtJson.getList() != null) {
                    districtBeans.addAll(districtJson.getList());
                }
                areaAdapter.notifyDataSetChanged();
            }

            @Override
            public void result2(String result) {
            }
        };
    }
}
