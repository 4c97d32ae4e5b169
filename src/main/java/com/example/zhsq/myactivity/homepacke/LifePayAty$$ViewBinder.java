/*
 * Wires LifePayAty's three payment rows to one handler. Each required view gets a debounced click
 * listener that hands the tapped view to target.onViewClicked, and that method tells the rows
 * apart by view id.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class LifePayAty$$ViewBinder<T extends LifePayAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding with this description if the id is missing, so each of the
    // three rows must stay in aty_life_pay.
    view = finder.findRequiredView(source, R.id.layout_wyf, "method 'onViewClicked'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // open the payment page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_tcf, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_qnf, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nothing to clear, since bind stored no view in a field of the target.
   */
  @Override public void unbind(T target) {
  }
}
