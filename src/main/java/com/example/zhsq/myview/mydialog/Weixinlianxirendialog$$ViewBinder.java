/*
 * Binds the two clickable views of the contact dialog, the container and the close image. Both
 * clicks go to target.onViewClicked, which tells them apart by id, and unbind clears the two
 * fields. Weixinlianxirendialog's constructor reaches this through ButterKnife.bind with the
 * window's decor view as the source.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Weixinlianxirendialog$$ViewBinder<T extends com.example.zhsq.myview.mydialog.Weixinlianxirendialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required; a layout missing either id fails here with the quoted description.
    view = finder.findRequiredView(source, R.id.ll_wxlxrdialog, "field 'llWxlxrdialog' and method 'onViewClicked'");
    target.llWxlxrdialog = finder.castView(view, R.id.ll_wxlxrdialog, "field 'llWxlxrdialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.guanbi_wxlxrdialog, "field 'guanbiWxlxrdialog' and method 'onViewClicked'");
    target.guanbiWxlxrdialog = finder.castView(view, R.id.guanbi_wxlxrdialog, "field 'guanbiWxlxrdialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.llWxlxrdialog = null;
    target.guanbiWxlxrdialog = null;
  }
}
