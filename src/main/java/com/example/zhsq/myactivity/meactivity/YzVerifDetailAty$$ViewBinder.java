/*
 * Connects YzVerifDetailAty's layout views to its fields through ButterKnife. bind looks up each
 * view by id in the source and casts it to the field's type. unbind clears the same nine fields.
 * The activity calls ButterKnife.bind(this) in onCreate before initview, which reads gvYzrzxq, so
 * the bind must come first.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.zhsq.R;

public class YzVerifDetailAty$$ViewBinder<T extends YzVerifDetailAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is not found in the source, and
    // the quoted text names the field in that failure. castView then casts the view to the
    // declared type of the field being assigned.
    view = finder.findRequiredView(source, R.id.name_yzrzxq, "field 'nameYzrzxq'");
    target.nameYzrzxq = finder.castView(view, R.id.name_yzrzxq, "field 'nameYzrzxq'");
    view = finder.findRequiredView(source, R.id.phone_yzrzxq, "field 'phoneYzrzxq'");
    target.phoneYzrzxq = finder.castView(view, R.id.phone_yzrzxq, "field 'phoneYzrzxq'");
    view = finder.findRequiredView(source, R.id.card_yzrzxq, "field 'cardYzrzxq'");
    target.cardYzrzxq = finder.castView(view, R.id.card_yzrzxq, "field 'cardYzrzxq'");
    view = finder.findRequiredView(source, R.id.dizhi_yzrzxq, "field 'dizhiYzrzxq'");
    target.dizhiYzrzxq = finder.castView(view, R.id.dizhi_yzrzxq, "field 'dizhiYzrzxq'");
    view = finder.findRequiredView(source, R.id.cardzheng_yzrzxq, "field 'cardzhengYzrzxq'");
    target.cardzhengYzrzxq = finder.castView(view, R.id.cardzheng_yzrzxq, "field 'cardzhengYzrzxq'");
    view = finder.findRequiredView(source, R.id.cardfan_yzrzxq, "field 'cardfanYzrzxq'");
    target.cardfanYzrzxq = finder.castView(view, R.id.cardfan_yzrzxq, "field 'cardfanYzrzxq'");
    view = finder.findRequiredView(source, R.id.gv_yzrzxq, "field 'gvYzrzxq'");
    target.gvYzrzxq = finder.castView(view, R.id.gv_yzrzxq, "field 'gvYzrzxq'");
    view = finder.findRequiredView(source, R.id.layout_idcard, "field 'layoutIdcard'");
    target.layoutIdcard = finder.castView(view, R.id.layout_idcard, "field 'layoutIdcard'");
    view = finder.findRequiredView(source, R.id.bt_yzrzxq, "field 'btYzrzxq'");
    target.btYzrzxq = finder.castView(view, R.id.bt_yzrzxq, "field 'btYzrzxq'");
  }

  /**
   * Nulls every field that bind set, so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.nameYzrzxq = null;
    target.phoneYzrzxq = null;
    target.cardYzrzxq = null;
    target.dizhiYzrzxq = null;
    target.cardzhengYzrzxq = null;
    target.cardfanYzrzxq = null;
    target.gvYzrzxq = null;
    target.layoutIdcard = null;
    target.btYzrzxq = null;
  }
}
