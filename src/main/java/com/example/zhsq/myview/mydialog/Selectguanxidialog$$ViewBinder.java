/*
 * Binds Selectguanxidialog's views inside its window's decor view. The relationship wheel is only
 * stored as a field, while the close, confirm and cancel views are stored and also send clicks to
 * onViewClicked, which tells them apart by id. unbind clears all four fields but leaves the
 * listeners on the views.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import com.example.zhsq.R;

public class Selectguanxidialog$$ViewBinder<T extends com.example.zhsq.myview.mydialog.Selectguanxidialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is missing from the layout, and the quoted text names the
    // field, plus the method where one is wired, in that failure.
    view = finder.findRequiredView(source, R.id.wv_guanxidialog, "field 'wvGuanxidialog'");
    target.wvGuanxidialog = finder.castView(view, R.id.wv_guanxidialog, "field 'wvGuanxidialog'");
    view = finder.findRequiredView(source, R.id.guanbi_guanxidialog, "field 'guanbiGuanxidialog' and method 'onViewClicked'");
    target.guanbiGuanxidialog = finder.castView(view, R.id.guanbi_guanxidialog, "field 'guanbiGuanxidialog'");
    // Debouncing drops further taps until the next frame, so a double tap runs onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_guanxidialog, "field 'sureGuanxidialog' and method 'onViewClicked'");
    target.sureGuanxidialog = finder.castView(view, R.id.sure_guanxidialog, "field 'sureGuanxidialog'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_guanxidialog, "field 'cancelGuanxidialog' and method 'onViewClicked'");
    target.cancelGuanxidialog = finder.castView(view, R.id.cancel_guanxidialog, "field 'cancelGuanxidialog'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.wvGuanxidialog = null;
    target.guanbiGuanxidialog = null;
    target.sureGuanxidialog = null;
    target.cancelGuanxidialog = null;
  }
}
