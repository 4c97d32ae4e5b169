/*
 * Connects the fragment's fields to views in its inflated layout. bind finds each required view by
 * id, casts it to the field's type and assigns it, and unbind clears the same seven fields. The
 * three image views also get a click listener that forwards to the fragment's onClickimg, which
 * tells them apart by view id.
 */
package com.example.zhsq.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class BaoXianImgFragment$$ViewBinder<T extends BaoXianImgFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes the lookup fail with the quoted field description, so the layout must
   * contain all seven ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bx_info_img, "field 'iv_bx_info_img' and method 'onClickimg'");
    target.iv_bx_info_img = finder.castView(view, R.id.iv_bx_info_img, "field 'iv_bx_info_img'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap starts the viewer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickimg(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bx_sybd_img, "field 'iv_bx_sybd_img' and method 'onClickimg'");
    target.iv_bx_sybd_img = finder.castView(view, R.id.iv_bx_sybd_img, "field 'iv_bx_sybd_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickimg(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cb_img, "field 'iv_cb_img' and method 'onClickimg'");
    target.iv_cb_img = finder.castView(view, R.id.iv_cb_img, "field 'iv_cb_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickimg(p0);
      }
    });
    // These four layouts are only bound, with no click handling; showImgIf hides or shows them.
    target.rl_cx_cb = finder.castView(finder.findRequiredView(source, R.id.rl_cx_cb, "field 'rl_cx_cb'"), R.id.rl_cx_cb, "field 'rl_cx_cb'");
    target.rl_cx_jqbd = finder.castView(finder.findRequiredView(source, R.id.rl_cx_jqbd, "field 'rl_cx_jqbd'"), R.id.rl_cx_jqbd, "field 'rl_cx_jqbd'");
    target.rl_cx_sybd = finder.castView(finder.findRequiredView(source, R.id.rl_cx_sybd, "field 'rl_cx_sybd'"), R.id.rl_cx_sybd, "field 'rl_cx_sybd'");
    target.rl_cximg_nomol = finder.castView(finder.findRequiredView(source, R.id.rl_cximg_nomol, "field 'rl_cximg_nomol'"), R.id.rl_cximg_nomol, "field 'rl_cximg_nomol'");
  }

  @Override public void unbind(T target) {
    target.iv_bx_info_img = null;
    target.iv_bx_sybd_img = null;
    target.iv_cb_img = null;
    target.rl_cx_cb = null;
    target.rl_cx_jqbd = null;
    target.rl_cx_sybd = null;
    target.rl_cximg_nomol = null;
  }
}
