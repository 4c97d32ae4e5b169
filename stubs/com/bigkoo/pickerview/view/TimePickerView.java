// Stand-in for Android-PickerView 4 (com.contrarywind): the time picker, here a DatePicker (and a
// TimePicker when hours or minutes are wanted) in an AlertDialog; OK reports the picked time.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final AlertDialog dialog;

    public TimePickerView(Context context, boolean[] type, final OnTimeSelectListener listener) {
        final LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        content.addView(datePicker);
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        // Seconds (type[5]) are never offered, and hours and minutes are shown together when
        // either is asked for, whereas PickerView shows each field that its own type flag enables.
        if (type.length > 4 && (type[3] || type[4])) {
            content.addView(timePicker);
        }
        dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    if (timePicker.getParent() != null) {
                        c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                        c.set(Calendar.MINUTE, timePicker.getMinute());
                    }
                    listener.onTimeSelect(c.getTime(), content);
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
