/*
 * ButterKnife binder for Bdphonedialog. bind looks up each required view in the given source,
 * casts it into the dialog's matching field, and routes clicks on sureBdphonedialog and
 * codebtBdphonedialog to onViewClicked; unbind clears the fields. Bdphonedialog binds against its
 * window's decor view right after setting the bdphonedialog layout, so every id here must exist in
 * that layout.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Bdphonedialog$$ViewBinder<T extends com.example.zhsq.myview.mydialog.Bdphonedialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.title_bdphonedialog, "field 'titleBdphonedialog'");
    target.titleBdphonedialog = finder.castView(view, R.id.title_bdphonedialog, "field 'titleBdphonedialog'");
    view = finder.findRequiredView(source, R.id.content_bdphonedialog, "field 'contentBdphonedialog'");
    target.contentBdphonedialog = finder.castView(view, R.id.content_bdphonedialog, "field 'contentBdphonedialog'");
    view = finder.findRequiredView(source, R.id.guanbi_bdphonedialog, "field 'guanbiBdphonedialog'");
    target.guanbiBdphonedialog = finder.castView(view, R.id.guanbi_bdphonedialog, "field 'guanbiBdphonedialog'");
    // Only this view and codebtBdphonedialog get click listeners; the title, close, cancel and
    // input views are bound as fields only.
    view = finder.findRequiredView(source, R.id.sure_bdphonedialog, "field 'sureBdphonedialog' and method 'onViewClicked'");
    target.sureBdphonedialog = finder.castView(view, R.id.sure_bdphonedialog, "field 'sureBdphonedialog'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_bdphonedialog, "field 'cancelBdphonedialog'");
    target.cancelBdphonedialog = finder.castView(view, R.id.cancel_bdphonedialog, "field 'cancelBdphonedialog'");
    view = finder.findRequiredView(source, R.id.codebt_bdphonedialog, "field 'codebtBdphonedialog' and method 'onViewClicked'");
    target.codebtBdphonedialog = finder.castView(view, R.id.codebt_bdphonedialog, "field 'codebtBdphonedialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.codeet_bdphonedialog, "field 'codeetBdphonedialog'");
    target.codeetBdphonedialog = finder.castView(view, R.id.codeet_bdphonedialog, "field 'codeetBdphonedialog'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay on the views.
    target.titleBdphonedialog = null;
    target.contentBdphonedialog = null;
    target.guanbiBdphonedialog = null;
    target.sureBdphonedialog = null;
    target.cancelBdphonedialog = null;
    target.codebtBdphonedialog = null;
    target.codeetBdphonedialog = null;
  }
}
