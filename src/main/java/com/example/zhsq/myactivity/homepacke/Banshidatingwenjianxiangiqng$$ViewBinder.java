/*
 * Binds the detail screen's layout views to the activity's fields and wires the submit button to
 * its handler. bind must run before the activity touches any of those five fields, and unbind
 * nulls them afterwards.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;
import com.example.zhsq.myview.AutoNextLineLinearlayout;

public class Banshidatingwenjianxiangiqng$$ViewBinder<T extends com.example.zhsq.myactivity.homepacke.Banshidatingwenjianxiangiqng> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id and cast to the field's type. The quoted field names only appear
   * in the error that is raised when a required view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contentlinear_wjxq, "field 'contentlinearWjxq'");
    target.contentlinearWjxq = (LinearLayout) finder.castView(view, R.id.contentlinear_wjxq, "field 'contentlinearWjxq'");
    view = finder.findRequiredView(source, R.id.duoxuanlinear_bsdt, "field 'duoxuanlinear_bsdt'");
    target.duoxuanlinear_bsdt = (LinearLayout) finder.castView(view, R.id.duoxuanlinear_bsdt, "field 'duoxuanlinear_bsdt'");
    view = finder.findRequiredView(source, R.id.photolinear, "field 'photolinear'");
    target.photolinear = (AutoNextLineLinearlayout) finder.castView(view, R.id.photolinear, "field 'photolinear'");
    view = finder.findRequiredView(source, R.id.fujianrelative, "field 'fujianrelative'");
    target.fujianrelative = (RelativeLayout) finder.castView(view, R.id.fujianrelative, "field 'fujianrelative'");
    view = finder.findRequiredView(source, R.id.bt_bsdtfwxq, "field 'bt_bsdtfwxq' and method 'onViewClicked'");
    target.bt_bsdtfwxq = (TextView) finder.castView(view, R.id.bt_bsdtfwxq, "field 'bt_bsdtfwxq'");
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clearing the fields releases the view references the activity holds once binding ends.
   */
  @Override public void unbind(T target) {
    target.contentlinearWjxq = null;
    target.duoxuanlinear_bsdt = null;
    target.photolinear = null;
    target.fujianrelative = null;
    target.bt_bsdtfwxq = null;
  }
}
