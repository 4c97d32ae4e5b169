/*
 * Shows a centered year-and-month picker in an AlertDialog and hands the chosen value, as text, to
 * a callback supplied by the caller. The constructor shows the dialog, installs the layout, binds
 * the views through ButterKnife and then configures the wheel in initwheel. The picker's selection
 * listener keeps content current. onViewClicked either just closes the dialog or closes it and
 * passes content to dialoginterface, so that public field must be set before the confirm view is
 * tapped.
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

import java.util.Date;

public class Xuanzenianyue {


    DatePickerView wvShengridialog;
    ImageView guanbiShengridialog;
    TextView sureShengridialog;
    TextView cancelShengridialog;
    AlertDialog alertDialog;
    Context context;
    public Dialoginterface dialoginterface;
    /**
     * Text passed to the callback on confirm; it is rewritten on every wheel selection.
     */
    String content = "";

    public Xuanzenianyue(Context context) {
        this.context = context;
        alertDialog = new AlertDialog.Builder(context).create();
        // show() comes before setContentView because showing is what first builds the dialog's own
        // content, which would otherwise replace a layout set earlier.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.selectshengridialog);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must follow setContentView, and initwheel must follow binding, because the view
        // fields stay null until bind fills them.
        ButterKnife.bind(this, window.getDecorView());
        // Confirming without moving the wheel returns this starting value unchanged.
        content = DataUtil.getCuTime(6);
        initwheel();
    }


    void initwheel() {
        //设置全局文字大小
        wvShengridialog.setTextSize(18,true);
        //设置是否显示label
        wvShengridialog.setShowLabel(false);
        //设置label与内容的边距
        wvShengridialog.setTextBoundaryMargin(16,true);
        //设置是否显示分割线
        wvShengridialog.setShowDivider(false);
        //设置分割线内边距
        wvShengridialog.setDividerPaddingForWrap(10,true);
        //设置是否弯曲的滑轮
        wvShengridialog.setCurved(false);
        // 设置滑轮上显示的个数
        wvShengridialog.setVisibleItems(4);
        // 设置滑轮是否可循环(首尾是否相连)
        wvShengridialog.setCyclic(true);
        //设置年份的区间
        wvShengridialog.setYearRange(1900,Integer.parseInt(DataUtil.getCuTime(7)));
        //设置滑轮正常情况下文字颜色
        wvShengridialog.setNormalItemTextColorRes(R.color.hometab);
        //设置行间距
        wvShengridialog.setLineSpacing(10,true);
        //只选择年月
        wvShengridialog.hideDayItem();
        YearWheelView yearWv = wvShengridialog.getYearWv();
        MonthWheelView monthWv = wvShengridialog.getMonthWv();
        DayWheelView dayWv = wvShengridialog.getDayWv();
        yearWv.setIntegerNeedFormat("%d年");
        monthWv.setIntegerNeedFormat("%d月");
        dayWv.setIntegerNeedFormat("%02d日");
        wvShengridialog.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(BaseDatePickerView view, int year, int month, int dayOfMonth, Date date) {
                // The month arrives unpadded and the day is ignored. For example, year 1990 with
                // month 3 gives content 1990年3月.
                content = year + "年" + month + "月";
            }
        });
    }

    /**
     * Every branch dismisses first. Only the confirm view then calls the callback, so closing or
     * cancelling reports nothing to the caller.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guanbi_shengridialog:
                dissmiss();
                break;
            case R.id.sure_shengridialog:
                dissmiss();
                dialoginterface.Dialoginterface1(content);
                break;
            case R.id.cancel_shengridialog:
                dissmiss();
                break;
        }
    }

    public void dissmiss() {
        alertDialog.dismiss();
    }

    /**
     * Receives either the confirmed year-month text built by the selection listener or the
     * starting value if the wheel was never moved.
     */
    public interface Dialoginterface {
        public void Dialoginterface1(String shijian);
    }
}
