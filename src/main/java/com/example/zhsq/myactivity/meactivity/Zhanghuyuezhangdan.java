/*
 * Shows a monthly bill as a bar chart. onCreate binds the views and calls getYuefen, which posts a
 * request. Its result1 parses the body into string keys mapped to floats, sorts them by key into
 * the map field and calls initchartline. initchartline shows the "sum" entry as the total and
 * turns every other entry into one bar, keeping keys in mlist for the x-axis labels and sizing the
 * hidden y axes from the largest bar. Tapping the month row builds a Xuanzenianyue dialog whose
 * callback only writes the chosen text into yuefenYzd.
 */
package com.example.zhsq.myactivity.meactivity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.example.zhsq.myview.mydialog.Xuanzenianyue;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evbebex.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 账号月账单
 */
public class Zhanghuyuezhangdan extends BaseActivity {


    LinearLayout xialayuefenlinearYzd;
    TextView gongzhichuYzd;
    TextView hejijineYzd;
    TextView yuefenYzd;
    LinearLayout zhuzhuangtu;
    /**
     * Bar labels by bar index. The x-axis formatter reads this list, so entry i here belongs to
     * the BarEntry at x = i.
     */
    List<String> mlist = new ArrayList<>();
    /**
     * Bar values in the same order as mlist, used only to find the largest bar.
     */
    List<Float> listv = new ArrayList<>();
    /**
     * Replaced in result1 by the sorted response (or an empty map), then read by initchartline.
     */
    Map<String, Float> map = new HashMap<>();
    BarChart chart_yzd;
    TextView charlabel_yzd;

    @Override
    public int setMyContentView() {
        return R.layout.yuezhangdan;
    }

    @Override
    public String setTitile() {
        return "月账单";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getYuefen();
    }

    void initchartline() {

        chart_yzd.setNoDataText("暂无数据");
        chart_yzd.invalidate();
        //去边框
        chart_yzd.setDrawBorders(false);
        chart_yzd.setScaleEnabled(false);

        List<BarEntry> entries = new ArrayList<>();
        // i advances only for bars, so each bar's x position is its index in mlist.
        int i = -1;
        // map is the TreeMap from sortMapByKey, so bars follow ascending key order. For example
        // {"01":5,"02":7,"sum":12} gives bar x=0 "01", bar x=1 "02", and the total text "12.0".
        for (Map.Entry<String, Float> entry : map.entrySet()) {
            String key = entry.getKey();
            Float value = entry.getValue();
            if (key.equals("sum")) {
                hejijineYzd.setText(value + "");
            } else {
                i++;
                mlist.add(key);
                listv.add(value);
                entries.add(new BarEntry(i, value));
            }


        }

        // Finds the largest bar value, or 0 when there is no entry other than "sum".
        float a = listv.isEmpty() ? 0f : listv.get(0);
        for (int x = 0; x < listv.size(); x++) {
            if (x == 0) {
                a = listv.get(x);
            } else {
                if (listv.get(x) > a) {
                    a = listv.get(x);
                }
            }
        }
        // c is the digit count of the top bar's integer part. For example, a top value of 356.8
        // gives 356, which gives c = 3.
        int c = String.valueOf((int) a).length();


        BarDataSet baSet = new BarDataSet(entries, "");
        baSet.setValueTextColor(getResources().getColor(R.color.barcolor));
        baSet.setValueTextSize(12f);
        // Using the same colour at both ends of the gradient draws each bar in a solid colour.
        baSet.setGradientColor(ContextCompat.getColor(this, R.color.barcolor), ContextCompat.getColor(this, R.color.barcolor));
        BarData data = new BarData(baSet);


        chart_yzd.setData(data);
        XAxis xAxis = chart_yzd.getXAxis();

        //设置横坐标在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //最小间隔为1，即不能直接跨越
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);//是否绘制x轴上的网格线（背景里面的竖线）
        xAxis.setLabelCount(6, false);
        //设置 x 轴下刻度显示的文字颜色
        xAxis.setTextColor(getResources().getColor(R.color.hometab));
        //设置轴线的颜色
        xAxis.setAxisLineColor(getResources().getColor(R.color.barcolor));

