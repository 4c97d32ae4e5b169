/*
 * Shows a centered dialog with a date picker and a morning/afternoon wheel. On confirm it hands
 * the callback the date text and the half-day joined by a space. The constructor shows an
 * AlertDialog, sets the custom layout, binds the views, and then fills the wheels through initdata
 * and initwheel. yueri and content hold the latest picks, starting from DataUtil's current date
 * and "上午". The caller must set dialoginterface before confirm is tapped.
 */
package com.example.zhsq.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;
import com.dalrolio.tools.DataUtil;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Selectbaoxiuriqidialog {
    TextView nianSlctbxrq;
    DatePickerView yueriSlctbxrq;
    WheelView shangxiawuSlctbxrq;
    AlertDialog alertDialog;
    ImageView guanbiShengridialog;
    TextView sureShengridialog;
    TextView cancelShengridialog;
    public Dialoginterface dialoginterface;
    private Context context;
    int position = 0;
    String content = "上午";
    String yueri = "";

    public Selectbaoxiuriqidialog(final Context context) {
        alertDialog = new AlertDialog.Builder(context).create();
        this.context = context;
        // Showing first lets the dialog build its window before the custom layout replaces the
        // content, so the bind below finds its views in that layout.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.selectbaoiuriqi);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, window.getDecorView());
        initdata();
        initwheel();
        // This runs after initwheel, so until the picker is scrolled the confirmed text uses
        // DataUtil's current-date string, not the text built in the date listener.
        yueri = DataUtil.getCurrentRiqi();
    }

    void initdata() {//初始化上下午srollpicker数据
        List<String> tempstring = new ArrayList<>();
        tempstring.add("上午");
        tempstring.add("下午");
        shangxiawuSlctbxrq.setData(tempstring);
        shangxiawuSlctbxrq.setCyclic(false);
        shangxiawuSlctbxrq.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(WheelView<String> wheelView, String data, int position) {
                // The qualified this is needed because the listener parameter named position
                // shadows the field.
                Selectbaoxiuriqidialog.this.position = position;
                content = data;
            }
        });

    }

    void initwheel() {//初始化年月日rollpicker的一些基本数据
        yueriSlctbxrq.setTextSize(18, true);
        yueriSlctbxrq.setShowLabel(false);//不显示年月日
        yueriSlctbxrq.setTextBoundaryMargin(16, true);
        yueriSlctbxrq.setShowDivider(false);
        yueriSlctbxrq.setDividerPaddingForWrap(10, true);
        yueriSlctbxrq.setCurved(false);
        yueriSlctbxrq.setVisibleItems(4);
        yueriSlctbxrq.setCyclic(false);
        // If DataUtil.getCuTime(7) parses to Y, the wheel offers Y-1 through Y+10, which is twelve
        // years.
        yueriSlctbxrq.setYearRange(Integer.parseInt(DataUtil.getCuTime(7)) - 1, Integer.parseInt(DataUtil.getCuTime(7)) + 10);
        yueriSlctbxrq.setNormalItemTextColorRes(R.color.hometab);
        yueriSlctbxrq.setLineSpacing(10, true);
        yueriSlctbxrq.setSelectedYear(Integer.parseInt(DataUtil.getCuTime(7)));
        final YearWheelView yearWv3 = yueriSlctbxrq.getYearWv();
        final MonthWheelView monthWv3 = yueriSlctbxrq.getMonthWv();
        final DayWheelView dayWv3 = yueriSlctbxrq.getDayWv();
        yearWv3.setIntegerNeedFormat("%d年");
        monthWv3.setIntegerNeedFormat("%d月");
        dayWv3.setIntegerNeedFormat("%02d号");
        // These positions are captured once, right after setSelectedYear, and the listener scrolls
        // back to them.
        final int selectedItemPositionYear = yearWv3.getSelectedItemPosition();
        final int selectedItemPositionMonth = monthWv3.getSelectedItemPosition();
        final int selectedItemPositionDay = dayWv3.getSelectedItemPosition();
        // roll back to the initial position when a date before today is picked
        yueriSlctbxrq.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(BaseDatePickerView view, int year, int month, int day, Date date) {
                if (year < Integer.parseInt(DataUtil.getCuTime(7))) {
                    yearWv3.setSelectedItemPosition(selectedItemPositionYear, true);
                }
                // The month is rolled back only when the year is at or below the parsed one. For
                // example, if today parses as month 5 day 10, picking month 5 day 3 in that year
                // rolls back only the day wheel.
                if (year <= Integer.parseInt(DataUtil.getCuTime(7)) && month < Integer.parseInt(DataUtil.getCurrentMonth())) {
                    monthWv3.setSelectedItemPosition(selectedItemPositionMonth, true);
                }
                if (year <= Integer.parseInt(DataUtil.getCuTime(7)) && month <= Integer.parseInt(DataUtil.getCurrentMonth()) && day < Integer.parseInt(DataUtil.getCurrentDay())) {
                    dayWv3.setSelectedItemPosition(selectedItemPositionDay, true);
                }
                // Built from the values the listener received, with no zero padding: year Y, month
                // 3, day 7 gives "Y年3月7日".
                yueri = year + "年" + month + "月" + day + "日";
            }
        });
    }

    public interface Dialoginterface {
        void Dialoginterface1(String data);
    }

    public void dissmiss() {
        alertDialog.dismiss();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_shengridialog:
                dissmiss();
                break;
            case R.id.guanbi_shengridialog:
                dissmiss();
                break;
            case R.id.sure_shengridialog:
                dissmiss();
                // The dialog closes before the callback runs.
                dialoginterface.Dialoginterface1(yueri + " " + content);
                break;
        }
    }
}
