/*
 * Binds six views of Selectbaoxiuriqidialog found in the window's decor view. nianSlctbxrq, the
 * date picker and the half-day wheel are only stored as fields. The three buttons are stored and
 * also wired to onViewClicked, which tells them apart by id. unbind clears all six fields.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import com.example.zhsq.R;

public class Selectbaoxiuriqidialog$$ViewBinder<T extends com.example.zhsq.myview.mydialog.Selectbaoxiuriqidialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nian_slctbxrq, "field 'nianSlctbxrq'");
    target.nianSlctbxrq = finder.castView(view, R.id.nian_slctbxrq, "field 'nianSlctbxrq'");
    view = finder.findRequiredView(source, R.id.yueri_slctbxrq, "field 'yueriSlctbxrq'");
    target.yueriSlctbxrq = finder.castView(view, R.id.yueri_slctbxrq, "field 'yueriSlctbxrq'");
    view = finder.findRequiredView(source, R.id.shangxiawu_slctbxrq, "field 'shangxiawuSlctbxrq'");
    target.shangxiawuSlctbxrq = finder.castView(view, R.id.shangxiawu_slctbxrq, "field 'shangxiawuSlctbxrq'");
    // The quoted text names both the field and the handler, so a missing id reports every binding
    // that needed it.
    view = finder.findRequiredView(source, R.id.guanbi_shengridialog, "field 'guanbiShengridialog' and method 'onViewClicked'");
    target.guanbiShengridialog = finder.castView(view, R.id.guanbi_shengridialog, "field 'guanbiShengridialog'");
    // Debouncing drops further taps until the next frame, so a double tap on any of the three
    // buttons runs onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_shengridialog, "field 'sureShengridialog' and method 'onViewClicked'");
    target.sureShengridialog = finder.castView(view, R.id.sure_shengridialog, "field 'sureShengridialog'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // In onViewClicked, cancel and close only dismiss the dialog; only the confirm view reports a
    // value.
    view = finder.findRequiredView(source, R.id.cancel_shengridialog, "field 'cancelShengridialog' and method 'onViewClicked'");
    target.cancelShengridialog = finder.castView(view, R.id.cancel_shengridialog, "field 'cancelShengridialog'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.nianSlctbxrq = null;
    target.yueriSlctbxrq = null;
    target.shangxiawuSlctbxrq = null;
    target.guanbiShengridialog = null;
    target.sureShengridialog = null;
    target.cancelShengridialog = null;
  }
}
