/*
 * Binds the title text, the list and the close image of the selection dialog. Only the close image
 * gets a click listener, forwarding to target.onViewClicked; list item taps are wired by
 * Xuanzelouhaodialog itself. unbind clears the three fields. Both Xuanzelouhaodialog constructors
 * reach this binder through ButterKnife.bind on the window's decor view.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Xuanzelouhaodialog$$ViewBinder<T extends com.example.zhsq.myview.mydialog.Xuanzelouhaodialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All three views are required; binding throws on the first id the layout lacks.
    view = finder.findRequiredView(source, R.id.title_xzlhdialog, "field 'titleXzlhdialog'");
    target.titleXzlhdialog = finder.castView(view, R.id.title_xzlhdialog, "field 'titleXzlhdialog'");
    view = finder.findRequiredView(source, R.id.lv_xzlhdialog, "field 'lvXzlhdialog'");
    target.lvXzlhdialog = finder.castView(view, R.id.lv_xzlhdialog, "field 'lvXzlhdialog'");
    view = finder.findRequiredView(source, R.id.guanbi_xzlhdialog, "field 'guanbiXzlhdialog' and method 'onViewClicked'");
    target.guanbiXzlhdialog = finder.castView(view, R.id.guanbi_xzlhdialog, "field 'guanbiXzlhdialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleXzlhdialog = null;
    target.lvXzlhdialog = null;
    target.guanbiXzlhdialog = null;
  }
}
