/*
 * Butter Knife binder for BaoXianTabActivity. bind finds the tab layout and the view pager by id
 * and stores them in the activity's fields, failing with an error that names the field if either
 * id is absent. unbind sets both fields back to null.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class BaoXianTabActivity$$ViewBinder<T extends BaoXianTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_baoxian, "field 'tab_baoxian'");
    target.tab_baoxian = finder.castView(view, R.id.tab_baoxian, "field 'tab_baoxian'");
    view = finder.findRequiredView(source, R.id.vp_baoxian, "field 'vp_baoxian'");
    target.vp_baoxian = finder.castView(view, R.id.vp_baoxian, "field 'vp_baoxian'");
  }

  @Override
  public void unbind(T target) {
    target.tab_baoxian = null;
    target.vp_baoxian = null;
  }
}
