/*
 * ButterKnife binder for Fenxiangdialog. bind finds four option rows and the cancel text in the
 * given source, stores each in the dialog's matching field, and gives all five a debounced
 * listener forwarding to onViewClicked, which branches on the view id. unbind nulls the five
 * fields.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Fenxiangdialog$$ViewBinder<T extends com.example.zhsq.myview.mydialog.Fenxiangdialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text appears in the error findRequiredView throws when this id is missing, and it
    // names both the field and the click method.
    view = finder.findRequiredView(source, R.id.weixin_fxdialog, "field 'weixinFxdialog' and method 'onViewClicked'");
    target.weixinFxdialog = finder.castView(view, R.id.weixin_fxdialog, "field 'weixinFxdialog'");
    // Each view gets its own DebouncingOnClickListener, but all call the same target method, so
    // one handler serves every row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pengyouquan_fxdialog, "field 'pengyouquanFxdialog' and method 'onViewClicked'");
    target.pengyouquanFxdialog = finder.castView(view, R.id.pengyouquan_fxdialog, "field 'pengyouquanFxdialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weibo_fxdialog, "field 'weiboFxdialog' and method 'onViewClicked'");
    target.weiboFxdialog = finder.castView(view, R.id.weibo_fxdialog, "field 'weiboFxdialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_fxdialog, "field 'qqFxdialog' and method 'onViewClicked'");
    target.qqFxdialog = finder.castView(view, R.id.qq_fxdialog, "field 'qqFxdialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_fxdialog, "field 'cancelFxdialog' and method 'onViewClicked'");
    target.cancelFxdialog = finder.castView(view, R.id.cancel_fxdialog, "field 'cancelFxdialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind remain on the views after these fields are cleared.
    target.weixinFxdialog = null;
    target.pengyouquanFxdialog = null;
    target.weiboFxdialog = null;
    target.qqFxdialog = null;
    target.cancelFxdialog = null;
  }
}
