/*
 * ButterKnife binder for CertifiedDialog. bind finds imvClose and btnSeeVerifi, stores them in the
 * dialog's fields and sends both clicks, debounced, to onViewClicked; unbind nulls the two fields.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class CertifiedDialog$$ViewBinder<T extends com.example.zhsq.myview.mydialog.CertifiedDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the bound view tree lacks this id, and CertifiedDialog binds
    // right after setting dialog_certified.
    view = finder.findRequiredView(source, R.id.imv_close, "field 'imvClose' and method 'onViewClicked'");
    target.imvClose = finder.castView(view, R.id.imv_close, "field 'imvClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_see_verifi, "field 'btnSeeVerifi' and method 'onViewClicked'");
    target.btnSeeVerifi = finder.castView(view, R.id.btn_see_verifi, "field 'btnSeeVerifi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.imvClose = null;
    target.btnSeeVerifi = null;
  }
}
