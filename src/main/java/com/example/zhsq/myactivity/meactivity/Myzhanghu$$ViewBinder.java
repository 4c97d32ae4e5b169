/*
 * Wires the Myzhanghu screen's views into its fields. bind looks up each id in source, casts the
 * view to the field's type, stores it, and hooks one click handler. unbind clears the same four
 * fields so the activity no longer holds the views.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Myzhanghu$$ViewBinder<T extends Myzhanghu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so each of these
    // views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.yue_myzhanghu, "field 'yueMyzhanghu'");
    target.yueMyzhanghu = finder.castView(view, R.id.yue_myzhanghu, "field 'yueMyzhanghu'");
    view = finder.findRequiredView(source, R.id.yuezhangdna_myzhanghu, "field 'yuezhangdnaMyzhanghu' and method 'onViewClicked'");
    target.yuezhangdnaMyzhanghu = finder.castView(view, R.id.yuezhangdna_myzhanghu, "field 'yuezhangdnaMyzhanghu'");
    // The debouncing listener ignores rapid repeat taps before calling onViewClicked, which opens
    // the statement screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_myzhanghu, "field 'lvMyzhanghu'");
    target.lvMyzhanghu = finder.castView(view, R.id.lv_myzhanghu, "field 'lvMyzhanghu'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
  }

  @Override public void unbind(T target) {
    target.yueMyzhanghu = null;
    target.yuezhangdnaMyzhanghu = null;
    target.lvMyzhanghu = null;
    target.tvTitleRight = null;
  }
}
