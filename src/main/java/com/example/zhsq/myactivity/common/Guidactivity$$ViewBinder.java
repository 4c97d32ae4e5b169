/*
 * Binds a Guidactivity: stores the pager, the skip image and the root layout into target, and
 * routes skip taps through a debouncing listener to the no-argument onViewClicked. unbind clears
 * the three fields.
 */
package com.example.zhsq.myactivity.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Guidactivity$$ViewBinder<T extends Guidactivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_guide, "field 'vpGuide'");
    target.vpGuide = finder.castView(view, R.id.vp_guide, "field 'vpGuide'");
    view = finder.findRequiredView(source, R.id.tiaoguo_spaactivyt, "field 'tiaoguoSpaactivyt' and method 'onViewClicked'");
    target.tiaoguoSpaactivyt = finder.castView(view, R.id.tiaoguo_spaactivyt, "field 'tiaoguoSpaactivyt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because Guidactivity.onViewClicked takes no argument
        // and decides only by isFirst.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_guide, "field 'activityGuide'");
    target.activityGuide = finder.castView(view, R.id.activity_guide, "field 'activityGuide'");
  }

  @Override public void unbind(T target) {
    target.vpGuide = null;
    target.tiaoguoSpaactivyt = null;
    target.activityGuide = null;
  }
}
