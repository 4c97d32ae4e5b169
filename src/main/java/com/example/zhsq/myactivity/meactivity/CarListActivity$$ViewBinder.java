/*
 * Binds CarListActivity's four view fields to their layout views by id, and unbind sets them back
 * to null. Every lookup is required, so bind must run after the activity's layout is in place.
 */
package com.example.zhsq.myactivity.meactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class CarListActivity$$ViewBinder<T extends CarListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is missing, and castView checks the found view against
    // the field's type. The quoted text names the field in any error.
    target.tvCarNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber'"), R.id.tv_car_number, "field 'tvCarNumber'");
    target.tvCarName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_name, "field 'tvCarName'"), R.id.tv_car_name, "field 'tvCarName'");
    target.rvCars = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_cars, "field 'rvCars'"), R.id.rv_cars, "field 'rvCars'");
    target.tvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvRight'"), R.id.tv_title_right, "field 'tvRight'");
  }

  @Override
  public void unbind(T target) {
    target.tvCarNumber = null;
    target.tvCarName = null;
    target.rvCars = null;
    target.tvRight = null;
  }
}
