/*
 * Connects Xuanzenianyue to its layout. bind looks up each view by id, stores it in the target
 * field of the same name, and routes the close, confirm and cancel views to the target's
 * onViewClicked. unbind clears the same four fields. ButterKnife.bind calls bind, so the target's
 * fields stay null until that call.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Xuanzenianyue$$ViewBinder<T extends Xuanzenianyue> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that quotes this description when the id is absent, so
    // the layout must contain every one of these views.
    view = finder.findRequiredView(source, R.id.wv_shengridialog, "field 'wvShengridialog'");
    target.wvShengridialog = finder.castView(view, R.id.wv_shengridialog, "field 'wvShengridialog'");
    view = finder.findRequiredView(source, R.id.guanbi_shengridialog, "field 'guanbiShengridialog' and method 'onViewClicked'");
    target.guanbiShengridialog = finder.castView(view, R.id.guanbi_shengridialog, "field 'guanbiShengridialog'");
    // All three click views share onViewClicked, which tells them apart by id. The debouncing
    // listener drops a click that arrives before an earlier bound click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_shengridialog, "field 'sureShengridialog' and method 'onViewClicked'");
    target.sureShengridialog = finder.castView(view, R.id.sure_shengridialog, "field 'sureShengridialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_shengridialog, "field 'cancelShengridialog' and method 'onViewClicked'");
    target.cancelShengridialog = finder.castView(view, R.id.cancel_shengridialog, "field 'cancelShengridialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling the references lets the dialog's views be released. The click listeners stay attached
   * to the views themselves.
   */
  @Override public void unbind(T target) {
    target.wvShengridialog = null;
    target.guanbiShengridialog = null;
    target.sureShengridialog = null;
    target.cancelShengridialog = null;
  }
}
