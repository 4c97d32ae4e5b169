/*
 * Lets a GridView sit inside a scrolling parent at full height. onMeasure swaps the height spec
 * for an AT_MOST spec of a very large size, so the grid lays out all its rows and never scrolls by
 * itself.
 */
package com.example.zhsq.myview.NoScrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 解决GridView 嵌套到ScrollView中显示不完全的问题
 */
public class NoScrollGridView extends GridView {
    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The size is Integer.MAX_VALUE >> 2 because MeasureSpec keeps its mode in the top two bits,
     * and a larger size would spill into them.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same as NoScrollListView: AT_MOST with the largest size makes the grid measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
