/*
 * A ScrollView with no fading edge that takes over child touch events only for moves that are at
 * least as vertical as horizontal, so sideways swipes stay with the child views.
 */
package com.example.zhsq.myview.NoScrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class MyScollview extends ScrollView{


    public MyScollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFadingEdgeLength(0);
    }

    GestureDetector gestureDetector=new GestureDetector(new Yscroll());//手势管理类

    View.OnTouchListener onTouchListener;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector only sees the event when the ScrollView itself would intercept. A move with
        // distanceX 30 and distanceY 10 makes onScroll return false, so the child keeps the
        // gesture.
        return super.onInterceptTouchEvent(ev)&&gestureDetector.onTouchEvent(ev);
    }

    class Yscroll extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {//滚动支持方法
            return Math.abs(distanceY) >= Math.abs(distanceX);//纵向距离不小于横向距离时才拦截
        }
    }

}
