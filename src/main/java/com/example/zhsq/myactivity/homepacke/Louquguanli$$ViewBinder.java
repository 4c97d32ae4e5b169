/*
 * Binds Louquguanli's rcvWy field to the required rcv_wy view, cast to the field's type, and sets
 * the field back to null on unbind.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Louquguanli$$ViewBinder<T extends Louquguanli> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_wy, "field 'rcvWy'");
    target.rcvWy = finder.castView(view, R.id.rcv_wy, "field 'rcvWy'");
  }

  @Override public void unbind(T target) {
    target.rcvWy = null;
  }
}
