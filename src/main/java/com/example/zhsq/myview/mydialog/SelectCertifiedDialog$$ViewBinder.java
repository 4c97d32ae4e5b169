/*
 * Wires SelectCertifiedDialog's views once its layout is set: the room list found by rl_room is
 * stored in rvRoom, and clicks on the cancel and confirm views both go to onViewClicked, which
 * tells them apart by view id. unbind clears only the list field.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import com.example.zhsq.R;

public class SelectCertifiedDialog$$ViewBinder<T extends com.example.zhsq.myview.mydialog.SelectCertifiedDialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_room, "field 'rvRoom'");
    target.rvRoom = finder.castView(view, R.id.rl_room, "field 'rvRoom'");
    // Debouncing drops further taps until the next frame, so a quick double tap runs onViewClicked
    // once.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rvRoom = null;
  }
}
