/*
 * Wires the ten view fields of ChargePilesAty to views in its inflated layout, and releases them
 * again. bind looks up each view by resource id through the ButterKnife Finder, casts it to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null. The
 * activity's own code dereferences these fields, so bind must run before that code does.
 */
package com.example.zhsq.myactivity.charge;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class ChargePilesAty$$ViewBinder<T extends com.example.zhsq.myactivity.charge.ChargePilesAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field uses a findRequiredView then castView pair, so a missing id fails at bind time
   * rather than leaving a null field. The quoted field name is the label used in that failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id and the field label must name the same field as the target, or the error text will
    // point at the wrong member.
    view = finder.findRequiredView(source, R.id.lib_base_rightiv, "field 'imvRight'");
    target.imvRight = finder.castView(view, R.id.lib_base_rightiv, "field 'imvRight'");
    view = finder.findRequiredView(source, R.id.lib_base_register, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.lib_base_register, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.map_chargepiles, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map_chargepiles, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.rcv_charge_piles, "field 'rcvChargePiles'");
    target.rcvChargePiles = finder.castView(view, R.id.rcv_charge_piles, "field 'rcvChargePiles'");
    view = finder.findRequiredView(source, R.id.layout_map, "field 'layoutMap'");
    target.layoutMap = finder.castView(view, R.id.layout_map, "field 'layoutMap'");
    view = finder.findRequiredView(source, R.id.layout_no_charge_device, "field 'layoutNoChargeDevice'");
    target.layoutNoChargeDevice = finder.castView(view, R.id.layout_no_charge_device, "field 'layoutNoChargeDevice'");
    view = finder.findRequiredView(source, R.id.layout_saoma, "field 'layoutSaoma'");
    target.layoutSaoma = finder.castView(view, R.id.layout_saoma, "field 'layoutSaoma'");
    view = finder.findRequiredView(source, R.id.imv_switch_list_map, "field 'imvSwitchListMap'");
    target.imvSwitchListMap = finder.castView(view, R.id.imv_switch_list_map, "field 'imvSwitchListMap'");
    view = finder.findRequiredView(source, R.id.layout_no_open_charge, "field 'layoutNoOpenCharge'");
    target.layoutNoOpenCharge = finder.castView(view, R.id.layout_no_open_charge, "field 'layoutNoOpenCharge'");
    view = finder.findRequiredView(source, R.id.layout_btm, "field 'layoutBtm'");
    target.layoutBtm = finder.castView(view, R.id.layout_btm, "field 'layoutBtm'");
  }

  /**
   * Clears every field that bind set, in the same order, so the target no longer holds references
   * to the layout's views.
   */
  @Override public void unbind(T target) {
    target.imvRight = null;
    target.tvRight = null;
    target.mapView = null;
    target.rcvChargePiles = null;
    target.layoutMap = null;
    target.layoutNoChargeDevice = null;
    target.layoutSaoma = null;
    target.imvSwitchListMap = null;
    target.layoutNoOpenCharge = null;
    target.layoutBtm = null;
  }
}
