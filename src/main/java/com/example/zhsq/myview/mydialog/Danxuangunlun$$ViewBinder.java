/*
 * ButterKnife binder for Danxuangunlun. bind locates the wheel, close, confirm and cancel views in
 * the given source, assigns them to the dialog's fields, and gives the three buttons debounced
 * listeners that call onViewClicked; unbind nulls all four fields.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Danxuangunlun$$ViewBinder<T extends com.example.zhsq.myview.mydialog.Danxuangunlun> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_guanxidialog, "field 'wvGuanxidialog'");
    // castView puts the found view into a WheelView<String> field, so this id must be that widget
    // or the cast fails with an error naming the field.
    target.wvGuanxidialog = finder.castView(view, R.id.wv_guanxidialog, "field 'wvGuanxidialog'");
    view = finder.findRequiredView(source, R.id.guanbi_guanxidialog, "field 'guanbiGuanxidialog' and method 'onViewClicked'");
    target.guanbiGuanxidialog = finder.castView(view, R.id.guanbi_guanxidialog, "field 'guanbiGuanxidialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_guanxidialog, "field 'sureGuanxidialog' and method 'onViewClicked'");
    target.sureGuanxidialog = finder.castView(view, R.id.sure_guanxidialog, "field 'sureGuanxidialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_guanxidialog, "field 'cancelGuanxidialog' and method 'onViewClicked'");
    target.cancelGuanxidialog = finder.castView(view, R.id.cancel_guanxidialog, "field 'cancelGuanxidialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields does not detach the listeners set in bind, so a later click still
    // reaches onViewClicked.
    target.wvGuanxidialog = null;
    target.guanbiGuanxidialog = null;
    target.sureGuanxidialog = null;
    target.cancelGuanxidialog = null;
  }
}
