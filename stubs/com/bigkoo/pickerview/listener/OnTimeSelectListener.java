// Stand-in for Android-PickerView 4 (com.contrarywind): the time picker's callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
