// Stand-in for MPAndroidChart 3.1 BarChart: a View that keeps its BarData and draws one bar per
// entry, scaled to the left axis' minimum/maximum (or the data), with the x labels and bar values
// from the formatters. No zoom, borders, grid, legend or description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private BarData data;
    private String noDataText = "No chart data available.";

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /**
     * Ignored in this stub; MPAndroidChart draws a border around the chart area when this is
     * enabled.
     */
    public void setDrawBorders(boolean enabled) {
    }

    /**
     * Ignored, and this View handles no touch at all, while MPAndroidChart lets the user pinch and
     * drag to zoom.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * The stub never draws this axis; MPAndroidChart draws both y axes unless they are disabled.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        if (data == null || data.getDataSets().isEmpty() || data.getDataSets().get(0).getValues().isEmpty()) {
            paint.setTextSize(12 * dp);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Only the first data set is drawn here; MPAndroidChart draws every set in the BarData.
        BarDataSet set = data.getDataSets().get(0);
        float min = Float.isNaN(axisLeft.getAxisMinimum()) ? 0 : axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        for (BarEntry e : set.getValues()) {
            if (Float.isNaN(axisLeft.getAxisMaximum())) max = Float.isNaN(max) ? e.getY() : Math.max(max, e.getY());
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
        }
        float labelH = 16 * dp, top = 20 * dp, bottom = getHeight() - labelH;
        float slot = getWidth() / (maxX - minX + 1);
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(0, bottom, getWidth(), bottom, paint);
        for (BarEntry e : set.getValues()) {
            float cx = (e.getX() - minX + 0.5f) * slot;
            float h = max > min ? (e.getY() - min) / (max - min) * (bottom - top) : 0;
            paint.setColor(set.getColor());
            // Each bar takes 0.6 of its x slot; MPAndroidChart's default bar width is 0.85.
            canvas.drawRect(cx - slot * 0.3f, bottom - h, cx + slot * 0.3f, bottom, paint);
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(set.getValueTextSize() * dp);
            canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), cx, bottom - h - 4 * dp, paint);
            if (xAxis.isEnabled()) {
                paint.setColor(xAxis.getTextColor());
                paint.setTextSize(10 * dp);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(e.getX()), cx, getHeight() - 4 * dp, paint);
            }
        }
    }
}
