/*
 * Attaches debouncing click listeners to the tv_ma and tv_lian views of a SelecNcpDialog so that
 * both call its onViewClicked. No fields are bound, so unbind has nothing to clear.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class SelecNcpDialog$$ViewBinder<T extends SelecNcpDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup, so a layout without tv_ma fails here at bind time.
    view = finder.findRequiredView(source, R.id.tv_ma, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lian, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
