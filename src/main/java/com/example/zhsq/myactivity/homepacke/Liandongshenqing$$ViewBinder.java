/*
 * Connects the Liandongshenqing screen's layout views to its fields and its click handling. bind
 * looks up each required view by id in the source and casts it into the matching target field. The
 * address row, the submit button and the add-image view each get a debouncing listener that passes
 * the clicked view to target.onViewClicked, which then switches on the view id. unbind clears the
 * field references afterwards; the add-image view has no field, so there is nothing of it to
 * clear.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Liandongshenqing$$ViewBinder<T extends Liandongshenqing> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every id
    // looked up here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.dizhi_ldsq, "field 'dizhiLdsq'");
    target.dizhiLdsq = finder.castView(view, R.id.dizhi_ldsq, "field 'dizhiLdsq'");
    view = finder.findRequiredView(source, R.id.dizhi2_ldsq, "field 'dizhi2_ldsq'");
    target.dizhi2_ldsq = finder.castView(view, R.id.dizhi2_ldsq, "field 'dizhi2_ldsq'");
    view = finder.findRequiredView(source, R.id.name_ldsq, "field 'nameLdsq'");
    target.nameLdsq = finder.castView(view, R.id.name_ldsq, "field 'nameLdsq'");
    view = finder.findRequiredView(source, R.id.phone_ldsq, "field 'phoneLdsq'");
    target.phoneLdsq = finder.castView(view, R.id.phone_ldsq, "field 'phoneLdsq'");
    view = finder.findRequiredView(source, R.id.dizhirelative_ldsq, "field 'dizhirelativeLdsq' and method 'onViewClicked'");
    target.dizhirelativeLdsq = finder.castView(view, R.id.dizhirelative_ldsq, "field 'dizhirelativeLdsq'");
    // The debouncing listener drops rapid repeat taps, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_ldsq, "field 'etLdsq'");
    target.etLdsq = finder.castView(view, R.id.et_ldsq, "field 'etLdsq'");
    view = finder.findRequiredView(source, R.id.pingzhenggv_ldsq, "field 'pingzhenggvLdsq'");
    target.pingzhenggvLdsq = finder.castView(view, R.id.pingzhenggv_ldsq, "field 'pingzhenggvLdsq'");
    view = finder.findRequiredView(source, R.id.tijiao_ldsq, "field 'tijiaoLdsq' and method 'onViewClicked'");
    target.tijiaoLdsq = finder.castView(view, R.id.tijiao_ldsq, "field 'tijiaoLdsq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here; no field receives this view, which is why unbind never
    // mentions it.
    view = finder.findRequiredView(source, R.id.addimg_ldsq, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the eight fields are nulled; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.dizhiLdsq = null;
    target.dizhi2_ldsq = null;
    target.nameLdsq = null;
    target.phoneLdsq = null;
    target.dizhirelativeLdsq = null;
    target.etLdsq = null;
    target.pingzhenggvLdsq = null;
    target.tijiaoLdsq = null;
  }
}
