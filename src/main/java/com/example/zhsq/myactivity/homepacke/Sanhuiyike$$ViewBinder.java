/*
 * Binds Sanhuiyike's lvListviewlayout field to the required recycle_rylinear view, cast to
 * RecyclerView, and sets it to null again on unbind.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Sanhuiyike$$ViewBinder<T extends Sanhuiyike> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_rylinear, "field 'lvListviewlayout'");
    target.lvListviewlayout = finder.castView(view, R.id.recycle_rylinear, "field 'lvListviewlayout'");
  }

  @Override public void unbind(T target) {
    target.lvListviewlayout = null;
  }
}
