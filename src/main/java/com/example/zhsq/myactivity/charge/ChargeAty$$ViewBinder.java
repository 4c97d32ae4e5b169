/*
 * Connects ChargeAty's back image and go-charge button to its onViewClicked, each through a
 * ButterKnife DebouncingOnClickListener. unbind has nothing to clear because no view is kept in a
 * field.
 */
package com.example.zhsq.myactivity.charge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class ChargeAty$$ViewBinder<T extends ChargeAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks the id, and the description string names the
    // target method in that error.
    view = finder.findRequiredView(source, R.id.imv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_go_charge, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
