/*
 * Connects TripRecordActivity's three header TextViews and its record RecyclerView to the inflated
 * layout. Taps on ib_back and ll_user go through debouncing listeners to onViewClicked. Every
 * lookup is required, so each id must exist in the layout. unbind clears the four fields but
 * leaves the listeners in place.
 */
package com.example.zhsq.myactivity.NCP;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class TripRecordActivity$$ViewBinder<T extends TripRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvMobile = finder.castView(finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'"), R.id.tv_mobile, "field 'tvMobile'");
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.rvRecord = finder.castView(finder.findRequiredView(source, R.id.rv_record, "field 'rvRecord'"), R.id.rv_record, "field 'rvRecord'");
    // ib_back and ll_user are only click targets and get no field.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.rvRecord = null;
  }
}
