/*
 * Looks up the thirteen views that Baoxiujilu needs in its inflated layout and casts each into the
 * matching field of the activity. It also routes clicks on the four tab containers to the
 * activity's onViewClicked method. bind fills the fields that initview and the click handler later
 * read, and unbind clears the same thirteen fields. Each tab contributes three views in a fixed
 * order: icon, label, then the clickable container.
 */
package com.example.zhsq.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class Baoxiujilu$$ViewBinder<T extends com.example.zhsq.myactivity.meactivity.Baoxiujilu>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Fails fast: findRequiredView throws if an id is absent from source, and castView throws if the
   * found view is not of the field's type. So the layout must contain all thirteen ids with
   * matching widget classes. The quoted strings only appear in those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.daipaiqianiv_bxjl, "field 'daipaiqianivBxjl'");
    target.daipaiqianivBxjl = finder.castView(view, R.id.daipaiqianiv_bxjl, "field 'daipaiqianivBxjl'");
    view = finder.findRequiredView(source, R.id.daipaiqiantv_bxjl, "field 'daipaiqiantvBxjl'");
    target.daipaiqiantvBxjl = finder.castView(view, R.id.daipaiqiantv_bxjl, "field 'daipaiqiantvBxjl'");
    view = finder.findRequiredView(source, R.id.daipaiqiantab_bxjl, "field 'daipaiqiantabBxjl' and method 'onViewClicked'");
    target.daipaiqiantabBxjl = finder.castView(view, R.id.daipaiqiantab_bxjl, "field 'daipaiqiantabBxjl'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a rapid double tap reaches onViewClicked once. The clicked view is
    // passed through so the activity can tell the four tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.yipaiqianiv_bxjl, "field 'yipaiqianivBxjl'");
    target.yipaiqianivBxjl = finder.castView(view, R.id.yipaiqianiv_bxjl, "field 'yipaiqianivBxjl'");
    view = finder.findRequiredView(source, R.id.yipaiqiantv_bxjl, "field 'yipaiqiantvBxjl'");
    target.yipaiqiantvBxjl = finder.castView(view, R.id.yipaiqiantv_bxjl, "field 'yipaiqiantvBxjl'");
    view = finder.findRequiredView(source, R.id.yipaiqiantab_bxjl, "field 'yipaiqiantabBxjl' and method 'onViewClicked'");
    target.yipaiqiantabBxjl = finder.castView(view, R.id.yipaiqiantab_bxjl, "field 'yipaiqiantabBxjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.yiwanchengiv_bxjl, "field 'yiwanchengivBxjl'");
    target.yiwanchengivBxjl = finder.castView(view, R.id.yiwanchengiv_bxjl, "field 'yiwanchengivBxjl'");
    view = finder.findRequiredView(source, R.id.yiwanchengtv_bxjl, "field 'yiwanchengtvBxjl'");
    target.yiwanchengtvBxjl = finder.castView(view, R.id.yiwanchengtv_bxjl, "field 'yiwanchengtvBxjl'");
    view = finder.findRequiredView(source, R.id.yiwanchengtab_bxjl, "field 'yiwanchengtabBxjl' and method 'onViewClicked'");
    target.yiwanchengtabBxjl = finder.castView(view, R.id.yiwanchengtab_bxjl, "field 'yiwanchengtabBxjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.yiguanbiiv_bxjl, "field 'yiguanbiivBxjl'");
    target.yiguanbiivBxjl = finder.castView(view, R.id.yiguanbiiv_bxjl, "field 'yiguanbiivBxjl'");
    view = finder.findRequiredView(source, R.id.yiguanbitv_bxjl, "field 'yiguanbitvBxjl'");
    target.yiguanbitvBxjl = finder.castView(view, R.id.yiguanbitv_bxjl, "field 'yiguanbitvBxjl'");
    view = finder.findRequiredView(source, R.id.yiguanbitab_bxjl, "field 'yiguanbitabBxjl' and method 'onViewClicked'");
    target.yiguanbitabBxjl = finder.castView(view, R.id.yiguanbitab_bxjl, "field 'yiguanbitabBxjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This container gets no listener; it is the parent into which the activity adds its tab
    // fragments and among which it hides and shows them.
    view = finder.findRequiredView(source, R.id.content_bxjl, "field 'contentBxjl'");
    target.contentBxjl = finder.castView(view, R.id.content_bxjl, "field 'contentBxjl'");
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the tab views and
   * still hold target.
   */
  @Override public void unbind(T target) {
    target.daipaiqianivBxjl = null;
    target.daipaiqiantvBxjl = null;
    target.daipaiqiantabBxjl = null;
    target.yipaiqianivBxjl = null;
    target.yipaiqiantvBxjl = null;
    target.yipaiqiantabBxjl = null;
    target.yiwanchengivBxjl = null;
    target.yiwanchengtvBxjl = null;
    target.yiwanchengtabBxjl = null;
    target.yiguanbiivBxjl = null;
    target.yiguanbitvBxjl = null;
    target.yiguanbitabBxjl = null;
    target.contentBxjl = null;
  }
}
