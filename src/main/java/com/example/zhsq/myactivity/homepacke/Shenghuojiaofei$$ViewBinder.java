/*
 * Wires ten view fields of Shenghuojiaofei to views found by id in the given source, and routes
 * clicks on the three tab layouts to the activity's onViewClicked. unbind nulls the same fields.
 * bind has to run before the activity touches any of these fields, which is why the activity calls
 * ButterKnife.bind right after super.onCreate.
 */
package com.example.zhsq.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Shenghuojiaofei$$ViewBinder<T extends Shenghuojiaofei> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes the same two steps. findRequiredView looks up the id and fails with the
   * quoted description if the view is absent, then castView casts the view to the field's declared
   * type. target is final so the anonymous listeners below can call it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.daifukuaniv_shjf, "field 'daifukuanivShjf'");
    target.daifukuanivShjf = finder.castView(view, R.id.daifukuaniv_shjf, "field 'daifukuanivShjf'");
    view = finder.findRequiredView(source, R.id.daifukuantv_shjf, "field 'daifukuantvShjf'");
    target.daifukuantvShjf = finder.castView(view, R.id.daifukuantv_shjf, "field 'daifukuantvShjf'");
    view = finder.findRequiredView(source, R.id.daifukuantab_shjf, "field 'daifukuantabShjf' and method 'onViewClicked'");
    target.daifukuantabShjf = finder.castView(view, R.id.daifukuantab_shjf, "field 'daifukuantabShjf'");
    // DebouncingOnClickListener suppresses rapid repeat clicks and passes the clicked view on.
    // onViewClicked switches on that view's id to tell the three tabs apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yiwanchengiv_shjf, "field 'yiwanchengivShjf'");
    target.yiwanchengivShjf = finder.castView(view, R.id.yiwanchengiv_shjf, "field 'yiwanchengivShjf'");
    view = finder.findRequiredView(source, R.id.yiwanchengtv_shjf, "field 'yiwanchengtvShjf'");
    target.yiwanchengtvShjf = finder.castView(view, R.id.yiwanchengtv_shjf, "field 'yiwanchengtvShjf'");
    view = finder.findRequiredView(source, R.id.yiwanchengtab_shjf, "field 'yiwanchengtabShjf' and method 'onViewClicked'");
    target.yiwanchengtabShjf = finder.castView(view, R.id.yiwanchengtab_shjf, "field 'yiwanchengtabShjf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quanbuiv_shjf, "field 'quanbuivShjf'");
    target.quanbuivShjf = finder.castView(view, R.id.quanbuiv_shjf, "field 'quanbuivShjf'");
    view = finder.findRequiredView(source, R.id.quanbutv_shjf, "field 'quanbutvShjf'");
    target.quanbutvShjf = finder.castView(view, R.id.quanbutv_shjf, "field 'quanbutvShjf'");
    view = finder.findRequiredView(source, R.id.quanbutab_shjf, "field 'quanbutabShjf' and method 'onViewClicked'");
    target.quanbutabShjf = finder.castView(view, R.id.quanbutab_shjf, "field 'quanbutabShjf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // contentSqjf is the container whose id the activity uses for all of its fragment
    // transactions.
    view = finder.findRequiredView(source, R.id.content_sqjf, "field 'contentSqjf'");
    target.contentSqjf = finder.castView(view, R.id.content_sqjf, "field 'contentSqjf'");
  }

  /**
   * Clears every bound field so the activity keeps no view references after unbinding. The click
   * listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.daifukuanivShjf = null;
    target.daifukuantvShjf = null;
    target.daifukuantabShjf = null;
    target.yiwanchengivShjf = null;
    target.yiwanchengtvShjf = null;
    target.yiwanchengtabShjf = null;
    target.quanbuivShjf = null;
    target.quanbutvShjf = null;
    target.quanbutabShjf = null;
    target.contentSqjf = null;
  }
}
