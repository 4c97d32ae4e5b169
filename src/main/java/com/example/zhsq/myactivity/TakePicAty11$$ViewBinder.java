/*
 * Wires TakePicAty11's layout into that activity: the same four views and three clicking ids as
 * for TakePicAty, all routed to one onViewClicked. bind resolves each id in the source with
 * findRequiredView and casts it to the field's declared type. unbind drops only the view fields,
 * and any listener set during bind remains on its view.
 */
package com.example.zhsq.myactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

/**
 * ButterKnife自动生成
 * 
 */
public class TakePicAty11$$ViewBinder<T extends com.example.zhsq.myactivity.TakePicAty11> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // A missing id makes the lookup fail here, using the quoted description, instead of leaving
    // the field null.
    view = finder.findRequiredView(source, R.id.imv_overlay, "field 'imvOverlay'");
    target.imvOverlay = finder.castView(view, R.id.imv_overlay, "field 'imvOverlay'");
    view = finder.findRequiredView(source, R.id.layout_switch, "field 'layoutSwitch'");
    target.layoutSwitch = finder.castView(view, R.id.layout_switch, "field 'layoutSwitch'");
    view = finder.findRequiredView(source, R.id.textireView, "field 'textireView'");
    target.textireView = finder.castView(view, R.id.textireView, "field 'textireView'");
    view = finder.findRequiredView(source, R.id.layout_btm, "field 'layoutBtm'");
    target.layoutBtm = finder.castView(view, R.id.layout_btm, "field 'layoutBtm'");
    view = finder.findRequiredView(source, R.id.imv_take_pic, "method 'onViewClicked'");
    // The debouncing listener swallows a click that comes before its pending reset, so one tap
    // maps to one takePictures call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
            View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The same handler serves all three ids; onViewClicked switches on view.getId().
    view = finder.findRequiredView(source, R.id.imv_switch_camera, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
            View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
            View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners are not detached here; only field references are cleared.
    target.imvOverlay = null;
    target.layoutSwitch = null;
    target.textireView = null;
    target.layoutBtm = null;
  }
}
