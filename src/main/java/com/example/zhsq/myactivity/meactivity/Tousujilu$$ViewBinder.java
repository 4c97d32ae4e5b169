/*
 * Connects the complaint-record list and the four parts of its shared empty-state layout to the
 * activity's fields by resource id. unbind() clears all five.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Tousujilu$$ViewBinder<T extends Tousujilu> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the layout lacks an id, so all five
        // views must exist in the layout.
        view = finder.findRequiredView(source, R.id.lv_xxfgfg, "field 'lvXxfgfg'");
        target.lvXxfgfg = finder.castView(view, R.id.lv_xxfgfg, "field 'lvXxfgfg'");
        view = finder.findRequiredView(source, R.id.img_empty, "field 'imgEmpty'");
        target.imgEmpty = finder.castView(view, R.id.img_empty, "field 'imgEmpty'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
        // The bottom button of the empty state is bound only so the activity can hide it.
        view = finder.findRequiredView(source, R.id.bottombt_empty, "field 'bottombtEmpty'");
        target.bottombtEmpty = finder.castView(view, R.id.bottombt_empty, "field 'bottombtEmpty'");
        view = finder.findRequiredView(source, R.id.empty_empty, "field 'emptyEmpty'");
        target.emptyEmpty = finder.castView(view, R.id.empty_empty, "field 'emptyEmpty'");
    }

    /**
     * Clearing the fields stops the activity from keeping views after unbinding.
     */
    @Override public void unbind(T target) {
        target.lvXxfgfg = null;
        target.imgEmpty = null;
        target.tvEmpty = null;
        target.bottombtEmpty = null;
        target.emptyEmpty = null;
    }
}
