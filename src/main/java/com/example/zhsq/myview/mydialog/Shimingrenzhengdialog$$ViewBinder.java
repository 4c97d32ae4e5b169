/*
 * Finds the close image, the message text and the action button of Shimingrenzhengdialog and
 * stores them in its fields. Unlike the other binders it installs no listeners, because the dialog
 * sets its own click handlers after binding. unbind nulls the three fields.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Shimingrenzhengdialog$$ViewBinder<T extends com.example.zhsq.myview.mydialog.Shimingrenzhengdialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent, so the layout must contain all three ids.
        view = finder.findRequiredView(source, R.id.guanbi_smrzdialog, "field 'guanbiSmrzdialog'");
        target.guanbiSmrzdialog = finder.castView(view, R.id.guanbi_smrzdialog, "field 'guanbiSmrzdialog'");
        view = finder.findRequiredView(source, R.id.content_dialog, "field 'content_dialog'");
        target.content_dialog = finder.castView(view, R.id.content_dialog, "field 'content_dialog'");
        view = finder.findRequiredView(source, R.id.lijirenzheng_smrzdialog, "field 'lijirenzhengSmrzdialog'");
        target.lijirenzhengSmrzdialog = finder.castView(view, R.id.lijirenzheng_smrzdialog, "field 'lijirenzhengSmrzdialog'");
    }

    @Override
    public void unbind(T target) {
        target.guanbiSmrzdialog = null;
        target.content_dialog = null;
        target.lijirenzhengSmrzdialog = null;
    }
}
