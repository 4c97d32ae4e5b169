/*
 * Binds three tab rows, their icon and title views, and the child container of XiaoxiFragment by
 * resource id. A click on any of the three tab rows goes to the fragment's onViewClicked, which
 * tells the tabs apart by the clicked view's id. unbind nulls the ten fields set here, but the
 * click listeners stay on the views themselves.
 */
package com.example.zhsq.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.zhsq.R;

public class XiaoxiFragment$$ViewBinder<T extends XiaoxiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xitongxiaoxiiv_shjf, "field 'xitongxiaoxiivShjf'");
    target.xitongxiaoxiivShjf = finder.castView(view, R.id.xitongxiaoxiiv_shjf, "field 'xitongxiaoxiivShjf'");
    view = finder.findRequiredView(source, R.id.xitongxiaoxitv_shjf, "field 'xitongxiaoxitvShjf'");
    target.xitongxiaoxitvShjf = finder.castView(view, R.id.xitongxiaoxitv_shjf, "field 'xitongxiaoxitvShjf'");
    view = finder.findRequiredView(source, R.id.xitongxiaoxitab_shjf, "field 'xitongxiaoxitabShjf' and method 'onViewClicked'");
    target.xitongxiaoxitabShjf = finder.castView(view, R.id.xitongxiaoxitab_shjf, "field 'xitongxiaoxitabShjf'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // with an earlier one, so a double tap does not run the tab switch twice. The listener closes
    // over target and calls the fragment it was bound to.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.wuyexiaoxiiv_shjf, "field 'wuyexiaoxiivShjf'");
    target.wuyexiaoxiivShjf = finder.castView(view, R.id.wuyexiaoxiiv_shjf, "field 'wuyexiaoxiivShjf'");
    view = finder.findRequiredView(source, R.id.wuyexiaoxitv_shjf, "field 'wuyexiaoxitvShjf'");
    target.wuyexiaoxitvShjf = finder.castView(view, R.id.wuyexiaoxitv_shjf, "field 'wuyexiaoxitvShjf'");
    view = finder.findRequiredView(source, R.id.wuyexiaoxitab_shjf, "field 'wuyexiaoxitabShjf' and method 'onViewClicked'");
    target.wuyexiaoxitabShjf = finder.castView(view, R.id.wuyexiaoxitab_shjf, "field 'wuyexiaoxitabShjf'");
    // Same routing for the second tab; onViewClicked picks its branch from clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.shequgonggaoiv_shjf, "field 'shequgonggaoivShjf'");
    target.shequgonggaoivShjf = finder.castView(view, R.id.shequgonggaoiv_shjf, "field 'shequgonggaoivShjf'");
    view = finder.findRequiredView(source, R.id.shequgonggaotv_shjf, "field 'shequgonggaotvShjf'");
    target.shequgonggaotvShjf = finder.castView(view, R.id.shequgonggaotv_shjf, "field 'shequgonggaotvShjf'");
    view = finder.findRequiredView(source, R.id.shequgonggaotab_shjf, "field 'shequgonggaotabShjf' and method 'onViewClicked'");
    target.shequgonggaotabShjf = finder.castView(view, R.id.shequgonggaotab_shjf, "field 'shequgonggaotabShjf'");
    // Third tab, routed to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // content_tab3 is the container that XiaoxiFragment adds its child fragments into.
    view = finder.findRequiredView(source, R.id.content_tab3, "field 'contentTab3'");
    target.contentTab3 = finder.castView(view, R.id.content_tab3, "field 'contentTab3'");
  }

  /**
   * Nulls every bound field; XiaoxiFragment reaches this through ButterKnife.unbind in
   * onDestroyView.
   */
  @Override
  public void unbind(T target) {
    target.xitongxiaoxiivShjf = null;
    target.xitongxiaoxitvShjf = null;
    target.xitongxiaoxitabShjf = null;
    target.wuyexiaoxiivShjf = null;
    target.wuyexiaoxitvShjf = null;
    target.wuyexiaoxitabShjf = null;
    target.shequgonggaoivShjf = null;
    target.shequgonggaotvShjf = null;
    target.shequgonggaotabShjf = null;
    target.contentTab3 = null;
  }
}
