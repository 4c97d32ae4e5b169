/*
 * Shows a centred date-picker dialog whose year wheel runs from 1900 to the value
 * DataUtil.getCuTime(7) returns, and keeps the chosen date as a "year-month-day" string in
 * content. The constructor shows the dialog, swaps in the layout, binds views and configures the
 * wheels in that order. Each wheel change overwrites content through the date listener. Confirm
 * dismisses the dialog and passes content to dialoginterface, while close and cancel only dismiss.
 */
package com.example.zhsq.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class Selectshengridialog {

    /**
     * Read on confirm and written by the constructor and by the date listener, so it always holds
     * the last date the user settled on.
     */
    String content = "";

    DatePickerView wvShengridialog;
    ImageView guanbiShengridialog;
    TextView sureShengridialog;
    TextView cancelShengridialog;
    Context context;
    AlertDialog alertDialog;


    public Selectshengridialog(Context context) {
        this.context = context;
        // The dialog is shown before its window is set up, so AlertDialog has already installed
        // its own layout by the time setContentView replaces it.
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();//显示dialog
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.selectshengridialog);
        window.setGravity(Gravity.CENTER);//此处可以设置dialog显示的位置为居中
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景透明
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置宽高
        // Binding must follow setContentView, because the views are looked up in the decor view
        // that now holds the custom layout.
        ButterKnife.bind(this, window.getDecorView());
        // If the wheel is never moved, sure hands back the date it shows (today) in the
        // listener's format.
        content = DataUtil.getCuTime(7) + "-" + DataUtil.getCurrentMonth() + "-" + DataUtil.getCurrentDay();
        initwheel();
    }

    void initwheel() {
        // Styles the wheels in place; setVisibleItems(4) and setCyclic(true) make each wheel show
        // four rows and wrap around at its ends.
        wvShengridialog.setTextSize(18, true);
        wvShengridialog.setShowLabel(false);
        wvShengridialog.setTextBoundaryMargin(16, true);
        wvShengridialog.setShowDivider(false);
        wvShengridialog.setDividerPaddingForWrap(10, true);
        wvShengridialog.setCurved(false);
        wvShengridialog.setVisibleItems(4);
        wvShengridialog.setCyclic(true);
        // Integer.parseInt requires getCuTime(7) to return plain digits, or the constructor fails
        // here; this is the same value that seeds content.
        wvShengridialog.setYearRange(1900, Integer.parseInt(DataUtil.getCuTime(7)));
        wvShengridialog.setNormalItemTextColorRes(R.color.hometab);
        wvShengridialog.setLineSpacing(10, true);
        YearWheelView yearWv = wvShengridialog.getYearWv();
        MonthWheelView monthWv = wvShengridialog.getMonthWv();
        DayWheelView dayWv = wvShengridialog.getDayWv();
        // These formats affect only the wheel labels; the ints the listener receives carry no
        // suffixes and no padding.
        yearWv.setIntegerNeedFormat("%d" + "年");
        monthWv.setIntegerNeedFormat("%d" + "月");
        dayWv.setIntegerNeedFormat("%02d" + "日");
        wvShengridialog.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(BaseDatePickerView baseDatePickerView, int i, int i1, int i2, Date date) {
                // The ints are joined unpadded, so month 3 and day 5 end in "-3-5" even though the
                // day wheel displays "05日".
                content = i + "-" + i1 + "-" + i2;
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guanbi_shengridialog:
                dissmiss();
                break;
            case R.id.sure_shengridialog:
                dissmiss();
                // dialoginterface is called without a null check, so the caller must assign it
                // before the user can tap confirm; the dialog is already dismissed when the
                // callback runs.
                dialoginterface.Dialoginterface1(content);
                break;
            case R.id.cancel_shengridialog:
                dissmiss();
                break;
        }
    }

    /**
     * Public and set by the caller after construction; it receives content on confirm.
     */
    public Dialoginterface dialoginterface;

    public interface Dialoginterface {
        void Dialoginterface1(String time);
    }

    public void dissmiss() {
        alertDialog.dismiss();
    }


}
