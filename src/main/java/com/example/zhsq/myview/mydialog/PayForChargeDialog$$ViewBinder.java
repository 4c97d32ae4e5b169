/*
 * Looks up a PayForChargeDialog's amount grid, checkbox image, payment row, money text and pay
 * button by id and stores them in the dialog's fields. Clicks on the pay button are sent to
 * onViewClicked through a debouncing listener. The pay button is the only view given a listener,
 * and unbind clears all five fields.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class PayForChargeDialog$$ViewBinder<T extends PayForChargeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the field's name if the id is missing from
    // dialog_pay_for_charge, which is the layout the dialog binds against.
    target.rcvSelectMoney = finder.castView(view = finder.findRequiredView(source, R.id.rcv_select_money, "field 'rcvSelectMoney'"), R.id.rcv_select_money, "field 'rcvSelectMoney'");
    target.imvZfbCkb = finder.castView(view = finder.findRequiredView(source, R.id.imv_zfb_ckb, "field 'imvZfbCkb'"), R.id.imv_zfb_ckb, "field 'imvZfbCkb'");
    target.layoutZfbPay = finder.castView(view = finder.findRequiredView(source, R.id.layout_zfb_pay, "field 'layoutZfbPay'"), R.id.layout_zfb_pay, "field 'layoutZfbPay'");
    target.tvMoney = finder.castView(view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.btn_pay_now, "field 'btnPayNow' and method 'onViewClicked'");
    target.btnPayNow = finder.castView(view, R.id.btn_pay_now, "field 'btnPayNow'");
    // Debouncing keeps a quick double tap on pay from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rcvSelectMoney = null;
    target.imvZfbCkb = null;
    target.layoutZfbPay = null;
    target.tvMoney = null;
    target.btnPayNow = null;
  }
}
