// Stand-in for SmartRefreshLayout 1.x: a FrameLayout holding its children. The default
// header/footer creators run for each layout, but no pull gesture or animation is done;
// autoRefresh() starts a refresh and calls the OnRefreshListener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;
    private OnRefreshListener refreshListener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (sHeaderCreator != null) sHeaderCreator.createRefreshHeader(context, this);
        if (sFooterCreator != null) sFooterCreator.createRefreshFooter(context, this);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    /** Header colours; no header is drawn here. */
    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    /** Load-more is never offered here. */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }

    public boolean autoRefresh() {
        if (refreshListener == null) return false;
        refreshListener.onRefresh(this);
        return true;
    }

    public SmartRefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        return this;
    }
}
