/*
 * Connects Myfangchan's house list, title-right text and empty-state layout to views by id. Clicks
 * on the title-right text and the certify button both go to onViewClicked through debouncing
 * listeners. bind needs every looked-up id in the layout, and unbind nulls the three fields.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Myfangchan$$ViewBinder<T extends com.example.zhsq.myactivity.meactivity.Myfangchan> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.rvHouse = finder.castView(finder.findRequiredView(source, R.id.rv_house, "field 'rvHouse'"), R.id.rv_house, "field 'rvHouse'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        target.llEmpty = finder.castView(finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
        // The certify button gets a listener but no field, so the activity only sees it as the
        // view passed to onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_renzheng, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
      }

  /**
   * Listeners stay on their views; only the references held by the activity are cleared.
   */
  @Override public void unbind(T target) {
    target.rvHouse = null;
    target.tvTitleRight = null;
    target.llEmpty = null;
      }
}
