// Stand-in for WheelPicker 1.x (com.zyyoona7) WheelView<T>: a NumberPicker showing the data items
// (Integers through setIntegerNeedFormat's format, others by toString). It keeps the selected
// position and reports every change of it, by the user or by code, to the OnItemSelectedListener.
package com.zyyoona7.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends NumberPicker {
    private List<T> data = new ArrayList<>();
    private String integerFormat;
    private boolean cyclic = true;
    private OnItemSelectedListener<T> listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> notifySelected());
    }

    public void setData(List<T> data) {
        this.data = new ArrayList<>(data);
        refresh();
    }

    public void setIntegerNeedFormat(String format) {
        integerFormat = format;
        refresh();
    }

    private void refresh() {
        int position = getValue();
        String[] texts = new String[data.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = data.get(i);
            texts[i] = integerFormat != null && item instanceof Integer ? String.format(integerFormat, item) : String.valueOf(item);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(texts.length - 1, 0));
        setDisplayedValues(texts.length > 0 ? texts : null);
        setValue(Math.min(position, getMaxValue()));
        setWrapSelectorWheel(cyclic);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public int getSelectedItemPosition() {
        return getValue();
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, false);
    }

    /**
     * isSmoothScroll is ignored here, so the value jumps at once, whereas the library animates the
     * scroll when it is true.
     */
    public void setSelectedItemPosition(int position, boolean isSmoothScroll) {
        int old = getValue();
        setValue(position);
        if (getValue() != old) {
            notifySelected();
        }
    }

    private void notifySelected() {
        int position = getValue();
        if (listener != null && position < data.size()) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }
}
