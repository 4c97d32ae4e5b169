/*
 * Looks up the required grid view gv_bsdt in a Banshidating screen, stores it in gvBsdt, and
 * clears that field again on unbind.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Banshidating$$ViewBinder<T extends com.example.zhsq.myactivity.homepacke.Banshidating> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the layout lacks this id.
        view = finder.findRequiredView(source, R.id.gv_bsdt, "field 'gvBsdt'");
        target.gvBsdt = finder.castView(view, R.id.gv_bsdt, "field 'gvBsdt'");
    }

    @Override public void unbind(T target) {
        target.gvBsdt = null;
    }
}
