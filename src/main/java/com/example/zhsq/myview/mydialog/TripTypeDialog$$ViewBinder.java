/*
 * Connects the trip-type dialog's layout to its fields. bind looks up each view by resource id in
 * the given source and stores it on the target. It gives the six row layouts a click listener that
 * forwards to target.onViewClicked, and unbind clears the same eighteen fields.
 * ButterKnife.bind(this) in TripTypeDialog.onCreate reaches this binder, so the fields stay null
 * until setContentView has run. All rows share one handler, which tells them apart by view id.
 */
package com.example.zhsq.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

/**
 * Generic over T so the same binding serves TripTypeDialog or a subclass; it writes the
 * package-private fields directly, which only works from the same package.
 */
public class TripTypeDialog$$ViewBinder<T extends com.example.zhsq.myview.mydialog.TripTypeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused. Each step finds a view and casts it into its field, and for a row
    // it also attaches the listener to that same view before moving on.
    View view;
    // findRequiredView throws with the quoted description if the id is absent from the source, so
    // a layout missing any of these ids fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_sijiache, "field 'ivSijiache'");
    target.ivSijiache = finder.castView(view, R.id.iv_sijiache, "field 'ivSijiache'");
    view = finder.findRequiredView(source, R.id.rl_sijiache, "field 'rlSijiache' and method 'onViewClicked'");
    target.rlSijiache = finder.castView(view, R.id.rl_sijiache, "field 'rlSijiache'");
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_zixingche, "field 'ivZixingche'");
    target.ivZixingche = finder.castView(view, R.id.iv_zixingche, "field 'ivZixingche'");
    view = finder.findRequiredView(source, R.id.rl_zixingche, "field 'rlZixingche' and method 'onViewClicked'");
    target.rlZixingche = finder.castView(view, R.id.rl_zixingche, "field 'rlZixingche'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_buxing, "field 'ivBuxing'");
    target.ivBuxing = finder.castView(view, R.id.iv_buxing, "field 'ivBuxing'");
    view = finder.findRequiredView(source, R.id.rl_buxing, "field 'rlBuxing' and method 'onViewClicked'");
    target.rlBuxing = finder.castView(view, R.id.rl_buxing, "field 'rlBuxing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ditie, "field 'ivDitie'");
    target.ivDitie = finder.castView(view, R.id.iv_ditie, "field 'ivDitie'");
    view = finder.findRequiredView(source, R.id.rl_ditie, "field 'rlDitie' and method 'onViewClicked'");
    target.rlDitie = finder.castView(view, R.id.rl_ditie, "field 'rlDitie'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dache, "field 'ivDache'");
    target.ivDache = finder.castView(view, R.id.iv_dache, "field 'ivDache'");
    view = finder.findRequiredView(source, R.id.rl_dache, "field 'rlDache' and method 'onViewClicked'");
    target.rlDache = finder.castView(view, R.id.rl_dache, "field 'rlDache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qita, "field 'ivQita'");
    target.ivQita = finder.castView(view, R.id.iv_qita, "field 'ivQita'");
    view = finder.findRequiredView(source, R.id.rl_qita, "field 'rlQita' and method 'onViewClicked'");
    target.rlQita = finder.castView(view, R.id.rl_qita, "field 'rlQita'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The six labels get no listener; they are bound only so setBG can recolour them.
    view = finder.findRequiredView(source, R.id.tv_sijiache, "field 'tvSijiache'");
    target.tvSijiache = finder.castView(view, R.id.tv_sijiache, "field 'tvSijiache'");
    view = finder.findRequiredView(source, R.id.tv_zixingche, "field 'tvZixingche'");
    target.tvZixingche = finder.castView(view, R.id.tv_zixingche, "field 'tvZixingche'");
    view = finder.findRequiredView(source, R.id.tv_buxing, "field 'tvBuxing'");
    target.tvBuxing = finder.castView(view, R.id.tv_buxing, "field 'tvBuxing'");
    view = finder.findRequiredView(source, R.id.tv_ditie, "field 'tvDitie'");
    target.tvDitie = finder.castView(view, R.id.tv_ditie, "field 'tvDitie'");
    view = finder.findRequiredView(source, R.id.tv_dache, "field 'tvDache'");
    target.tvDache = finder.castView(view, R.id.tv_dache, "field 'tvDache'");
    view = finder.findRequiredView(source, R.id.tv_qita, "field 'tvQita'");
    target.tvQita = finder.castView(view, R.id.tv_qita, "field 'tvQita'");
  }

  /**
   * Nulls every field set in bind so the target holds no view references after unbinding; the two
   * methods must list the same fields when a view is added or removed.
   */
  @Override
  public void unbind(T target) {
    target.ivSijiache = null;
    target.rlSijiache = null;
    target.ivZixingche = null;
    target.rlZixingche = null;
    target.ivBuxing = null;
    target.rlBuxing = null;
    target.ivDitie = null;
    target.rlDitie = null;
    target.ivDache = null;
    target.rlDache = null;
    target.ivQita = null;
    target.rlQita = null;
    target.tvSijiache = null;
    target.tvZixingche = null;
    target.tvBuxing = null;
    target.tvDitie = null;
    target.tvDache = null;
    target.tvQita = null;
  }
}
