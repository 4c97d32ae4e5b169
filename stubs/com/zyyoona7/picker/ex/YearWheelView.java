// Stand-in for WheelPicker 1.x (com.zyyoona7) YearWheelView: the year wheel of a date picker.
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

public class YearWheelView extends WheelView<Integer> {
    public YearWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
