// Stand-in for WheelPicker 1.x (com.zyyoona7) BaseDatePickerView: year, month and day wheels side
// by side, starting on today (years 1900-2100 until setYearRange); the day wheel follows the month's
// length, and every change is reported to the OnDateSelectedListener (month 1-12).
package com.zyyoona7.picker.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class BaseDatePickerView extends LinearLayout {
    private final YearWheelView yearWv;
    private final MonthWheelView monthWv;
    private final DayWheelView dayWv;
    private int startYear = 1900;
    private OnDateSelectedListener listener;

    public BaseDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWv = new YearWheelView(context, null);
        monthWv = new MonthWheelView(context, null);
        dayWv = new DayWheelView(context, null);
        Calendar now = Calendar.getInstance();
        yearWv.setData(range(startYear, 2100));
        yearWv.setSelectedItemPosition(now.get(Calendar.YEAR) - startYear);
        monthWv.setData(range(1, 12));
        monthWv.setSelectedItemPosition(now.get(Calendar.MONTH));
        updateDays();
        dayWv.setSelectedItemPosition(now.get(Calendar.DAY_OF_MONTH) - 1);
        WheelView.OnItemSelectedListener<Integer> changed = (wheel, data, position) -> {
            if (wheel != dayWv) updateDays();
            if (listener != null) {
                int y = startYear + yearWv.getSelectedItemPosition(), m = monthWv.getSelectedItemPosition() + 1,
                        d = dayWv.getSelectedItemPosition() + 1;
                listener.onDateSelected(this, y, m, d, new GregorianCalendar(y, m - 1, d).getTime());
            }
        };
        for (WheelView<Integer> w : Arrays.<WheelView<Integer>>asList(yearWv, monthWv, dayWv)) {
            w.setOnItemSelectedListener(changed);
            addView(w, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    private void updateDays() {
        int days = new GregorianCalendar(startYear + yearWv.getSelectedItemPosition(), monthWv.getSelectedItemPosition(), 1)
                .getActualMaximum(Calendar.DAY_OF_MONTH);
        if (dayWv.getMaxValue() + 1 != days) dayWv.setData(range(1, days));
    }

    public void setYearRange(int start, int end) {
        int year = startYear + yearWv.getSelectedItemPosition();
        startYear = start;
        yearWv.setData(range(start, end));
        yearWv.setSelectedItemPosition(Math.max(0, Math.min(year, end) - start));
        updateDays();
    }

    public void setSelectedYear(int year) {
        yearWv.setSelectedItemPosition(year - startYear);
    }

    public void setCyclic(boolean cyclic) {
        yearWv.setCyclic(cyclic);
        monthWv.setCyclic(cyclic);
        dayWv.setCyclic(cyclic);
    }

    public void hideDayItem() {
        dayWv.setVisibility(GONE);
    }

    public YearWheelView getYearWv() {
        return yearWv;
    }

    public MonthWheelView getMonthWv() {
        return monthWv;
    }

    public DayWheelView getDayWv() {
        return dayWv;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }
}
