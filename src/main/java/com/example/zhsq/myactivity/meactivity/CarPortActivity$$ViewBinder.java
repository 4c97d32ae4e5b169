/*
 * Binds CarPortActivity's empty placeholder and parking-space list by id, and nulls both on
 * unbind.
 */
package com.example.zhsq.myactivity.meactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class CarPortActivity$$ViewBinder<T extends CarPortActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // emptyView is a plain View, so it needs only findRequiredView and no type cast.
    target.emptyView = (View) finder.findRequiredView(source, R.id.empty_carport, "field 'emptyView'");
    target.rvCarport = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_carport, "field 'rvCarport'"), R.id.rv_carport, "field 'rvCarport'");
  }

  @Override
  public void unbind(T target) {
    target.emptyView = null;
    target.rvCarport = null;
  }
}
