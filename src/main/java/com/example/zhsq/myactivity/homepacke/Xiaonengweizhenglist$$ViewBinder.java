/*
 * Binds the list screen's RecyclerView and empty-state text into a Xiaonengweizhenglist instance
 * by resource id, and clears both fields on unbind. A missing id makes findRequiredView fail
 * during bind.
 */
package com.example.zhsq.myactivity.homepacke;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Xiaonengweizhenglist$$ViewBinder<T extends Xiaonengweizhenglist> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rcvWy = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcv_wy, "field 'rcvWy'"), R.id.rcv_wy, "field 'rcvWy'");
    target.tvEmpty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.rcvWy = null;
    target.tvEmpty = null;
  }
}
