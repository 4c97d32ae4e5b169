/*
 * Wires the add-car screen's views into CarAddActivity's fields by resource id and sends clicks on
 * three of them to the activity's onViewClicked. bind finds each required view, casts it to the
 * field's type and, for the clickable ones, installs a listener. unbind nulls the same seven
 * fields again.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class CarAddActivity$$ViewBinder<T extends CarAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout; the quoted text
    // names the field and method so that failure says which binding broke.
    view = finder.findRequiredView(source, R.id.et_car_number, "field 'etCarNumber'");
    target.etCarNumber = (EditText) finder.castView(view, R.id.et_car_number, "field 'etCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_car_number_types, "field 'tvCarNumberTypes' and method 'onViewClicked'");
    target.tvCarNumberTypes = (TextView) finder.castView(view, R.id.tv_car_number_types, "field 'tvCarNumberTypes'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, and the activity tells them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_number_color, "field 'tvCarNumberColor' and method 'onViewClicked'");
    target.tvCarNumberColor = (TextView) finder.castView(view, R.id.tv_car_number_color, "field 'tvCarNumberColor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_car_owner_name, "field 'etCarOwnerName'");
    target.etCarOwnerName = (EditText) finder.castView(view, R.id.et_car_owner_name, "field 'etCarOwnerName'");
    view = finder.findRequiredView(source, R.id.et_car_owner_idcard, "field 'etCarOwnerIdcard'");
    target.etCarOwnerIdcard = (EditText) finder.castView(view, R.id.et_car_owner_idcard, "field 'etCarOwnerIdcard'");
    view = finder.findRequiredView(source, R.id.et_car_owner_tel, "field 'etCarOwnerTel'");
    target.etCarOwnerTel = (EditText) finder.castView(view, R.id.et_car_owner_tel, "field 'etCarOwnerTel'");
    view = finder.findRequiredView(source, R.id.tv_car_add, "field 'tvCarAdd' and method 'onViewClicked'");
    target.tvCarAdd = (TextView) finder.castView(view, R.id.tv_car_add, "field 'tvCarAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.etCarNumber = null;
    target.tvCarNumberTypes = null;
    target.tvCarNumberColor = null;
    target.etCarOwnerName = null;
    target.etCarOwnerIdcard = null;
    target.etCarOwnerTel = null;
    target.tvCarAdd = null;
  }
}
