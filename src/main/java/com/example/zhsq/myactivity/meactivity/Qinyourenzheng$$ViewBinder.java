/*
 * Looks up the four views the friend-certification screen uses and stores them in its fields.
 * Clicks on the add view and the title-right view both go to one onViewClicked handler, and unbind
 * clears the same four fields.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Qinyourenzheng$$ViewBinder<T extends Qinyourenzheng> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout, so every id bound here must exist in that screen's layout.
    view = finder.findRequiredView(source, R.id.rv_friends, "field 'rvFriends'");
    target.rvFriends = finder.castView(view, R.id.rv_friends, "field 'rvFriends'");
    view = finder.findRequiredView(source, R.id.addqinyou_qyrz, "field 'addqinyouQyrz' and method 'onViewClicked'");
    target.addqinyouQyrz = finder.castView(view, R.id.addqinyou_qyrz, "field 'addqinyouQyrz'");
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap starts the add screen once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.empty_qyrz, "field 'emptyQyrz'");
    target.emptyQyrz = finder.castView(view, R.id.empty_qyrz, "field 'emptyQyrz'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.rvFriends = null;
    target.addqinyouQyrz = null;
    target.emptyQyrz = null;
    target.tvTitleRight = null;
  }
}
