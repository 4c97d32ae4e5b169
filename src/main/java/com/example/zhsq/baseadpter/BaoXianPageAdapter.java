/*
 * Serves prebuilt views as ViewPager pages. instantiateItem attaches the view at a position to the
 * container and returns that same view as the page key. destroyItem detaches it again, and
 * isViewFromObject matches the two by identity. The page count follows the view list, and titles
 * come from the title list by index.
 */
package com.example.zhsq.baseadpter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the insurance screen given as ready views, titled from the parallel title list. The
 * listener, when not null, is set on every page.
 */
public class BaoXianPageAdapter extends PagerAdapter {
    private Activity activity;
    private List<View> listViews;
    private List<String> listTitle;
    private View.OnClickListener onClickListener;

    public BaoXianPageAdapter(Activity activity, List<View> listViews, List<String> listTitle, View.OnClickListener onClickListener) {
        this.activity = activity;
        this.listViews = listViews;
        this.listTitle = listTitle;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return listViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by the view object that instantiateItem returned, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = listViews.get(position);
        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
        // A view can have only one parent, so a page must have been removed by destroyItem before
        // it is added again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listTitle.get(position);
    }
}
