// Stand-in for MPAndroidChart 3.1 YAxis: its minimum and maximum fix the bar scale even when hidden.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
