// Stand-in for MPAndroidChart 3.1 ValueFormatter: turns an axis or bar value into its label.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
