/*
 * Wires the car-detail screen's three text views and its insurance row into CarDetailAty's fields
 * and sends clicks on the insurance row and the delete button to its onViewClicked. unbind later
 * clears the four fields.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class CarDetailAty$$ViewBinder<T extends CarDetailAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber'");
    target.tvCarNumber = (TextView) finder.castView(view, R.id.tv_car_number, "field 'tvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
    target.tvCarType = (TextView) finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tv_car_color, "field 'tvCarColor'");
    target.tvCarColor = (TextView) finder.castView(view, R.id.tv_car_color, "field 'tvCarColor'");
    view = finder.findRequiredView(source, R.id.rl_baoxian_info, "field 'rl_baoxian_info' and method 'onViewClicked'");
    target.rl_baoxian_info = (RelativeLayout) finder.castView(view, R.id.rl_baoxian_info, "field 'rl_baoxian_info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete button is bound for its click only, with no field, so unbind has nothing of it to
    // clear.
    view = finder.findRequiredView(source, R.id.tv_del_car, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Called through ButterKnife.unbind in CarDetailAty.onDestroy.
   */
  @Override
  public void unbind(T target) {
    target.tvCarNumber = null;
    target.tvCarType = null;
    target.tvCarColor = null;
    target.rl_baoxian_info = null;
  }
}
