/*
 * Connects PlugRegisterActivity's view fields and its single click handler to the inflated layout.
 * bind looks up each view by resource id in source and casts it into the matching field on target.
 * For clickable ids it also attaches a debouncing listener that passes the tapped view to
 * target.onViewClicked, which branches on the view id. unbind clears only the fields it set, and
 * the listeners stay on the views. bind has to run before the activity reads any of these fields.
 */
package com.example.zhsq.myactivity.NCP;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class PlugRegisterActivity$$ViewBinder<T extends PlugRegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted description if the id is missing from source,
   * so every id listed here has to exist in the layout. The shared view variable is reused so that
   * one view can be both stored in a field and given a listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // DebouncingOnClickListener drops rapid repeat taps. Every listener here routes to the same
    // onViewClicked, so a new clickable view also needs its id handled in that switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvMobile = finder.castView(finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'"), R.id.tv_mobile, "field 'tvMobile'");
    target.ibRight = finder.castView(finder.findRequiredView(source, R.id.ib_right, "field 'ibRight'"), R.id.ib_right, "field 'ibRight'");
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.etTemp = finder.castView(finder.findRequiredView(source, R.id.et_temp, "field 'etTemp'"), R.id.et_temp, "field 'etTemp'");
    target.ivChu = finder.castView(finder.findRequiredView(source, R.id.iv_chu, "field 'ivChu'"), R.id.iv_chu, "field 'ivChu'");
    target.tvChu = finder.castView(finder.findRequiredView(source, R.id.tv_chu, "field 'tvChu'"), R.id.tv_chu, "field 'tvChu'");
    target.ivRu = finder.castView(finder.findRequiredView(source, R.id.iv_ru, "field 'ivRu'"), R.id.iv_ru, "field 'ivRu'");
    target.tvRu = finder.castView(finder.findRequiredView(source, R.id.tv_ru, "field 'tvRu'"), R.id.tv_ru, "field 'tvRu'");
    // tv_type is both a field, read on submit to get the chosen travel mode, and a click target;
    // like ib_type further down, it leads to the travel-mode dialog.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInfomation = finder.castView(finder.findRequiredView(source, R.id.et_infomation, "field 'etInfomation'"), R.id.et_infomation, "field 'etInfomation'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    // The layout id tv_number binds to the field tvNumbers, so renaming either side must keep this
    // pairing.
    target.tvNumbers = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tvNumbers'"), R.id.tv_number, "field 'tvNumbers'");
    // From here on the views are only click targets and get no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_jian, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_jia, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_chu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ru, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_type, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fourteen fields that bind assigned, so the activity holds no view references
   * afterwards; the click listeners are not removed.
   */
  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvName = null;
    target.tvMobile = null;
    target.ibRight = null;
    target.tvAddress = null;
    target.etTemp = null;
    target.ivChu = null;
    target.tvChu = null;
    target.ivRu = null;
    target.tvRu = null;
    target.tvType = null;
    target.etInfomation = null;
    target.tvTime = null;
    target.tvNumbers = null;
  }
}
