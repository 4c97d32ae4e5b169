/*
 * Finds the seven views ChargeChannelAty uses, casts each to its declared type and stores it in
 * the matching package-private field. unbind sets every one of those fields back to null so the
 * activity stops holding the views. bind must run before any of the fields are read.
 */
package com.example.zhsq.myactivity.charge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class ChargeChannelAty$$ViewBinder<T extends ChargeChannelAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent and castView throws when the view is not of
    // the cast type. The quoted field name is what those errors report.
    target.rcvChargePorts = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcv_charge_ports, "field 'rcvChargePorts'"), R.id.rcv_charge_ports, "field 'rcvChargePorts'");
    target.layoutNoChargeChannel = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_no_charge_channel, "field 'layoutNoChargeChannel'"), R.id.layout_no_charge_channel, "field 'layoutNoChargeChannel'");
    target.tvPileHao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pile_hao, "field 'tvPileHao'"), R.id.tv_pile_hao, "field 'tvPileHao'");
    target.imv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imv, "field 'imv'"), R.id.imv, "field 'imv'");
    target.tvPileAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pile_address, "field 'tvPileAddress'"), R.id.tv_pile_address, "field 'tvPileAddress'");
    target.layoutChargePorts = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_charge_ports, "field 'layoutChargePorts'"), R.id.layout_charge_ports, "field 'layoutChargePorts'");
    // tvRight is taken from lib_base_register, an id not named after the field. ChargeChannelAty
    // makes it visible and puts the community name in it.
    target.tvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lib_base_register, "field 'tvRight'"), R.id.lib_base_register, "field 'tvRight'");
  }

  @Override public void unbind(T target) {
    // Every field bound above is cleared here, one for one.
    target.rcvChargePorts = null;
    target.layoutNoChargeChannel = null;
    target.tvPileHao = null;
    target.imv = null;
    target.tvPileAddress = null;
    target.layoutChargePorts = null;
    target.tvRight = null;
  }
}
