package com.example.zhsq.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round gauge of the cache-clearing screen: the circle is filled from the bottom up to percent, and
 * the cache size text (neicun) is drawn in the middle. setPercent may be called from a worker thread.
 */
public class MySinkingView extends View {
    private float percent;
    private String neicun = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MySinkingView(Context context) {
        super(context);
    }

    public MySinkingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercent(float percent) {
        this.percent = percent;
        postInvalidate();
    }

    public void setNeicun(String neicun) {
        this.neicun = neicun;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        Path circle = new Path();
        circle.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#4FC3F7"));
        canvas.drawRect(0, cy + r - 2 * r * percent, getWidth(), getHeight(), paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r - 1, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextSize(r / 4);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(neicun, cx, cy, paint);
    }
}
