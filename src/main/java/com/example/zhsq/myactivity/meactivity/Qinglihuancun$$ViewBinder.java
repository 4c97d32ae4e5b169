/*
 * Stores the three cache-cleaning views in the target's fields and sends taps on the start button
 * to onViewClicked. unbind clears all three fields.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Qinglihuancun$$ViewBinder<T extends Qinglihuancun> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.sinking, "field 'sinking'");
    target.sinking = finder.castView(view, R.id.sinking, "field 'sinking'");
    // The description names both the field and the method, so a missing start_qlhc view is
    // reported for both. The debouncing listener ignores rapid repeat taps.
    view = finder.findRequiredView(source, R.id.start_qlhc, "field 'startQlhc' and method 'onViewClicked'");
    target.startQlhc = finder.castView(view, R.id.start_qlhc, "field 'startQlhc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.sinking = null;
    target.startQlhc = null;
  }
}
