/*
 * Looks up the required list view lv_listviewlayout in a Banshidatingfuwuliebiao screen, casts it
 * into lvListviewlayout, and sets that field back to null on unbind so the screen no longer holds
 * the view.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Banshidatingfuwuliebiao$$ViewBinder<T extends com.example.zhsq.myactivity.homepacke.Banshidatingfuwuliebiao> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_listviewlayout, "field 'lvListviewlayout'");
        target.lvListviewlayout = finder.castView(view, R.id.lv_listviewlayout, "field 'lvListviewlayout'");
    }

    @Override public void unbind(T target) {
        target.lvListviewlayout = null;
    }
}
