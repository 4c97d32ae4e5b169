/*
 * Wires the twelve view fields of PayDetailAty to views in its inflated layout, and releases them
 * again. bind finds each view by resource id through the ButterKnife Finder, casts it to the
 * field's declared type and assigns it to the target. unbind sets the same twelve fields back to
 * null. PayDetailAty.onCreate calls ButterKnife.bind before it touches any of these fields, which
 * relies on this ordering.
 */
package com.example.zhsq.myactivity.charge;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class PayDetailAty$$ViewBinder<T extends com.example.zhsq.myactivity.charge.PayDetailAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field goes through findRequiredView and castView, so a missing id or a view of the wrong
   * type fails during binding rather than leaving a null or mistyped field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted label is what appears in the error message, so it should match the field being
    // assigned.
    view = finder.findRequiredView(source, R.id.imv_result, "field 'imvResult'");
    target.imvResult = finder.castView(view, R.id.imv_result, "field 'imvResult'");
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.tvResult = finder.castView(view, R.id.tv_result, "field 'tvResult'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_leave_time, "field 'tvLeaveTime'");
    target.tvLeaveTime = finder.castView(view, R.id.tv_leave_time, "field 'tvLeaveTime'");
    view = finder.findRequiredView(source, R.id.layout_leave_time, "field 'layoutLeaveTime'");
    target.layoutLeaveTime = finder.castView(view, R.id.layout_leave_time, "field 'layoutLeaveTime'");
    view = finder.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod'");
    target.tvPayMethod = finder.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'");
    view = finder.findRequiredView(source, R.id.tv_channel, "field 'tvChannel'");
    target.tvChannel = finder.castView(view, R.id.tv_channel, "field 'tvChannel'");
    view = finder.findRequiredView(source, R.id.layout_channel_code, "field 'layoutChannelCode'");
    target.layoutChannelCode = finder.castView(view, R.id.layout_channel_code, "field 'layoutChannelCode'");
    // tvPAddress and tvPBm are bound here like the rest; the activity fills tvPAddress from the
    // order but never writes tvPBm.
    view = finder.findRequiredView(source, R.id.tv_p_address, "field 'tvPAddress'");
    target.tvPAddress = finder.castView(view, R.id.tv_p_address, "field 'tvPAddress'");
    view = finder.findRequiredView(source, R.id.tv_p_bm, "field 'tvPBm'");
    target.tvPBm = finder.castView(view, R.id.tv_p_bm, "field 'tvPBm'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.layout_order_code, "field 'layoutOrderCode'");
    target.layoutOrderCode = finder.castView(view, R.id.layout_order_code, "field 'layoutOrderCode'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the activity no longer keeps the
   * layout's views alive.
   */
  @Override public void unbind(T target) {
    target.imvResult = null;
    target.tvResult = null;
    target.tvMoney = null;
    target.tvLeaveTime = null;
    target.layoutLeaveTime = null;
    target.tvPayMethod = null;
    target.tvChannel = null;
    target.layoutChannelCode = null;
    target.tvPAddress = null;
    target.tvPBm = null;
    target.tvOrderNum = null;
    target.layoutOrderCode = null;
  }
}
