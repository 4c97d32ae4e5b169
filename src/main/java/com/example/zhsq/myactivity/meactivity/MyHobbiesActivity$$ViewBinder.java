/*
 * Connects MyHobbiesActivity's title-right text and grid list to views by id, and sends clicks on
 * the title-right text and the clear button to its onViewClicked through debouncing listeners.
 * bind needs a view hierarchy that contains every id it looks up.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class MyHobbiesActivity$$ViewBinder<T extends com.example.zhsq.myactivity.meactivity.MyHobbiesActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        // The list gets only a field, with no click listener; grid taps are handled by the adapter
        // inside the activity.
        target.rcvMyInfo = finder.castView(finder.findRequiredView(source, R.id.rcv_my_info, "field 'rcvMyInfo'"), R.id.rcv_my_info, "field 'rcvMyInfo'");
        view = finder.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
      }

  /**
   * Only the fields are nulled here, while the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvTitleRight = null;
    target.rcvMyInfo = null;
      }
}
