/*
 * Finds the five views Shanchucheliangdialog uses in its layout and assigns them to the dialog's
 * package-private fields. The title and message views are only assigned. Clicks on the close,
 * confirm and cancel views are all routed to the dialog's onViewClicked through debouncing
 * listeners. unbind nulls the fields.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Shanchucheliangdialog$$ViewBinder<T extends com.example.zhsq.myview.mydialog.Shanchucheliangdialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing, so the layout must declare every id
        // bound here.
        view = finder.findRequiredView(source, R.id.title_jcgldialog, "field 'title_jcgldialog'");
        target.title_jcgldialog = finder.castView(view, R.id.title_jcgldialog, "field 'title_jcgldialog'");
        view = finder.findRequiredView(source, R.id.content_jcgldialog, "field 'contentJcgldialog'");
        target.contentJcgldialog = finder.castView(view, R.id.content_jcgldialog, "field 'contentJcgldialog'");
        view = finder.findRequiredView(source, R.id.guanbi_jcgldialog, "field 'guanbiJcgldialog' and method 'onViewClicked'");
        target.guanbiJcgldialog = finder.castView(view, R.id.guanbi_jcgldialog, "field 'guanbiJcgldialog'");
        // Debouncing drops a click arriving before the previous one is handled, so confirm cannot
        // fire the dialog's callback twice from one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Confirm has no handler of its own; onViewClicked tells it apart from close and cancel by
        // id.
        view = finder.findRequiredView(source, R.id.sure_jcgldialog, "field 'sureJcgldialog' and method 'onViewClicked'");
        target.sureJcgldialog = finder.castView(view, R.id.sure_jcgldialog, "field 'sureJcgldialog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cancel_jcgldialog, "field 'cancelJcgldialog' and method 'onViewClicked'");
        target.cancelJcgldialog = finder.castView(view, R.id.cancel_jcgldialog, "field 'cancelJcgldialog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clearing the fields leaves the click listeners registered on the views.
     */
    @Override
    public void unbind(T target) {
        target.title_jcgldialog = null;
        target.contentJcgldialog = null;
        target.guanbiJcgldialog = null;
        target.sureJcgldialog = null;
        target.cancelJcgldialog = null;
    }
}
