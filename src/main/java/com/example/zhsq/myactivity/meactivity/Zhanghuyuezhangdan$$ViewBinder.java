/*
 * Binds Zhanghuyuezhangdan's views by id through ButterKnife and wires one click handler. Taps on
 * the month row are forwarded to target.onViewClicked, which branches on the view id. unbind
 * clears the seven fields that bind set.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Zhanghuyuezhangdan$$ViewBinder<T extends Zhanghuyuezhangdan> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yuefen_yzd, "field 'yuefenYzd'");
    target.yuefenYzd = finder.castView(view, R.id.yuefen_yzd, "field 'yuefenYzd'");
    view = finder.findRequiredView(source, R.id.xialayuefenlinear_yzd, "field 'xialayuefenlinearYzd' and method 'onViewClicked'");
    target.xialayuefenlinearYzd = finder.castView(view, R.id.xialayuefenlinear_yzd, "field 'xialayuefenlinearYzd'");
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick. target is
    // final so this anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.gongzhichu_yzd, "field 'gongzhichuYzd'");
    target.gongzhichuYzd = finder.castView(view, R.id.gongzhichu_yzd, "field 'gongzhichuYzd'");
    view = finder.findRequiredView(source, R.id.hejijine_yzd, "field 'hejijineYzd'");
    target.hejijineYzd = finder.castView(view, R.id.hejijine_yzd, "field 'hejijineYzd'");
    view = finder.findRequiredView(source, R.id.zhuzhuangtu, "field 'zhuzhuangtu'");
    target.zhuzhuangtu = finder.castView(view, R.id.zhuzhuangtu, "field 'zhuzhuangtu'");
    view = finder.findRequiredView(source, R.id.chart_yzd, "field 'chart_yzd'");
    target.chart_yzd = finder.castView(view, R.id.chart_yzd, "field 'chart_yzd'");
    view = finder.findRequiredView(source, R.id.charlabel_yzd, "field 'charlabel_yzd'");
    target.charlabel_yzd = finder.castView(view, R.id.charlabel_yzd, "field 'charlabel_yzd'");
  }

  /**
   * Clears the fields only; the click listener set on the month row stays attached to that view.
   */
  @Override public void unbind(T target) {
    target.yuefenYzd = null;
    target.xialayuefenlinearYzd = null;
    target.gongzhichuYzd = null;
    target.hejijineYzd = null;
    target.zhuzhuangtu = null;
    target.chart_yzd = null;
    target.charlabel_yzd = null;
  }
}
