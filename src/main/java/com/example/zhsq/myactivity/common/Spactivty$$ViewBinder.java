/*
 * Binds the two image views of Spactivty's layout into its fields by id, failing when an id is
 * missing; unbind clears both fields.
 */
package com.example.zhsq.myactivity.common;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Spactivty$$ViewBinder<T extends Spactivty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivSpaactivyt = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_spaactivyt,
        "field 'ivSpaactivyt'"), R.id.iv_spaactivyt, "field 'ivSpaactivyt'");
    target.tiaoguo_spaactivyt = (ImageView) finder.castView((View) finder.findRequiredView(source,
        R.id.tiaoguo_spaactivyt, "field 'tiaoguo_spaactivyt'"), R.id.tiaoguo_spaactivyt,
        "field 'tiaoguo_spaactivyt'");
  }

  @Override public void unbind(T target) {
    target.ivSpaactivyt = null;
    target.tiaoguo_spaactivyt = null;
  }
}
