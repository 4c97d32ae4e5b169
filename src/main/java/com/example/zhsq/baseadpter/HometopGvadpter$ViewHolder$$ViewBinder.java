/*
 * Binds the icon and label views of a HometopGvadpter.ViewHolder by id, failing with the quoted
 * field name if either view is missing or has the wrong type. unbind nulls both references.
 */
package com.example.zhsq.baseadpter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class HometopGvadpter$ViewHolder$$ViewBinder<T extends HometopGvadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_hometopgv, "field 'imgHometopgv'");
    target.imgHometopgv = finder.castView(view, R.id.img_hometopgv, "field 'imgHometopgv'");
    view = finder.findRequiredView(source, R.id.tv_hometopgv, "field 'tvHometopgv'");
    target.tvHometopgv = finder.castView(view, R.id.tv_hometopgv, "field 'tvHometopgv'");
  }

  @Override
  public void unbind(T target) {
    target.imgHometopgv = null;
    target.tvHometopgv = null;
  }
}
