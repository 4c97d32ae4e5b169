/*
 * ButterKnife binder for the guide screen. It fills the image view and the skip view from the
 * layout, and clears both fields again on unbind.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Yindaoye$$ViewBinder<T extends Yindaoye> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup fails with an error naming ivSpaactivyt if this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_spaactivyt, "field 'ivSpaactivyt'");
    target.ivSpaactivyt = finder.castView(view, R.id.iv_spaactivyt, "field 'ivSpaactivyt'");
    view = finder.findRequiredView(source, R.id.tiaoguo_spaactivyt, "field 'tiaoguoSpaactivyt'");
    target.tiaoguoSpaactivyt = finder.castView(view, R.id.tiaoguo_spaactivyt, "field 'tiaoguoSpaactivyt'");
  }

  @Override
  public void unbind(T target) {
    target.ivSpaactivyt = null;
    target.tiaoguoSpaactivyt = null;
  }
}
