/*
 * ButterKnife binder for the government services menu. Each of the three entry rows is stored in
 * its field on the target, and every row routes debounced clicks to the single
 * onViewClicked(View). onViewClicked tells the rows apart by view id, and unbind clears all three
 * fields.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Zhengwufuwu$$ViewBinder<T extends Zhengwufuwu> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every row needs its id in the layout, otherwise findRequiredView fails and the error names
    // both the field and its click method.
    view = finder.findRequiredView(source, R.id.xiaonengwenzheng_zfwf, "field 'xiaonengwenzhengZfwf' and method 'onViewClicked'");
    target.xiaonengwenzhengZfwf = finder.castView(view, R.id.xiaonengwenzheng_zfwf, "field 'xiaonengwenzhengZfwf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along so the shared handler can switch on its id. Without it,
        // the three rows could not be told apart.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shequxinwen_zfwf, "field 'shequxinwenZfwf' and method 'onViewClicked'");
    target.shequxinwenZfwf = finder.castView(view, R.id.shequxinwen_zfwf, "field 'shequxinwenZfwf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banshidating_zfwf, "field 'banshidatingZfwf' and method 'onViewClicked'");
    target.banshidatingZfwf = finder.castView(view, R.id.banshidating_zfwf, "field 'banshidatingZfwf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.xiaonengwenzhengZfwf = null;
    target.shequxinwenZfwf = null;
    target.banshidatingZfwf = null;
  }
}
