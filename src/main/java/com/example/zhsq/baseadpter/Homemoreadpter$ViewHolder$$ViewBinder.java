/*
 * Binds the four views of a Homemoreadpter.ViewHolder and clears them in unbind. These include
 * layoutHomemoreitme, which the adapter resizes, and bg_homemoreitme, which gets a background
 * chosen by position.
 */
package com.example.zhsq.baseadpter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class Homemoreadpter$ViewHolder$$ViewBinder<T extends Homemoreadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails and names the field when an id is missing from homemoreitme. castView
    // then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.img_homemoreitme, "field 'imgHomemoreitme'");
    target.imgHomemoreitme = finder.castView(view, R.id.img_homemoreitme, "field 'imgHomemoreitme'");
    view = finder.findRequiredView(source, R.id.tv_homemoreitme, "field 'tvHomemoreitme'");
    target.tvHomemoreitme = finder.castView(view, R.id.tv_homemoreitme, "field 'tvHomemoreitme'");
    view = finder.findRequiredView(source, R.id.layout_homemoreitme, "field 'layoutHomemoreitme'");
    target.layoutHomemoreitme = finder.castView(view, R.id.layout_homemoreitme, "field 'layoutHomemoreitme'");
    view = finder.findRequiredView(source, R.id.bg_homemoreitme, "field 'bg_homemoreitme'");
    target.bg_homemoreitme = finder.castView(view, R.id.bg_homemoreitme, "field 'bg_homemoreitme'");
  }

  @Override
  public void unbind(T target) {
    // Unbinding nulls all four references.
    target.imgHomemoreitme = null;
    target.tvHomemoreitme = null;
    target.layoutHomemoreitme = null;
    target.bg_homemoreitme = null;
  }
}
