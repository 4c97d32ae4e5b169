/*
 * Looks up the list view and the empty-state text view by id for Shequxinwenlist, failing if
 * either is absent, and sets both fields back to null on unbind.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Shequxinwenlist$$ViewBinder<T extends Shequxinwenlist> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_xnwz, "field 'lvXnwz'");
    target.lvXnwz = finder.castView(view, R.id.lv_xnwz, "field 'lvXnwz'");
    view = finder.findRequiredView(source, R.id.etym, "field 'etym'");
    target.etym = finder.castView(view, R.id.etym, "field 'etym'");
  }

  @Override public void unbind(T target) {
    target.lvXnwz = null;
    target.etym = null;
  }
}
