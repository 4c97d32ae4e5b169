/*
 * Finds the four views Selectshengridialog uses in its inflated dialog layout and stores them in
 * the dialog's package-private fields. It then sends clicks on the close, confirm and cancel views
 * to the dialog's single onViewClicked, which tells them apart by view id. bind runs once from
 * ButterKnife.bind in the dialog constructor, after the layout is set. unbind clears the fields
 * again.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Selectshengridialog$$ViewBinder<T extends com.example.zhsq.myview.mydialog.Selectshengridialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source layout, so every id listed
        // here must exist in the dialog's layout.
        view = finder.findRequiredView(source, R.id.wv_shengridialog, "field 'wvShengridialog'");
        target.wvShengridialog = finder.castView(view, R.id.wv_shengridialog, "field 'wvShengridialog'");
        view = finder.findRequiredView(source, R.id.guanbi_shengridialog, "field 'guanbiShengridialog' and method 'onViewClicked'");
        target.guanbiShengridialog = finder.castView(view, R.id.guanbi_shengridialog, "field 'guanbiShengridialog'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap cannot dismiss the dialog and fire its callback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Confirm and cancel share one handler with close; onViewClicked switches on the id of the
        // tapped view.
        view = finder.findRequiredView(source, R.id.sure_shengridialog, "field 'sureShengridialog' and method 'onViewClicked'");
        target.sureShengridialog = finder.castView(view, R.id.sure_shengridialog, "field 'sureShengridialog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cancel_shengridialog, "field 'cancelShengridialog' and method 'onViewClicked'");
        target.cancelShengridialog = finder.castView(view, R.id.cancel_shengridialog, "field 'cancelShengridialog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.wvShengridialog = null;
        target.guanbiShengridialog = null;
        target.sureShengridialog = null;
        target.cancelShengridialog = null;
    }
}
