/*
 * Connects the fields of a Myfangchuanxiugaizhaopian activity to views in its inflated layout by
 * id, and routes clicks on the submit view to the activity's onViewClicked. bind runs once per
 * bound instance through ButterKnife.bind, and unbind clears the same nine fields so the activity
 * no longer holds the views.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;
import com.example.zhsq.myview.NoScrollview.NoScrollGridView;

public class Myfangchuanxiugaizhaopian$$ViewBinder<T extends Myfangchuanxiugaizhaopian> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; findRequiredView fails with the quoted field
    // description when an id is absent from the source, and castView converts it to the declared
    // field type.
    View view;
    view = finder.findRequiredView(source, R.id.name_fcxgzp, "field 'nameFcxgzp'");
    target.nameFcxgzp = finder.castView(view, R.id.name_fcxgzp, "field 'nameFcxgzp'");
    view = finder.findRequiredView(source, R.id.phone_fcxgzp, "field 'phoneFcxgzp'");
    target.phoneFcxgzp = finder.castView(view, R.id.phone_fcxgzp, "field 'phoneFcxgzp'");
    view = finder.findRequiredView(source, R.id.card_fcxgzp, "field 'cardFcxgzp'");
    target.cardFcxgzp = finder.castView(view, R.id.card_fcxgzp, "field 'cardFcxgzp'");
    view = finder.findRequiredView(source, R.id.cardpaizhao_fcxgzp, "field 'cardpaizhaoFcxgzp'");
    target.cardpaizhaoFcxgzp = finder.castView(view, R.id.cardpaizhao_fcxgzp, "field 'cardpaizhaoFcxgzp'");
    view = finder.findRequiredView(source, R.id.dizhi_fcxgzp, "field 'dizhiFcxgzp'");
    target.dizhiFcxgzp = finder.castView(view, R.id.dizhi_fcxgzp, "field 'dizhiFcxgzp'");
    view = finder.findRequiredView(source, R.id.cardzheng_fcxgzp, "field 'cardzhengFcxgzp'");
    target.cardzhengFcxgzp = finder.castView(view, R.id.cardzheng_fcxgzp, "field 'cardzhengFcxgzp'");
    view = finder.findRequiredView(source, R.id.cardfan_fcxgzp, "field 'cardfanFcxgzp'");
    target.cardfanFcxgzp = finder.castView(view, R.id.cardfan_fcxgzp, "field 'cardfanFcxgzp'");
    view = finder.findRequiredView(source, R.id.gv_fcxgzp, "field 'gvFcxgzp'");
    target.gvFcxgzp = finder.castView(view, R.id.gv_fcxgzp, "field 'gvFcxgzp'");
    // The submit view is both stored in a field and given a click handler, so its description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.bt_fcxgzp, "field 'btFcxgzp' and method 'onViewClicked'");
    target.btFcxgzp = finder.castView(view, R.id.bt_fcxgzp, "field 'btFcxgzp'");
    // The debouncing listener drops rapid repeat clicks, so one tap leads to one onViewClicked
    // call and one submit request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Unbind nulls exactly the fields bind assigned; the click listener stays on the view itself.
   */
  @Override
  public void unbind(T target) {
    target.nameFcxgzp = null;
    target.phoneFcxgzp = null;
    target.cardFcxgzp = null;
    target.cardpaizhaoFcxgzp = null;
    target.dizhiFcxgzp = null;
    target.cardzhengFcxgzp = null;
    target.cardfanFcxgzp = null;
    target.gvFcxgzp = null;
    target.btFcxgzp = null;
  }
}
