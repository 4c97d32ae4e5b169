/*
 * Finds the check-box image and the text view in one inflated list row and stores them in a
 * ShowStaticAdapter.ViewHolder. It runs from the ViewHolder constructor each time the adapter
 * inflates a new row, so recycled rows keep their bound holder. unbind nulls both fields.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class ShowStaticDialog$ShowStaticAdapter$ViewHolder$$ViewBinder<T extends com.example.zhsq.myview.mydialog.ShowStaticDialog.ShowStaticAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the row layout lacks either id.
        view = finder.findRequiredView(source, R.id.checkboximg_xzsqlogitem, "field 'checkboximgXzsqlogitem'");
        target.checkboximgXzsqlogitem = finder.castView(view, R.id.checkboximg_xzsqlogitem, "field 'checkboximgXzsqlogitem'");
        view = finder.findRequiredView(source, R.id.dizhi_xzsqlogitem, "field 'dizhiXzsqlogitem'");
        target.dizhiXzsqlogitem = finder.castView(view, R.id.dizhi_xzsqlogitem, "field 'dizhiXzsqlogitem'");
    }

    @Override
    public void unbind(T target) {
        target.checkboximgXzsqlogitem = null;
        target.dizhiXzsqlogitem = null;
    }
}