        // Turns an x position back into its key. Granularity 1 keeps axis positions whole, so the
        // int cast lands on an index stored in mlist.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return mlist.get((int) value);
            }
        });


        YAxis leftYAxis = chart_yzd.getAxisLeft();
        YAxis rightYAxis = chart_yzd.getAxisRight();
        baSet.setValueFormatter(new ValueFormatter() {
            //setValueFormatter: 设置柱状头上的显示内容
            @Override
            public String getFormattedValue(float value) {
                // The float's shortest decimal form becomes a BigDecimal, then is rounded half-up
                // to two places, e.g. 12.5 -> "¥12.50".
                return "¥" + new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        });

        // Both y axes are hidden later, but their ranges still set bar height. The top is 1.2 ×
        // 10^c, for example 1200 when c = 3, so a 356.8 bar reaches about 30% of the chart height.
        leftYAxis.setAxisMinimum(0f);
        if (c > 0) {
            leftYAxis.setAxisMaximum((float) (1.2 * Math.pow(10, c)));
        } else {
            leftYAxis.setAxisMaximum(100);
        }
        leftYAxis.setLabelCount(8, false);
        rightYAxis.setAxisMinimum(0f);//设置Y轴最小值
        if (c > 0) {
            rightYAxis.setAxisMaximum((float) (1.2 * Math.pow(10, c)));
        } else {
            rightYAxis.setAxisMaximum(100);
        }
        rightYAxis.setLabelCount(8, false);
        rightYAxis.setEnabled(false);
        leftYAxis.setEnabled(false);
        chart_yzd.getLegend().setEnabled(false);//  不显示图例说明
        Description description = new Description();
        description.setEnabled(false);
        chart_yzd.setDescription(description);


    }

    void getYuefen() {
        RequestData requestData;
        requestData = new RequestData();
        requestData.requestPost(null, null, null, "https://portal.example/wisdom/app/my/appUserBalanceSexLogs", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String a) {
                // Gson needs the full generic type through TypeToken so that values parse as Float
                // under String keys; a plain Map.class would lose that.
                Type type = new TypeToken<Map<String, Float>>() {
                }.getType();
                Gson gson = new Gson();

                Map<String, Float> map1 = gson.fromJson(a, type);

                // Sorting puts the bars in key order. map becomes empty if the response is null or
                // empty.
                map = Zhanghuyuezhangdan.sortMapByKey(map1);
                if (map == null) {
                    map = new HashMap<>();
                }
                initchartline();
            }

            @Override
            public void result2(String a) {

            }
        };
    }


    /**
     * Returns null for a null or empty input, which result1 replaces with an empty HashMap before
     * drawing.
     */
    public static Map<String, Float> sortMapByKey(Map<String, Float> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }

        // String compareTo orders keys by character code, so "01" < "02" < "10" but "9" sorts
        // after "10". "sum" sorts after any key that starts with a digit.
        Map<String, Float> sortMap = new TreeMap<>(new MapKeyComparator());

        sortMap.putAll(map);

        return sortMap;
    }

    static class MapKeyComparator implements Comparator<String> {

        @Override
        public int compare(String str1, String str2) {
            return str1.compareTo(str2);
        }
    }


    /**
     * Only the month row's id is handled. Other ids fall through the switch and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xialayuefenlinear_yzd:
                Xuanzenianyue xuanzenianyue = new Xuanzenianyue(this);
                // The callback is assigned after construction. Choosing a value only changes the
                // month label; it does not reload the chart data.
                xuanzenianyue.dialoginterface = new Xuanzenianyue.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(String a) {
                        yuefenYzd.setText(a);
                    }
                };

                break;


        }
    }
}
