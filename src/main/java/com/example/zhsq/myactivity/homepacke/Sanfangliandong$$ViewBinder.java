/*
 * Wires Sanfangliandong's three required entry views, dangzuzhijiagou_sfld, faqishenqing_sfld and
 * lianxifangshi_sfld, to one handler. Each gets a debounced click listener that passes the tapped
 * view to target.onViewClicked, which tells them apart by view id.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Sanfangliandong$$ViewBinder<T extends Sanfangliandong> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If this id is missing from the layout, binding fails with a message naming onViewClicked.
    view = finder.findRequiredView(source, R.id.dangzuzhijiagou_sfld, "method 'onViewClicked'");
    // The debounce suppresses rapid repeat taps, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.faqishenqing_sfld, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lianxifangshi_sfld, "method 'onViewClicked'");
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
