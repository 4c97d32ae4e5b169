// Stand-in for WheelPicker 1.x (com.zyyoona7) DatePickerView: the year-month-day picker. The text
// size, label, margin, divider, curve, visible-count, colour and spacing setters only style the
// real library's drawn wheels; the stand-in's NumberPicker wheels keep their own look.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.picker.base.BaseDatePickerView;

public class DatePickerView extends BaseDatePickerView {
    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextSize(float textSize, boolean isSp) {
    }

    public void setShowLabel(boolean showLabel) {
    }

    public void setTextBoundaryMargin(float margin, boolean isDp) {
    }

    public void setShowDivider(boolean showDivider) {
    }

    public void setDividerPaddingForWrap(float padding, boolean isDp) {
    }

    public void setCurved(boolean curved) {
    }

    public void setVisibleItems(int visibleItems) {
    }

    public void setNormalItemTextColorRes(int colorRes) {
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
    }
}
